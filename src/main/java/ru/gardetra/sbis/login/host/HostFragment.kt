/*
 * Hosts the authentication flow. On creation it builds a DI component, injects its own fields and
 * initializes the navigation controller, and on a first creation it asks the router to show the
 * main screen. Back presses and requests to open the login screen are passed to the router.
 * Keyboard open and close measurements are relayed to child fragments that listen for keyboard
 * events. The instance is retained across configuration changes and also acts as the injector for
 * its child fragments.
 */
package ru.gardetra.sbis.login.host

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import ru.gardetra.sbis.auth_request_code.host.presentation.router.RequestCodeNavigator
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.login.AuthPlugin
import ru.gardetra.sbis.login.databinding.AuthRedesignFragmentHostBinding
import ru.gardetra.sbis.login.di.AuthConfig
import ru.gardetra.sbis.login.host.di.HostFragmentComponentInitializer
import ru.gardetra.sbis.login.utils.NavigationController
import ru.gardetra.sbis.mvvm.utils.retain.LifecycleAttendant
import ru.gardetra.sbis.mvvm.utils.retain.retain

/**
 * Хост-фрагмент потока авторизации.
 * Координирует переходы между различными состояниями потока авторизации.
 *
 * @property navigationController управления переходом.
 * @property hostRouter роутер потока авторизации.
 * @property config конфигурация авторизации.
 */
class HostFragment : BaseFragment(), HasAndroidInjector,
    RequestCodeNavigator, AdjustResizeHelper.KeyboardEventListener {

    companion object {
        private const val ARG_IS_FROM_LOCKSCREEN = "ARG_IS_FROM_LOCKSCREEN"
        private const val ARG_IS_AFTER_LOGIN = "ARG_IS_AFTER_LOGIN"

        /**
         * Создание фрагмента.
         *
         * @param [isFromLockscreen] признак запуска потока авторизации из локскрина.
         * @param [isAfterLogin] признак запуска потока авторизации после входа в аккаунт.
         */
        fun create(isFromLockscreen: Boolean = false, isAfterLogin: Boolean = false) =
            HostFragment().apply {
            arguments = bundleOf(
                ARG_IS_FROM_LOCKSCREEN to isFromLockscreen,
                ARG_IS_AFTER_LOGIN to isAfterLogin
            )
        }
    }

    @Inject
    lateinit var navigationController: NavigationController

    @Inject
    lateinit var hostRouter: HostRouter

    @Inject
    lateinit var config: AuthConfig

    @Inject
    lateinit var childFragmentInjector: DispatchingAndroidInjector<Any>

    /**
     * Child fragments injected through dagger's Android support find this fragment as their
     * HasAndroidInjector and get this dispatching injector.
     */
    override fun androidInjector(): AndroidInjector<Any> = childFragmentInjector

    private var needToBeTracked = false

    private var binding: AuthRedesignFragmentHostBinding? = null
    /**
     * Throws a NullPointerException if used while binding is null, which is the case before
     * onCreateView assigns it.
     */
    private val requireBinding get() = binding!!

    val wrapper: LifecycleAttendant<HostFragment> by retain { this }

    private fun injectDependencies() {
        HostFragmentComponentInitializer
            .create(singletonComponent = AuthPlugin.singletonComponent, context = this)
            .inject(fragment = this)

        // Must follow inject, because navigationController is a lateinit filled only by that call.
        navigationController.initialize()
    }

    override fun isNeedToBeTracked(): Boolean = needToBeTracked

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so that hostRouter and the other fields are set
        // before any creation logic uses them.
        injectDependencies()
        super.onCreate(savedInstanceState)
        // Only runs on a fresh start, because after restoration the fragment manager brings back
        // the child fragments itself, so the main screen is not shown again over the restored
        // state.
        if (savedInstanceState == null) {
            hostRouter.showMainScreen()
        }
        // Keeps this instance across configuration changes, so its injected fields and initialized
        // controller survive.
        retainInstance = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AuthRedesignFragmentHostBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    /**
     * The router alone decides whether the back press was consumed.
     */
    override fun onBackPressed(): Boolean = hostRouter.onBackPressed()

    override fun goToLoginScreen(phone: String, fromLockscreen: Boolean) {
        hostRouter.showLoginFragmentFrom(phone, fromLockscreen)
    }

    /**
     * Child listeners always receive 0 as the height, whatever was measured, and the event is
     * always reported as handled.
     */
    override fun onKeyboardCloseMeasure(height: Int): Boolean {
        childFragmentManager.fragments
            .filterIsInstance<AdjustResizeHelper.KeyboardEventListener>()
            .filter { isAdded }
            .forEach { it.onKeyboardCloseMeasure(0) }
        return true
    }

    /**
     * Unlike the close case, the measured height is passed to each child listener unchanged, and
     * the method still always returns true.
     */
    override fun onKeyboardOpenMeasure(height: Int): Boolean {
        childFragmentManager.fragments
            .filterIsInstance<AdjustResizeHelper.KeyboardEventListener>()
            .filter { isAdded }
            .forEach { it.onKeyboardOpenMeasure(height) }
        return true
    }
}
