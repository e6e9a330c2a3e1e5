/*
 * Detects QR auth deeplink markers in an intent and extracts the path segment before the last one.
 */
package ru.gardetra.sbis.login.common.utils

import android.content.Intent

class IntentHelper {

    fun isIntentWithSessionToken(intent: Intent?): Boolean {
        return intent?.let {
            val data = intent.dataString
            (data?.contains("/auth/qrcode/") == true && data.contains("?token="))
        } ?: false
    }

    /**
     * For a/b/sbisRetail/c?token=t it drops the last piece and returns sbisRetail.
     */
    fun extractAppSuffix(data: String): String {
        return data.split("/")
            .dropLast(1).last()
    }

    companion object
}
