package ru.gardetra.sbis.design.selection.bl.vm.selection

import io.reactivex.Maybe
import io.reactivex.Observable
import ru.gardetra.sbis.design.selection.bl.contract.model.SelectorItem

/**
 * Общая вью-модель выбора.
 *
 * @property result    результат выбора; пусто, если выбор отменён
 * @property selection текущий выбор
 */
interface SelectionViewModel<out ITEM : SelectorItem> {

    val result: Maybe<*>

    val selection: Observable<*>

    /** Отменить выбор. */
    fun cancel()

    /** Заменить выбранный элемент его новой копией из списка (с тем же идентификатором). */
    fun updateSelection(selection: @UnsafeVariance ITEM)
}
