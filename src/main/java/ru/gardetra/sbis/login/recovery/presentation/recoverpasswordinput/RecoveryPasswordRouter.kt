package ru.gardetra.sbis.login.recovery.presentation.recoverpasswordinput

import ru.gardetra.sbis.login.host.HostRouter

/**
 * Переходы экрана нового пароля: после смены пароля - экран входа.
 */
class RecoveryPasswordRouter(
    @Suppress("unused") private val fragment: RecoveryPasswordFragment,
    private val hostRouter: HostRouter
) {
    fun showLoginScreen() = hostRouter.showLoginFragmentFrom()
}
