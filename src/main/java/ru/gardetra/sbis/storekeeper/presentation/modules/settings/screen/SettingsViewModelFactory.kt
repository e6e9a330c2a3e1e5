/*
 * Builds a SettingsViewModel that shares the injected creator, whatever class is requested.
 */
package ru.gardetra.sbis.storekeeper.presentation.modules.settings.screen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.gardetra.sbis.storekeeper.presentation.modules.settings.screen.di.SettingsHost

@SettingsHost
internal class SettingsViewModelFactory @Inject constructor(
        private val creator: SettingsContentCreator
) : ViewModelProvider.Factory {

    /**
     * The cast is unchecked because the result is cast to the requested type without looking at
     * modelClass.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <VIEW_MODEL : ViewModel> create(modelClass: Class<VIEW_MODEL>): VIEW_MODEL =
            SettingsViewModel(creator) as VIEW_MODEL
}
