/*
 * Dagger component that builds the security screen's object graph for one SecurityFragment, scoped
 * with HostScope. The factory binds the fragment, host router and named auth-type observable as
 * instances and takes CommonSingletonComponent for its exposed bindings. inject then fills the
 * fragment's fields.
 */
package ru.gardetra.sbis.login.auth_devices.devices.di

import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule

import io.reactivex.Observable

import javax.inject.Named

import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.login.auth_devices.devices.presentation.SecurityFragment
import ru.gardetra.sbis.login.common.utils.HostScope
import ru.gardetra.sbis.verification_decl.auth.auth_device.DeviceListHostRouter

@Component(
    dependencies = [CommonSingletonComponent::class],
    modules = [
        SecurityModule::class,
        DeleteAccountModule::class,
        AndroidInjectionModule::class,
    ]
)
@HostScope
internal interface SecurityComponent {

    @Component.Factory
    interface Factory {

        fun create(
            @BindsInstance fragment: SecurityFragment,
            @BindsInstance deviceListHostRouter: DeviceListHostRouter,
            @BindsInstance @Named("auth_type_resource_source") authTypeResId: Observable<Int>,
            commonSingletonComponent: CommonSingletonComponent,
        ): SecurityComponent
    }

    fun inject(fragment: SecurityFragment)
}
