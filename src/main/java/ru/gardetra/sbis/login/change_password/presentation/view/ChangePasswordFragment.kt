/*
 * Abstract screen for entering a password, with subclasses supplying the delegate. onCreate builds
 * the Dagger component from the fragment arguments (config and userId) and that delegate, then
 * takes the view model from it. onCreateView inflates the binding, hands it that view model, sets
 * the typeface on the three password layouts and fills the toolbar text. The view model must
 * therefore be assigned before onCreateView runs. The binding is valid only between onCreateView
 * and onDestroyView.
 */
package ru.gardetra.sbis.login.change_password.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import com.google.android.material.textfield.TextInputLayout
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.login.change_password.R
import ru.gardetra.sbis.login.change_password.databinding.ChangePasswordInputFragmentBinding
import ru.gardetra.sbis.login.change_password.di.ChangePasswordComponent
import ru.gardetra.sbis.login.change_password.di.ChangePasswordModule
import ru.gardetra.sbis.login.change_password.di.DaggerChangePasswordComponent
import ru.gardetra.sbis.login.change_password.presentation.ActionType
import ru.gardetra.sbis.login.change_password.presentation.ChangePasswordConfig
import ru.gardetra.sbis.login.change_password.presentation.viewmodel.ChangePasswordViewModel
import ru.gardetra.sbis.login.change_password.presentation.viewmodel.request.ChangePasswordDelegate
import ru.gardetra.sbis.login.common.utils.extentions.argument

/** Фрагмент с вводом пароля */
abstract class ChangePasswordFragment : BaseFragment() {

    companion object {
        const val USER_ID_ARG: String = "USER_ID_ARG"
    }

    /**
     * Backing field for binding: set in onCreateView and cleared in onDestroyView, so the binding
     * getter throws outside that span.
     */
    private var _binding: ChangePasswordInputFragmentBinding? = null

    internal lateinit var component: ChangePasswordComponent

    lateinit var viewModel: ChangePasswordViewModel

    /**
     * Falls back to 0 when the arguments carry no USER_ID_ARG.
     */
    private val userId: Int by argument(USER_ID_ARG, 0)

    /**
     * Read from "ARG_CHANGE_PWD_CONFIG"; when it is absent, the default uses ActionType.RECOVER
     * with the forgot-login-or-password label.
     */
    val config: ChangePasswordConfig by argument(
        "ARG_CHANGE_PWD_CONFIG",
        ChangePasswordConfig(
            false,
            ActionType.RECOVER,
            R.string.change_pass_forgot_login_or_password_label
        )
    )

    /**
     * Read in onCreate while the component is built, so a subclass must be able to return it by
     * then.
     */
    abstract val delegate: ChangePasswordDelegate

    fun applyTypefaceToLayout(view: View, @IdRes inputLayoutId: Int) {
        val layout = view.findViewById<TextInputLayout>(inputLayoutId)
        // Does nothing while the fragment has no context.
        context?.let { context ->
            layout.typeface = TypefaceManager.getRobotoRegularFont(context)
        }
    }

    /** Получить связывание представления. */
    val binding: ChangePasswordInputFragmentBinding
        get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // component and viewModel are assigned only when a context is present, and onCreateView
        // reads viewModel.
        context?.let { _ ->
            component = DaggerChangePasswordComponent.builder().with(this)
                .changePasswordConfig(config)
                .userId(userId)
                .newPasswordInputModule(ChangePasswordModule(this))
                .newPasswordDelegate(delegate).build()
            viewModel = component.viewModel()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Keeps this instance, with its component and view model, across configuration changes.
        retainInstance = true
        _binding = ChangePasswordInputFragmentBinding.inflate(inflater).apply {
            viewModel = this@ChangePasswordFragment.viewModel
        }
        applyTypefaceToLayout(binding.root.rootView, R.id.current_password_input_layout)
        applyTypefaceToLayout(binding.root.rootView, R.id.new_password_input_layout)
        applyTypefaceToLayout(binding.root.rootView, R.id.repeat_password_input_layout)

        // Copied once when the view is created; nothing here observes later changes.
        binding.changePasswordToolbar.leftText.text = viewModel.toolbarText.get()

        return addToSwipeBackLayout(binding.root.rootView)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (activity?.currentFocus ?: view)?.let(KeyboardUtils::hideKeyboard)
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view now exists, so the default showKeyboard can reach the current-password field
        // through binding.
        showKeyboard()
    }

    /** Отобразить всплывающую клавиатуру. */
    open fun showKeyboard() {
        KeyboardUtils.showKeyboard(binding.changePasswordInputFields.inputCurrentPassword)
    }

    override fun swipeBackEnabled(): Boolean = true

    override fun onBackPressed(): Boolean = true
}
