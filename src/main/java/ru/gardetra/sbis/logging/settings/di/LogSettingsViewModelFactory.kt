/*
 * Logging-scoped factory that builds the log settings view model from the injected delivery
 * interactor and a new selection subject.
 */
package ru.gardetra.sbis.logging.settings.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import ru.gardetra.sbis.logging.log_packages.domain.LogDeliveryInteractor
import ru.gardetra.sbis.logging.settings.viewModel.LogSettingsViewModel

@LoggingScope
class LogSettingsViewModelFactory @Inject constructor(
    private val logDeliveryInteractor: LogDeliveryInteractor
): ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Each create call makes its own subject seeded with an empty list, so subscribers
        // immediately receive no selected indices.
        val selectedIndicesSubj = BehaviorSubject.createDefault<List<Int>>(listOf())
        @Suppress("UNCHECKED_CAST")
        return LogSettingsViewModel(selectedIndicesSubj, logDeliveryInteractor) as T
    }
}
