/*
 * Picks the image-reading permission for the running Android version, then reports through a
 * callback; callers implement the nested PermissionCallbacks.PermissionCallback.
 */
package com.tools.box.utils

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

object PermissionUtils {
    interface PermissionCallbacks {
        interface PermissionCallback {
            fun onGranted()

            fun onDenied()
        }
    }

    /**
     * Reports a grant of reading images at once; otherwise asks for it and reports a denial.
     */
    fun requestPermission(activity: Activity, callback: PermissionCallbacks.PermissionCallback) {
        // Android 13 (TIRAMISU) and later use READ_MEDIA_IMAGES; older versions use
        // READ_EXTERNAL_STORAGE.
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES
        else Manifest.permission.READ_EXTERNAL_STORAGE
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            callback.onGranted()
        } else {
            ActivityCompat.requestPermissions(activity, arrayOf(permission), 0)
            // onDenied runs right after the request starts, before the user answers, so a grant
            // only counts at the next call.
            callback.onDenied()
        }
    }
}
