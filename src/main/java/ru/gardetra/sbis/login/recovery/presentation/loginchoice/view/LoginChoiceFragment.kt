/*
 * Hosts the screen for choosing one of several users during password recovery. The user list
 * travels through the fragment arguments: newInstance writes it under ARG_LOGIN_LIST, and
 * loginList reads the same key back as a parcelable list. Construction calls Injector, the
 * viewModel field is set from outside through injection, and the view is an empty vertical
 * LinearLayout.
 */
package ru.gardetra.sbis.login.recovery.presentation.loginchoice.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import javax.inject.Inject
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.login.common.utils.Injector
import ru.gardetra.sbis.login.recovery.presentation.loginchoice.LoginChoiceViewModel
import ru.gardetra.sbis.login.recovery.domain.datastructures.UserInfo

/**
 * Экран выбора пользователя для восстановления пароля.
 */
class LoginChoiceFragment : BaseFragment() {

    companion object {
        private const val ARG_LOGIN_LIST = "ARG_LOGIN_LIST"

        fun newInstance(loginList: List<UserInfo>) = LoginChoiceFragment().apply {
            // Wrapping the list in ArrayList copies it into a concrete list type for the bundle,
            // so later changes to the caller's list do not reach the arguments.
            arguments = androidx.core.os.bundleOf(ARG_LOGIN_LIST to ArrayList(loginList))
        }

        /** Пользователи из аргументов фрагмента. */
        @Suppress("DEPRECATION")
        fun loginList(fragment: LoginChoiceFragment): List<UserInfo> =
            fragment.arguments?.getParcelableArrayList<UserInfo>(ARG_LOGIN_LIST).orEmpty()
    }

    init {
        Injector(this)
    }

    @Inject
    lateinit var viewModel: LoginChoiceViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }
}
