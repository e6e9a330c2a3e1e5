/*
 * Keeps the current language code and its display name as strings in a private SharedPreferences
 * file, which is opened once on first access. Both getters default to an empty string, so an unset
 * value reads as "" rather than null. Each setter writes synchronously with commit before it
 * returns.
 */
package ru.gardetra.sbis.language.data

import android.content.Context
import android.content.SharedPreferences
import javax.inject.Inject

/**
 * Sharepreferences мод
 */
class Prefs @Inject constructor(private val context: Context) {

    companion object {
        /**
         * All three constants are marked deprecated, but they still name the preference file and
         * the keys read and written below.
         */
        @Deprecated("") const val LANG_DATA = "LANG_DATA"

        /** Текущая локаль */
        @Deprecated("") const val KEY_CURRENT_LANGUAGE_CODE = "ad_current_language_code"

        /** Имя текущей локали */
        @Deprecated("") const val KEY_CURRENT_LANGUAGE_NAME = "ad_current_language_name"
    }

    /**
     * Получить доступ к данным из локального хранилища.
     * Инициализация ленивая.
     */
    private val preferencesLazy = lazy { context.getSharedPreferences(LANG_DATA, Context.MODE_PRIVATE) }

    /**
     * Every read and write goes through the lazy holder, so the file opens on first use rather
     * than at construction.
     */
    private fun getPreferences() = preferencesLazy.value

    /** Текущий язык */
    var currentLang: String
        get() = getPreferences().getString(KEY_CURRENT_LANGUAGE_CODE, "")!!
        set(value) {
            // commit finishes the write before returning, so the code is stored before
            // setNewLocale goes on to restart the app.
            getPreferences()
                .edit()
                .putString(KEY_CURRENT_LANGUAGE_CODE, value)
                .commit()
        }

    /** Наименование текущего языка */
    var currentLangName: String
        get() = getPreferences().getString(KEY_CURRENT_LANGUAGE_NAME, "")!!
        set(value) {
            getPreferences()
                    .edit()
                    .putString(KEY_CURRENT_LANGUAGE_NAME, value)
                    .commit()
        }



}
