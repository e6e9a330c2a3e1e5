/*
 * Two string properties backed by a private SharedPreferences file. Every read and write goes
 * straight to preferences, so separate Prefs instances see the same values.
 */
package ru.gardetra.sbis.login.common.data.storage

import android.app.Application
import android.content.Context
import javax.inject.Inject

/**
 * Состояние незавершённого входа между его шагами: идентификатор подтверждения и временная сессия.
 */
class Prefs @Inject constructor(context: Application) {

    private val preferences = context.getSharedPreferences("auth_common_prefs", Context.MODE_PRIVATE)

    /**
     * An unset value reads as an empty string, so callers cannot tell unset from empty.
     */
    var currentResourceId: String
        get() = preferences.getString(CURRENT_RESOURCE_ID, null).orEmpty()
        set(value) = preferences.edit().putString(CURRENT_RESOURCE_ID, value).apply()

    /**
     * Same rule as above: an unset value reads as an empty string.
     */
    var currentTempSid: String
        get() = preferences.getString(CURRENT_TEMP_SID, null).orEmpty()
        set(value) = preferences.edit().putString(CURRENT_TEMP_SID, value).apply()

    private companion object {
        const val CURRENT_RESOURCE_ID = "current_resource_id"
        const val CURRENT_TEMP_SID = "current_temp_sid"
    }
}
