/*
 * Dagger component that injects SecurityListFragment under SecurityFragmentScope. It takes shared
 * dependencies from CommonSingletonComponent and fragment-level bindings from SecurityListModule.
 */
package ru.gardetra.sbis.login.auth_security_list.di

import dagger.BindsInstance
import dagger.Component

import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.login.auth_security_list.ui.SecurityListFragment

/**
 * Компонент Даггера для [SecurityListFragment]
 */
@Component(dependencies = [CommonSingletonComponent::class], modules = [SecurityListModule::class])
@SecurityFragmentScope
internal interface SecurityListComponent {

    fun inject(securityListFragment: SecurityListFragment)

    @Component.Factory
    interface Factory {
        // The fragment is bound as an instance, so module providers such as the Resources and
        // ViewModel ones can receive it as a parameter.
        fun create(
            @BindsInstance fragment: SecurityListFragment,
            commonSingletonComponent: CommonSingletonComponent
        ) : SecurityListComponent
    }
}
