/*
 * A file Uri gives its path directly; any other Uri is queried for the MediaStore DATA column, and
 * the first row's value is returned, else null.
 */
package com.tools.box.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public final class FileUriUtils {
   /* 由uri获取文件路径 */
   public static String getFilePath(Context context, Uri uri) {
      if ("file".equals(uri.getScheme())) {
         return uri.getPath();
      }
      try (Cursor cursor = context.getContentResolver()
              .query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
         return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
      }
   }
}
