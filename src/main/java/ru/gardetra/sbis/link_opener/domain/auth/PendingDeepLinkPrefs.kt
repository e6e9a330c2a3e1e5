/*
 * Keeps one pending intent in private shared preferences. saveIntent stores it as an intent-scheme
 * URI string, overwriting any earlier one. getIntentIfAny returns it parsed back and removes it,
 * so a second call returns null.
 */
package ru.gardetra.sbis.link_opener.domain.auth

import android.content.Context
import android.content.Intent
import androidx.core.content.edit

/**
 * Хранит ссылку, открытую до входа в приложение, чтобы открыть её после входа. Ссылка
 * выдаётся один раз.
 */
internal object PendingDeepLinkPrefs {

    private const val PREFERENCES_NAME = "link_opener_pending_deep_link"
    private const val KEY_INTENT = "intent"

    fun saveIntent(context: Context, intent: Intent) {
        preferences(context).edit { putString(KEY_INTENT, intent.toUri(Intent.URI_INTENT_SCHEME)) }
    }

    fun getIntentIfAny(context: Context): Intent? {
        val preferences = preferences(context)
        val uri = preferences.getString(KEY_INTENT, null) ?: return null
        // The entry is removed before parsing, so a stored string that fails to parse is dropped,
        // not retried.
        preferences.edit { remove(KEY_INTENT) }
        return Intent.parseUri(uri, Intent.URI_INTENT_SCHEME)
    }

    private fun preferences(context: Context) =
        context.applicationContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
}
