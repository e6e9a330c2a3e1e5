/*
 * Hosts the security settings screen. In onCreate it builds a Dagger component from dependencies
 * that the parent fragment supplies, and injects the view model and the child injector. It then
 * inflates a data-bound layout through a themed inflater and wraps it in a swipe-back layout. Once
 * the view exists, it may add the plugin's device list fragment. Confirmation-dialog callbacks
 * drive a two-step account deletion through the view model, which relies on the injection having
 * already run.
 */
package ru.gardetra.sbis.login.auth_devices.devices.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common.util.addNavigationArg
import ru.gardetra.sbis.common.util.doIfNavigationDisabled
import ru.gardetra.sbis.common.util.isNavigationEnabled
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.design.swipeback.SwipeBackLayout
import ru.gardetra.sbis.design.utils.ThemeContextBuilder
import ru.gardetra.sbis.login.auth_devices.R
import ru.gardetra.sbis.login.auth_devices.databinding.AuthDevicesFragmentListDevicesBinding
import ru.gardetra.sbis.login.auth_devices.devices.AuthDevicePlugin
import ru.gardetra.sbis.login.auth_devices.devices.di.DaggerSecurityComponent
import ru.gardetra.sbis.modalwindows.dialogalert.PopupConfirmation
import ru.gardetra.sbis.verification_decl.auth.auth_device.SettingsAuthDeviceDependency

/**
 * Фрагмент с главным меню выбора параметров авторизации
 *
 */
class SecurityFragment : BaseFragment(), HasAndroidInjector,
    PopupConfirmation.DialogYesNoWithTextListener {

    /**
     * Returned by androidInjector, so child fragments are injected through the component built in
     * onCreate.
     */
    @Inject
    lateinit var childFragmentInjector: DispatchingAndroidInjector<Any>

    /**
     * Set by the injection in onCreate. onCreateView and onYes read it, so it can only be used
     * after onCreate.
     */
    @Inject
    internal lateinit var viewModel: SecurityViewModel

    /**
     * Clones the inflater over a context built from the authDevicesTheme attribute and the
     * AuthDevicesThemeDefault style, so the inflated layout takes that theme.
     */
    private fun inflateWithAuthTheme(inflater: LayoutInflater): LayoutInflater =
        inflater.cloneInContext(
            ThemeContextBuilder(
                requireContext(),
                R.attr.authDevicesTheme,
                R.style.AuthDevicesThemeDefault
            ).build()
        )

    override fun androidInjector(): AndroidInjector<Any> = childFragmentInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The parent fragment must implement SettingsAuthDeviceDependency. If there is no parent,
        // or it has another type, the cast throws.
        val deviceListHostRouter =
            (parentFragment as SettingsAuthDeviceDependency).getDeviceListHostRouter()
        val authTypeResourceSource =
            (parentFragment as SettingsAuthDeviceDependency).getAuthTypeResourceSource()
        // Passes this fragment, the host router, the auth type source and the plugin's common
        // singleton component to the component, then injects the fields above.
        DaggerSecurityComponent.factory().create(
            fragment = this,
            deviceListHostRouter = deviceListHostRouter,
            authTypeResId = authTypeResourceSource,
            commonSingletonComponent = AuthDevicePlugin.commonSingletonComponent.get()
        ).inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = AuthDevicesFragmentListDevicesBinding.inflate(
            inflateWithAuthTheme(inflater)
        ).apply {
            viewModel = this@SecurityFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
            // Hides the toolbar's left panel when navigation is disabled, in line with
            // swipeBackEnabled.
            doIfNavigationDisabled { authDevicesSbisToolbar.leftPanel.visibility = View.GONE }
        }

        return addToSwipeBackLayout(binding.root).apply {
            // Swipe-back can only start from the left edge.
            swipeBackLayout?.dragDirectMode = SwipeBackLayout.DragDirectMode.EDGE
            swipeBackLayout?.dragEdge = SwipeBackLayout.DragEdge.LEFT
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(AuthDevicePlugin) {
            authDevicesListProvider?.let {
                // After a restore, the child fragment manager already holds the list fragment, so
                // adding it only on first creation avoids a duplicate. The list is added only when
                // isDemo() is false.
                if (savedInstanceState == null && !isDemo()) {
                    it?.let {
                        childFragmentManager
                            .beginTransaction()
                            .add(
                                R.id.auth_devices_list_container,
                                it.get().listFragment
                            )
                            .commit()
                    }
                }
            }
        }
    }

    override fun onYes(id: Int, data: String?) {
        when (id) {
            // The codes come from SecurityRouter. Confirming the first dialog opens the second
            // one, and confirming the second deletes the account. Any other code goes to
            // safeThrow.
            SecurityRouter.DELETE_ACC_CODE_FIRST -> viewModel.showSecondDeleteDialog()
            SecurityRouter.DELETE_ACC_CODE_SECOND -> viewModel.deleteAccount()
            else -> safeThrow(IllegalStateException("Некорректный код диалога"))
        }
    }

    /**
     * Follows the same navigation flag, so a screen opened without back navigation cannot be
     * swiped away.
     */
    override fun swipeBackEnabled(): Boolean = isNavigationEnabled()

    companion object {
        const val ARG_WITH_CHANGE_PASSWORD = "ARG_WITH_CHANGE_PASSWORD"

        /**
         * Генерация нового инстанса фрагмента
         *
         * @param isNavigationEnabled флаг, разрешаем ли навигацию назад
         * @param isNeedShowChangePassword передаем разрешение на показ смены пароля
         */
        @JvmStatic
        fun newInstance(
            isNavigationEnabled: Boolean = true,
            isNeedShowChangePassword: Boolean
        ): Fragment {
            val fragment = SecurityFragment().addNavigationArg(isNavigationEnabled)
            // Reuses the bundle that addNavigationArg may have set and creates one only when none
            // exists, so the navigation flag stays next to the change-password flag.
            fragment.arguments = (fragment.arguments ?: Bundle()).apply {
                putBoolean(ARG_WITH_CHANGE_PASSWORD, isNeedShowChangePassword)
            }
            return fragment

        }
    }
}
