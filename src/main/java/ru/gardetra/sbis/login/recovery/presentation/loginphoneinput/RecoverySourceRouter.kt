package ru.gardetra.sbis.login.recovery.presentation.loginphoneinput

import javax.inject.Inject
import ru.gardetra.sbis.login.host.HostRouter

/**
 * Переходы экрана ввода телефона или логина для восстановления.
 */
class RecoverySourceRouter @Inject constructor(
    private val hostRouter: HostRouter,
    @Suppress("UNUSED_PARAMETER") fragment: PasswordRecoverySourceDataFragment
) {
    fun navigateBack() = hostRouter.navigateBack()
}
