package ru.gardetra.sbis.version_checker.domain.cache

import android.content.SharedPreferences
import javax.inject.Inject
import ru.gardetra.sbis.version_checker.data.VersioningSettingsHolder
import ru.gardetra.sbis.version_checker_decl.data.UpdateStatus

/**
 * Последний статус обновления этой версии приложения и отложенное рекомендуемое обновление.
 * Новая версия приложения начинает с чистого листа.
 */
class VersioningLocalCache @Inject constructor(
    private val preferences: SharedPreferences,
    private val settingsHolder: VersioningSettingsHolder,
    private val debugStateHolder: DebugStateHolder
) {

    private val versionKey: String
        get() = settingsHolder.appVersion

    /** Последний известный статус; отладочный статус важнее. */
    var lastStatus: UpdateStatus
        get() = debugStateHolder.debugStatus
            ?: statusOf(preferences.getInt(KEY_STATUS + versionKey, UpdateStatus.Empty.id))
            ?: UpdateStatus.Empty
        set(value) {
            preferences.edit().putInt(KEY_STATUS + versionKey, value.id).apply()
        }

    /** Рекомендуемое обновление отложено не раньше чем [POSTPONE_MS] назад. */
    fun isRecommendedPostponed(now: Long = System.currentTimeMillis()): Boolean =
        now - preferences.getLong(KEY_POSTPONED + versionKey, 0L) < POSTPONE_MS

    fun postponeRecommended(now: Long = System.currentTimeMillis()) {
        preferences.edit().putLong(KEY_POSTPONED + versionKey, now).apply()
    }

    private companion object {
        const val KEY_STATUS = "versioning_status_"
        const val KEY_POSTPONED = "versioning_postponed_"
        const val POSTPONE_MS = 24 * 60 * 60 * 1000L
    }
}
