/*
 * Supplies the settings-screen dependencies: a content creator shared within the component's
 * scope, and a view model obtained through the fragment's ViewModelProvider.
 */
package ru.gardetra.sbis.storekeeper.presentation.modules.settings.screen.di

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.storekeeper.presentation.modules.settings.screen.SettingsContentCreator
import ru.gardetra.sbis.storekeeper.presentation.modules.settings.screen.SettingsViewModel
import ru.gardetra.sbis.storekeeper.presentation.modules.settings.screen.SettingsViewModelFactory

/**
 * Модуль для создания зависимостей внутри экрана настроек.
 */
@Module
internal class SettingsModule {

    /**
     * Scoped to SettingsHost, so one component returns the same SettingsContentCreator on every
     * request.
     */
    @Provides
    @SettingsHost
    fun provideSettingItemProvider(applicationContext: Application): SettingsContentCreator {
        return SettingsContentCreator(applicationContext)
    }

    /**
     * Unscoped, but ViewModelProvider keyed on the fragment returns the existing SettingsViewModel
     * while that fragment's store lives; the factory runs only when none exists.
     */
    @Provides
    fun provideViewModel(fragment: Fragment, factory: SettingsViewModelFactory): SettingsViewModel {
        return ViewModelProvider(fragment, factory)[SettingsViewModel::class.java]
    }
}
