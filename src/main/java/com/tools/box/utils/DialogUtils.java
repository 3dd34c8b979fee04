/*
 * Keeps the last loading dialog shown in a static field, so other code and tests can check or
 * close it.
 */
package com.tools.box.utils;

import android.app.ProgressDialog;
import android.content.Context;

public final class DialogUtils {
   /* 当前的加载框 */
   public static ProgressDialog loadingDialog;

   /* 展示加载框 */
   public static void showLoading(Context context) {
      loadingDialog = ProgressDialog.show(context, null, "加载中...");
   }
}
