package ru.gardetra.sbis.onboarding.domain.util

import javax.inject.Inject
import ru.gardetra.sbis.onboarding.domain.OnboardingRepository
import ru.gardetra.sbis.onboarding.ui.utils.RequestPermissionDelegate

/**
 * Запрашивает системные разрешения страниц онбординга; каждую страницу - один раз.
 */
class PermissionHelper @Inject constructor(
    private val repository: OnboardingRepository,
    private val delegate: RequestPermissionDelegate
) {

    private val requested = mutableSetOf<String>()

    /** Есть ли у страницы [uuid] ещё не запрошенные разрешения. */
    fun hasPermissionsToRequest(uuid: String): Boolean =
        uuid !in requested && repository.getPermissions(uuid).isNotEmpty()

    /** Запросить разрешения страницы [uuid] и затем выполнить [then]; без разрешений - сразу. */
    fun requestPermissions(uuid: String, then: () -> Unit) {
        if (!hasPermissionsToRequest(uuid)) {
            then()
            return
        }
        requested += uuid
        delegate.requestPermissions(repository.getPermissions(uuid).toTypedArray(), then)
    }
}
