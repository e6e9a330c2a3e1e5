package ru.gardetra.sbis.login.recovery.presentation.loginchoice

import androidx.lifecycle.ViewModel
import ru.gardetra.sbis.login.host.HostRouter
import ru.gardetra.sbis.login.recovery.domain.datastructures.UserInfo

/**
 * Выбор пользователя для восстановления пароля: выбранный логин открывает экран входа.
 *
 * @property loginList пользователи для выбора
 */
class LoginChoiceViewModel(val loginList: List<UserInfo>, private val router: HostRouter) : ViewModel() {

    fun onUserSelected(user: UserInfo) = router.showLoginFragmentFrom(user.login)
}
