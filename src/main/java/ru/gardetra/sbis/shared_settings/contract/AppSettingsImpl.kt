package ru.gardetra.sbis.shared_settings.contract

import android.annotation.SuppressLint
import android.content.Context
import android.content.Context.MODE_PRIVATE
import android.content.SharedPreferences
import javax.inject.Inject
import ru.gardetra.sbis.desktop.shared_settings.generated.SharedSettingsNative
import ru.gardetra.sbis.shared_settings.domain.ResolverWrapper

/**
 * Реализация хранилища общих настроек приложения.
 *
 * @property resolverWrapper класс-обертка позволяющий получать данные  по setting_key;
 * @param application      текущий application.
 *
 * @see ru.gardetra.sbis.shared_settings
 */
class AppSettingsImpl @Inject constructor(
        private val resolverWrapper: ResolverWrapper,
        application: Context
) : SharedSettingsNative() {

    /**
     * [SharedPreferences] приложения, содержащие общие настройки приложения.
     */
    private val preferences by lazy {
        // Opened lazily on the first get or set, not at construction time; MODE_PRIVATE limits the
        // file to this app.
        application.getSharedPreferences(APPS_SETTINGS_PREFS, MODE_PRIVATE)
    }

    /**
     * Настройка из preferences.
     */
    override fun get(key: String): String? = preferences.getString(key, null)

    /**
     * Настройка из всех SBIS приложении.
     */
    override fun getAll(key: String): ArrayList<String> = ArrayList(resolverWrapper.getAll(key).blockingGet())

    /**
     * Записывает в SharedPreferences настройку [key] с её значением [value].
     */
    @SuppressLint("ApplySharedPref")
    override fun set(key: String, value: String?) {
        // commit writes synchronously and returns false on failure, in which case the same value
        // is written once more. A null value removes the key, so a later get returns null.
        if (!preferences.edit().putString(key, value).commit()) {
            preferences.edit().putString(key, value).commit()
        }
    }

    companion object {
        /**
         * Название private feature с общими настройками приложения.
         */
        private const val APPS_SETTINGS_PREFS = "app_settings"
    }
}
