package ru.gardetra.sbis.design.selection.bl.vm.selection.single

import ru.gardetra.sbis.design.selection.bl.contract.model.SelectorItem
import ru.gardetra.sbis.design.selection.bl.vm.selection.SelectionViewModel

/**
 * Интерфейс вью-модели выбора одного значения.
 *
 * @property result элемент динамического списка, выбранный пользователем
 *
 */
interface SingleSelectionViewModel<out ITEM : SelectorItem> : SelectionViewModel<ITEM> {

    /**
     * Завершает процесс выбора с указанным [item].
     *
     */
    fun complete(item: @UnsafeVariance ITEM): Unit
}
