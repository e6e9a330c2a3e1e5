package ru.gardetra.sbis.login.registration.presentation.fillingdata

import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.login.host.HostRouter
import ru.gardetra.sbis.login.registration.presentation.fillingdata.view.RegistrationDataFillingFragment

/**
 * Переходы экрана данных регистрации.
 */
class RegistrationDataFillingRouter(
    private val hostRouter: HostRouter,
    private val fragment: RegistrationDataFillingFragment
) {
    fun hideKeyboard() {
        KeyboardUtils.hideKeyboard(fragment.view)
    }

    /** Снять фокус с полей: фокус получает корень экрана. */
    fun resetFocusToRoot() {
        fragment.view?.requestFocus()
    }

    fun navigateBack() = hostRouter.navigateBack()

    /** Показать пользовательское соглашение; его результат получит экран данных. */
    fun showConfirmFragment() = hostRouter.showAgreementFragment(fragment)

    /** Запросить код для регистрации компании. */
    fun showRegistrationCodeRequestFragment() = hostRouter.showCompanyRegistrationCodeRequestFragment()
}
