/*
 * Rx Function that maps SharedUser records to SharedPersonVm items and gives all of them one click
 * action that receives the clicked account's login.
 */
package ru.gardetra.sbis.auth_shared.ui.data

import io.reactivex.functions.Function
import javax.inject.Inject
import ru.gardetra.sbis.verification_decl.auth.auth_shared.SharedUser

/**
 * Аккаунты -> пункты списка; нажатие на пункт отдаёт действию [setClickAction] логин аккаунта.
 */
class SharedUserMapper @Inject constructor() : Function<List<SharedUser>, List<SharedPersonVm>> {

    private var clickAction: ((String) -> Unit)? = null

    fun setClickAction(action: (String) -> Unit) {
        clickAction = action
    }

    fun clear() {
        clickAction = null
    }

    /**
     * The title falls back to login when name is null. For example, name null and login "ivanov"
     * gives title "ivanov" and subtitle "ivanov".
     */
    override fun apply(users: List<SharedUser>): List<SharedPersonVm> = users.map { user ->
        SharedPersonVm(user.name ?: user.login, user.login, user.photoUrl).apply {
            // clickAction is read at click time. Items mapped earlier therefore follow later
            // setClickAction calls, and after clear() their clicks do nothing.
            onClick = { clickAction?.invoke(user.login) }
        }
    }
}
