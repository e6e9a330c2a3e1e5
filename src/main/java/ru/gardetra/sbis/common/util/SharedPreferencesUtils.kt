/*
 * Stores boolean app settings in the default shared preferences; the push-notification getters and
 * setters build their keys from fixed prefixes and go through getBooleanValue and setBooleanValue,
 * and reads return true when a key was never saved.
 */
package ru.gardetra.sbis.common.util

import android.content.Context
import androidx.preference.PreferenceManager
import ru.gardetra.sbis.info_decl.model.NotificationType

/**
 * Настройки приложения в общих настройках по умолчанию.
 */
object SharedPreferencesUtils {

    private const val SHOW_PUSH_KEY = "common_show_push"
    /**
     * The per-type key is this prefix plus the enum constant's name, so a constant named X uses
     * "common_show_push_X"; renaming a constant loses its saved value and falls back to true.
     */
    private const val SHOW_PUSH_FOR_TYPE_KEY = "common_show_push_"

    @JvmStatic
    fun getBooleanValue(context: Context, key: String, defaultValue: Boolean): Boolean =
        preferences(context).getBoolean(key, defaultValue)

    @JvmStatic
    fun setBooleanValue(context: Context, key: String, value: Boolean) {
        // apply() changes the in-memory values at once and writes to disk in the background,
        // without reporting a failed write.
        preferences(context).edit().putBoolean(key, value).apply()
    }

    /** Показывать ли push-уведомления вообще; по умолчанию - да. */
    @JvmStatic
    fun getShowPushForNotificationTypes(context: Context): Boolean = getBooleanValue(context, SHOW_PUSH_KEY, true)

    @JvmStatic
    fun setShowPushForNotificationTypes(context: Context, show: Boolean) = setBooleanValue(context, SHOW_PUSH_KEY, show)

    /** Показывать ли push-уведомления вида [type]; по умолчанию - да. */
    @JvmStatic
    fun getShowPushForNotificationType(context: Context, type: NotificationType): Boolean =
        getBooleanValue(context, SHOW_PUSH_FOR_TYPE_KEY + type.name, true)

    @JvmStatic
    fun setShowPushForNotificationType(context: Context, type: NotificationType, show: Boolean) =
        setBooleanValue(context, SHOW_PUSH_FOR_TYPE_KEY + type.name, show)

    private fun preferences(context: Context) = PreferenceManager.getDefaultSharedPreferences(context)
}
