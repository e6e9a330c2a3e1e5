/*
 * Supplies fragment-scoped bindings for the security list screen, each created once per component
 * under SecurityFragmentScope. Two come from the fragment bound by SecurityListComponent.Factory:
 * its Resources, and the SecurityListVM obtained through ViewModelProvider with the injected
 * SecurityListVmFactory. The rest are list helpers: a data-binding view holder helper, a
 * String-keyed swipe binder helper, and a DependencyProvider for UserDevicesController.
 */
package ru.gardetra.sbis.login.auth_security_list.di

import android.content.res.Resources

import androidx.lifecycle.ViewModelProvider

import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.list.view.binding.DataBindingViewHolderHelper
import ru.gardetra.sbis.list.view.binding.LayoutIdViewFactory
import ru.gardetra.sbis.login.auth_security_list.R
import ru.gardetra.sbis.login.auth_security_list.ui.SecurityListFragment
import ru.gardetra.sbis.login.auth_security_list.ui.SecurityListVM
import ru.gardetra.sbis.login.auth_security_list.ui.SecurityListVmFactory
import ru.gardetra.sbis.login.auth_security_list.ui.data.UserDeviceVm
import ru.gardetra.sbis.login.auth_security_list.ui.utils.UserDeviceVmViewHolderCallback
import ru.gardetra.sbis.swipeablelayout.SwipeableViewBinderHelper
import ru.gardetra.sbis.userdevices.generated.UserDevicesController

/**
 * Модуль для [SecurityListComponent]
 */
@Module
internal class SecurityListModule {

    @Provides
    @SecurityFragmentScope
    fun provideResources(
        fragment: SecurityListFragment
    ): Resources = fragment.resources

    /**
     * ViewModelProvider returns the SecurityListVM already held in the fragment's ViewModelStore
     * if one exists, and asks the factory only when none does.
     */
    @Provides
    @SecurityFragmentScope
    fun provideViewModel(
        fragment: SecurityListFragment,
        factory: SecurityListVmFactory
    ): SecurityListVM = ViewModelProvider(fragment, factory)[SecurityListVM::class.java]

    /**
     * Rows are inflated from R.layout.auth_security_list_item, and their binding behavior comes
     * from the injected UserDeviceVmViewHolderCallback.
     */
    @Provides
    @SecurityFragmentScope
    fun provideDataBindingViewHolderHelper(
        callback: UserDeviceVmViewHolderCallback
    ): DataBindingViewHolderHelper<UserDeviceVm> =
        DataBindingViewHolderHelper(LayoutIdViewFactory(R.layout.auth_security_list_item), callback)

    @Provides
    @SecurityFragmentScope
    fun provideSwipeableViewBinderHelper(): SwipeableViewBinderHelper<String> =
        SwipeableViewBinderHelper<String>()

    /**
     * A function reference is passed instead of a controller, so when instance is called is
     * decided by DependencyProvider.
     */
    @Provides
    @SecurityFragmentScope
    fun provideUserDevicesController(): DependencyProvider<UserDevicesController> =
        DependencyProvider.create(UserDevicesController::instance)
}
