package ru.gardetra.sbis.design.selection.bl.vm.completion

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import ru.gardetra.sbis.design.selection.ui.contract.SelectorDoneButtonVisibilityMode

/**
 * Видимость кнопки завершения множественного выбора по режиму [mode].
 */
class DoneButtonViewModel(private val mode: SelectorDoneButtonVisibilityMode) {

    private val visibleSubject = BehaviorSubject.createDefault(false)

    /** Видна ли кнопка завершения. */
    val isVisible: Observable<Boolean> = visibleSubject.distinctUntilChanged()

    /**
     * Выбор изменился: [selectedCount] - сколько выбрано, [changed] - отличается ли выбор от начального.
     */
    fun onSelectionChanged(selectedCount: Int, changed: Boolean) {
        visibleSubject.onNext(
            when (mode) {
                SelectorDoneButtonVisibilityMode.AT_LEAST_ONE -> selectedCount > 0
                SelectorDoneButtonVisibilityMode.AUTO_HIDDEN -> changed
            }
        )
    }
}
