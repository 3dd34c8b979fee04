/*
 * Holds the activity only weakly so it can still be collected; activity stays null until setup
 * runs.
 */
package com.clean.scanlibrary.utils

import android.app.Activity
import java.lang.ref.WeakReference

/**
 * Keeps the host activity for the library.
 */
object ActivityUtils {
    var activity: WeakReference<Activity>? = null
        private set

    fun setup(activity: Activity) {
        this.activity = WeakReference(activity)
    }
}
