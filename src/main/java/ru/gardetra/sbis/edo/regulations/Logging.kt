/*
 * Debug-only logging helper under one shared tag.
 */
package ru.gardetra.sbis.edo.regulations

import android.util.Log

const val LOG_TAG = "ReglsSelection"

internal fun log(message: String) {
    // Release builds drop every message.
    if (BuildConfig.DEBUG) {
        Log.d(LOG_TAG, message)
    }
}
