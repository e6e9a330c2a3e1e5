/*
 * Holds the phone-or-login text of the recovery start screen and turns user actions into calls:
 * next hands the current text to RecoveryProcedure.startRecovery, and back asks the router to go
 * back.
 */
package ru.gardetra.sbis.login.recovery.presentation.loginphoneinput

import androidx.lifecycle.ViewModel
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.login.common.utils.ErrorHandler
import ru.gardetra.sbis.login.common.utils.ObservableString
import ru.gardetra.sbis.login.common.utils.validators.Validator
import ru.gardetra.sbis.login.recovery.domain.RecoveryProcedure

/**
 * Ввод телефона или логина для восстановления пароля.
 */
class PasswordRecoverySourceDataViewModel(
    @Suppress("unused") private val resourceProvider: ResourceProvider,
    private val router: RecoverySourceRouter,
    private val procedure: RecoveryProcedure,
    @Suppress("unused") private val validator: Validator,
    @Suppress("unused") private val errorHandler: ErrorHandler,
    phoneOrLogin: String
) : ViewModel() {

    /**
     * Seeded once from the constructor value; later edits live only in this observable, which next
     * reads.
     */
    val phoneOrLogin = ObservableString(phoneOrLogin)

    fun next() = procedure.startRecovery(phoneOrLogin.get())

    fun back() = router.navigateBack()
}
