/*
 * Keeps one string in its own SharedPreferences file, written with apply and read back with an
 * empty-string default.
 */
package ru.gardetra.sbis.login.common.data.storage

import android.content.Context
import javax.inject.Inject

/**
 * Хранилище получателя кода входа (телефон или логин, на который запрошен код).
 */
class PinCodePrefs @Inject constructor(context: Context) {

    private val preferences = context.getSharedPreferences("auth_common_pin_code_prefs", Context.MODE_PRIVATE)

    /**
     * Returns an empty string when nothing has been saved, never null.
     */
    fun getCurrentRecipient(): String = preferences.getString(CURRENT_RECIPIENT, "").orEmpty()

    /**
     * apply updates the in-memory value at once and writes to disk in the background.
     */
    fun setCurrentRecipient(recipient: String) = preferences.edit().putString(CURRENT_RECIPIENT, recipient).apply()

    private companion object {
        const val CURRENT_RECIPIENT = "current_recipient"
    }
}
