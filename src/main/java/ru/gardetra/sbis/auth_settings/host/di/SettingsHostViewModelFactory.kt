/*
 * Builds SettingsHostViewModel with the injected LoginSettingsRepository for ViewModelProvider.
 */
package ru.gardetra.sbis.auth_settings.host.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.gardetra.sbis.auth_settings.host.SettingsHostViewModel
import ru.gardetra.sbis.auth_settings.loginsettings.feature.data.LoginSettingsRepository

/**
 * Фабрика по созданию экзепмляров [SettingsHostViewModel]
 *
 */
internal class SettingsHostViewModelFactory @Inject constructor(
    private val loginSettingsRepository: LoginSettingsRepository
) : ViewModelProvider.Factory {

    /**
     * Ignores modelClass and always builds SettingsHostViewModel. The generic cast is unchecked,
     * so it fits only requests for that class, as made in the module.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <VIEW_MODEL : ViewModel> create(modelClass: Class<VIEW_MODEL>): VIEW_MODEL {
        return SettingsHostViewModel(
            loginSettingsRepository
        ) as VIEW_MODEL
    }
}
