/*
 * Backs the recovery-ways screen. Its one action, back, asks the host router to navigate back,
 * calling HostRouter directly rather than a screen-specific router.
 */
package ru.gardetra.sbis.login.recovery.presentation.recoveryways

import androidx.lifecycle.ViewModel
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.login.host.HostRouter
import ru.gardetra.sbis.login.recovery.domain.RecoveryProcedure

/**
 * Способы восстановления пароля.
 */
class PasswordRecoveryWaysViewModel(
    @Suppress("unused") private val resourceProvider: ResourceProvider,
    private val router: HostRouter,
    @Suppress("unused") private val procedure: RecoveryProcedure
) : ViewModel() {

    fun back() = router.navigateBack()
}
