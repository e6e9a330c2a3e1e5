/*
 * View model that forwards the two account choices to the host router, one screen per choice; it
 * holds no state of its own.
 */
package ru.gardetra.sbis.login.registration.presentation.accounttype

import androidx.lifecycle.ViewModel
import ru.gardetra.sbis.login.host.HostRouter

/**
 * Выбор вида регистрируемого аккаунта: физическое лицо или компания.
 */
class AccountTypeSelectionViewModel(private val router: HostRouter) : ViewModel() {

    fun selectPhysic() = router.showPhysicCodeRequestFragment()

    fun selectCompany() = router.showCompanyRegistrationCodeRequestFragment()
}
