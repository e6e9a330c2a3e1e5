package ru.gardetra.sbis.logging.settings.viewModel

import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import ru.gardetra.sbis.logging.data.LogLevelOption
import ru.gardetra.sbis.logging.log_packages.domain.LogDeliveryInteractor
import timber.log.Timber

/**
 * Вью-модель экрана настроек журнала: выбор уровня журнала. Уровень [LogLevelOption.DISABLED]
 * выключает сбор журнала, любой другой включает.
 *
 * @param selectedIndices номера выбранных пунктов настроек.
 * @param logDeliveryInteractor доставка журнала.
 */
class LogSettingsViewModel(
    private val selectedIndices: BehaviorSubject<List<Int>>,
    private val logDeliveryInteractor: LogDeliveryInteractor
) : ViewModel() {

    private val disposables = CompositeDisposable()

    /** Пункты настроек - уровни журнала. */
    val options: List<LogLevelOption> = LogLevelOption.entries

    /** Номера выбранных пунктов. */
    val selected: Observable<List<Int>> = selectedIndices

    init {
        selectedIndices.onNext(listOf(options.indexOf(LogLevelOption.current())))
    }

    /** Выбрать пункт [index]: сохранить уровень и включить или выключить сбор журнала. */
    fun onOptionSelected(index: Int) {
        val option = options[index]
        selectedIndices.onNext(listOf(index))
        val delivery = if (option == LogLevelOption.DISABLED) logDeliveryInteractor.disableLog() else logDeliveryInteractor.enableLog()
        disposables.add(option.updateLogLevelCompletable().andThen(delivery).subscribe({ }, Timber::e))
    }

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }
}
