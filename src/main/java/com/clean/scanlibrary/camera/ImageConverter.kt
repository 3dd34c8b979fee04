/*
 * Loads the whole file into memory and returns it as one unbroken base64 line; a null path also
 * ends in the empty string.
 */
package com.clean.scanlibrary.camera

import android.util.Base64
import java.io.File

class ImageConverter {
    companion object {
        /**
         * The image file as base64, "" when it can't be read.
         */
        fun convert(path: String?): String = try {
            Base64.encodeToString(File(path).readBytes(), Base64.NO_WRAP)
        } catch (e: Exception) {
            ""
        }
    }
}
