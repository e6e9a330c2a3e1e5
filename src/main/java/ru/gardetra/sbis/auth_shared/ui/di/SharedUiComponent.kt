/*
 * Dagger component built for each fragment instance. It binds the fragment itself, adds
 * SharedModule's Context and command runner, and reads application-wide bindings from
 * SharedSingletonComponent.
 */
package ru.gardetra.sbis.auth_shared.ui.di

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.auth_shared.di.SharedSingletonComponent
import ru.gardetra.sbis.auth_shared.ui.SharedLoginFragment

/**
 * Компонент экрана выбора аккаунта.
 */
@Component(modules = [SharedModule::class], dependencies = [SharedSingletonComponent::class])
interface SharedUiComponent {

    val context: Context

    fun inject(fragment: SharedLoginFragment)

    @Component.Factory
    interface Factory {
        // The singleton component is a component dependency, not a bound instance, so only its
        // exposed properties are visible here.
        fun create(
            @BindsInstance fragment: SharedLoginFragment,
            sharedSingletonComponent: SharedSingletonComponent
        ): SharedUiComponent
    }
}
