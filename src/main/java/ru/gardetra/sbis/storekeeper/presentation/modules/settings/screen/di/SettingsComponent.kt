/*
 * Dagger component for the settings screen: its factory binds the Application and the host
 * Fragment, and SettingsModule builds the dependencies injected into SettingsHostFragment.
 */
package ru.gardetra.sbis.storekeeper.presentation.modules.settings.screen.di

import android.app.Application
import androidx.fragment.app.Fragment
import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.storekeeper.presentation.modules.settings.screen.SettingsHostFragment

/**
 * Компонент для управления зависимостями внутри экрана настроек.
 */
@Component(modules = [SettingsModule::class])
@SettingsHost
internal interface SettingsComponent {

    fun inject(fragment: SettingsHostFragment)

    fun getContext(): Application

    @Component.Factory
    interface Factory {
        /**
         * Both arguments are bound as given, so each component built here serves the one fragment
         * passed in.
         */
        fun create(@BindsInstance application: Application, @BindsInstance fragment: Fragment): SettingsComponent
    }
}
