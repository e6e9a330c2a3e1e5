/*
 * Stores the status chosen on the debug screen in shared preferences as its id, with NONE meaning
 * unset. VersionManager and the local cache read it before any real result.
 */
package ru.gardetra.sbis.version_checker.domain.cache

import android.content.SharedPreferences
import javax.inject.Inject
import ru.gardetra.sbis.version_checker.data.VersioningSettingsHolder
import ru.gardetra.sbis.version_checker_decl.data.UpdateStatus

/**
 * Статус обновления, заданный на отладочном экране: пока он задан, он заменяет ответ проверки.
 */
class DebugStateHolder @Inject constructor(
    private val preferences: SharedPreferences,
    private val settingsHolder: VersioningSettingsHolder
) {

    /**
     * Any stored id that matches no status, NONE included, reads back as null.
     */
    var debugStatus: UpdateStatus?
        get() = statusOf(preferences.getInt(KEY_DEBUG_STATUS, NONE))
        set(value) {
            // apply() writes to disk later, but the preferences return the new value at once, so a
            // check started right after sees it.
            preferences.edit().putInt(KEY_DEBUG_STATUS, value?.id ?: NONE).apply()
        }

    private companion object {
        const val KEY_DEBUG_STATUS = "versioning_debug_status"
        const val NONE = -1
    }
}

/** Статус по его [UpdateStatus.id]; иначе null. */
internal fun statusOf(id: Int): UpdateStatus? =
    listOf(UpdateStatus.Empty, UpdateStatus.Recommended, UpdateStatus.Mandatory).firstOrNull { it.id == id }
