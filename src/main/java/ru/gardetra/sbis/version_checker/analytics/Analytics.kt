/*
 * Writes version-check events to the Android log at info level under one tag, each prefixed with
 * the application package name.
 */
package ru.gardetra.sbis.version_checker.analytics

import android.app.Application
import android.util.Log
import javax.inject.Inject

/**
 * События проверки версии в журнал приложения.
 */
class Analytics @Inject constructor(private val application: Application) {

    fun send(event: String) {
        Log.i(TAG, "${application.packageName}: $event")
    }

    private companion object {
        const val TAG = "Versioning"
    }
}
