package ru.gardetra.sbis.design.selection.bl.vm.selection.multi

import io.reactivex.Maybe
import io.reactivex.Observable
import ru.gardetra.sbis.design.selection.bl.contract.model.SelectorItem
import ru.gardetra.sbis.design.selection.bl.vm.selection.SelectionViewModel

/**
 * Вью-модель множественного выбора.
 *
 * @property result    выбранные элементы по завершении; пусто, если выбор отменён
 * @property selection текущий выбор
 */
interface MultiSelectionViewModel<DATA : SelectorItem> : SelectionViewModel<DATA> {

    override val result: Maybe<List<DATA>>

    override val selection: Observable<List<DATA>>

    /** Видна ли кнопка завершения выбора. */
    val doneButtonVisible: Observable<Boolean>

    /** Выбранные сейчас элементы. */
    val selectedItems: List<DATA>

    /** Выбрать [item] или снять с него выбор. */
    fun toggleSelection(item: DATA)

    /** Снять выбор с [item]. */
    fun removeSelection(item: DATA)

    /** Завершить выбор с текущими элементами. */
    fun complete()
}
