/*
 * Store-side update check; check() always returns Empty, so the result VersionManager publishes
 * comes from the server check or the debug status.
 */
package ru.gardetra.sbis.version_checker.domain.service

import android.app.Application
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import ru.gardetra.sbis.version_checker.data.VersioningSettingsHolder
import ru.gardetra.sbis.version_checker_decl.data.UpdateStatus

/**
 * Обновление через магазин приложений (in-app update). Служба магазина здесь недоступна: обновлений нет.
 */
class InAppUpdateChecker @Inject constructor(
    private val application: Application,
    private val settingsHolder: VersioningSettingsHolder,
    private val dispatcher: CoroutineDispatcher
) {

    /**
     * Returns at once without suspending, adding no delay to VersionManager's sequential checks.
     */
    suspend fun check(): UpdateStatus = UpdateStatus.Empty
}
