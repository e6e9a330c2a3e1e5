/*
 * Hosts the auth settings screens for the device list and builds their dependency graph. onCreate
 * reads the user id from the arguments and uses it with the singleton components to create a
 * Dagger component, then injects the fields before super.onCreate. onViewCreated then asks the
 * router to show the device list on first creation and to set up back handling. Child fragments
 * get their dependencies from this host: the child injector through HasAndroidInjector, and the
 * auth type source and router through SettingsAuthDeviceDependency. Keyboard events are passed on
 * to the child fragments.
 */
package ru.gardetra.sbis.auth_settings.host

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Named

import ru.gardetra.sbis.auth_settings.R
import ru.gardetra.sbis.auth_settings.host.di.DaggerSettingsHostComponent
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common.di.CommonSingletonComponentProvider
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.common.util.addNavigationArg
import ru.gardetra.sbis.design.swipeback.SwipeBackFragment
import ru.gardetra.sbis.login.common.di.BaseLoginSingletonComponentProvider
import ru.gardetra.sbis.login.common.utils.extentions.BundleExtractorDelegate
import ru.gardetra.sbis.verification_decl.auth.auth_device.DeviceListHostRouter
import ru.gardetra.sbis.verification_decl.auth.auth_device.SettingsAuthDeviceDependency

/**
 * Хостовый фрагмент для настроек аутентификации в Списке устройств
 */
internal class SettingsHostFragment : BaseFragment(), HasAndroidInjector, SettingsAuthDeviceDependency,
    AdjustResizeHelper.KeyboardEventListener {

    /**
     * Источник ресурса типа аутентификации
     */
    @Inject
    @Named("AUTH_SOURCE_TYPE_PARAM")
    lateinit var authTypeSource: Observable<Int>

    /**
     * Returned from androidInjector, so child fragments are injected from this host's component.
     */
    @Inject
    lateinit var childFragmentInjector: DispatchingAndroidInjector<Any>

    /**
     * Handles back presses and shows the device list, and is also handed to children as their
     * DeviceListHostRouter.
     */
    @Inject
    lateinit var hostRouter: SettingsHostRouter

    @Inject
    lateinit var viewModel: SettingsHostViewModel

    // Значение из аргументов, по умолчанию true
    private val withPasswordChange: Boolean by BundleExtractorDelegate { thisRef: Fragment ->
        val key = "PASSWORD_ARG"
        // A missing arguments bundle or a missing key both give true. For example, if
        // "PASSWORD_ARG" was stored as false, the property is false.
        val value = thisRef.arguments?.get(key) ?: true
        // A stored value that is not a Boolean, such as an Int, throws ClassCastException when the
        // property is first read.
        if (value !is Boolean) {
            throw ClassCastException("Property $key has different class screen")
        }
        value
    }

    override fun androidInjector(): AndroidInjector<Any> = childFragmentInjector

    override fun getAuthTypeResourceSource(): Observable<Int> = authTypeSource

    override fun getDeviceListHostRouter(): DeviceListHostRouter = hostRouter

    override fun onBackPressed(): Boolean = hostRouter.onBackPressed()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Keeps this instance and its injected fields across configuration changes instead of
        // recreating them.
        retainInstance = true
        // requireArguments throws when there are no arguments; a missing key gives 0.
        val userId = requireArguments().getInt("USER_ID_ARG")
        // Injection runs only when a context is available; without it the lateinit fields stay
        // unset.
        context?.run {
            DaggerSettingsHostComponent.factory()
                .create(
                    fragment = this@SettingsHostFragment,
                    userId = userId,
                    baseLoginSingletonComponent = BaseLoginSingletonComponentProvider.get(this),
                    commonSingletonComponent = CommonSingletonComponentProvider.get(this)
                )
                .inject(fragment = this@SettingsHostFragment)
        }
        // Injection comes first because super.onCreate can restore child fragments, and they are
        // injected through childFragmentInjector.
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.auth_settings_host_fragment, container, false)

    override fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean {
        // Every child that implements the listener gets the same height, and this method returns
        // true whatever the children return.
        childFragmentManager.fragments.filterIsInstance<AdjustResizeHelper.KeyboardEventListener>()
            .filter { isAdded }
            .forEach {
                it.onKeyboardCloseMeasure(keyboardHeight)
            }
        return true
    }

    /**
     * Mirrors the close handler and forwards the open event to the same set of children.
     */
    override fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean {
        childFragmentManager.fragments.filterIsInstance<AdjustResizeHelper.KeyboardEventListener>()
            .filter { isAdded }
            .forEach {
                it.onKeyboardOpenMeasure(keyboardHeight)
            }
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After recreation the child fragment manager restores the existing children, so showing
        // the list again would stack a second copy.
        if (savedInstanceState == null) {
            hostRouter.showDevicesListFragment(withPasswordChange)
        }
        // Runs on every view creation, including after recreation. A parent SwipeBackFragment also
        // has swipe-back turned off.
        hostRouter.initBackPressCallback()
        (parentFragment as? SwipeBackFragment)?.swipeBackLayout?.isEnabled = false
    }

    companion object {

        /**
         * Создаёт экземпляр хоста
         *
         * @param userId Id пользователя
         * @param navigationArg Аргумент навигации
         * @param withPasswordChange Аргумент для отображения пункта смены пароля в списке устройств
         *
         * @return экземпляр хоста
         */
        fun newInstance(
            userId: Int,
            navigationArg: Boolean = true,
            withPasswordChange: Boolean = true
        ): SettingsHostFragment =
            SettingsHostFragment().apply {
                arguments = Bundle().apply {
                    putInt("USER_ID_ARG", userId)
                    // Stored under the same key that the withPasswordChange property reads;
                    // "USER_ID_ARG" is read in onCreate.
                    putBoolean("PASSWORD_ARG", withPasswordChange)
                    addNavigationArg(navigationArg)
                }
            }
    }
}
