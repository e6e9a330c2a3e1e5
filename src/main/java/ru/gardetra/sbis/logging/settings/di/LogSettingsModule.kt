package ru.gardetra.sbis.logging.settings.di

import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.logging.settings.viewModel.LogSettingsViewModel

/**
 * Модуль экрана настроек журнала.
 */
@Module
class LogSettingsModule {

    /** Вью-модель настроек, общая для экрана [fragment] на время его жизни. */
    @Provides
    fun provideViewModel(fragment: BaseFragment, factory: LogSettingsViewModelFactory): LogSettingsViewModel =
        ViewModelProvider(fragment, factory).get(LogSettingsViewModel::class.java)
}
