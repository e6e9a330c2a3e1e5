package ru.gardetra.sbis.logging.settings.viewModel

import androidx.lifecycle.ViewModel
import io.reactivex.subjects.BehaviorSubject
import ru.gardetra.sbis.logging.log_packages.domain.LogDeliveryInteractor

/**
 * Вью-модель экрана настроек журнала.
 *
 * @param selectedIndices номера выбранных пунктов настроек.
 * @param logDeliveryInteractor доставка журнала.
 */
class LogSettingsViewModel(
    private val selectedIndices: BehaviorSubject<List<Int>>,
    private val logDeliveryInteractor: LogDeliveryInteractor
) : ViewModel()
