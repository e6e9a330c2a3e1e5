package ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.automate.states

import javax.inject.Inject
import ru.gardetra.sbis.login.common.utils.validators.Validator
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.automate.delegates.RequestDelegate

/**
 * Состояние ввода экрана входа: что введено (телефон или логин) и идёт ли запрос.
 */
class StateSwitcher @Inject constructor(
    private val validator: Validator,
    val requestDelegate: RequestDelegate
) {

    /** Идёт запрос входа или кода. */
    var requestInProgress: Boolean = false

    /** Введён номер телефона: вход по коду. */
    fun isPhone(login: String): Boolean = validator.validatePhone(login)
}
