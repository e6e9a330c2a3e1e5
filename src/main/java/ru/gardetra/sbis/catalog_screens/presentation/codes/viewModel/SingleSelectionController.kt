package ru.gardetra.sbis.catalog_screens.presentation.codes.viewModel

import java.util.UUID

/**
 * Список с одним выбранным (редактируемым) элементом: добавление нового элемента с подтверждением,
 * удаление с подтверждением, сброс выбора. Изменения уходят в [viewController].
 */
class SingleSelectionController<ID, T : SingleSelectionController.Selectable>(
    items: List<T>,
    private var viewController: ViewController<T>?
) {

    /** Элемент списка с идентификатором и признаком выбора. */
    interface Selectable {
        val identifier: UUID
        var isSelected: Boolean
    }

    interface ViewController<T> {
        /** Список изменился целиком. */
        fun onFullUpdate(list: Collection<T>)

        /** Изменились элементы с идентификаторами [list]. */
        fun onSoftUpdate(list: Collection<UUID>)

        /** Выбор с [viewState] снят: правку нужно сбросить. */
        fun onReset(viewState: T)

        /** [viewState] ждёт подтверждения удаления. */
        fun onRemove(viewState: T)

        /** Новый [viewState] подтверждён и остаётся в списке. */
        fun onConfirmAdded(viewState: T)
    }

    private val items = items.toMutableList()
    private var selected: T? = null
    private var adding: T? = null
    private var removing: T? = null

    init {
        viewController?.onFullUpdate(this.items)
    }

    fun getCurrentSelectedItem(): T? = selected

    /** Выбранный элемент - только что добавленный и ещё не подтверждённый. */
    fun isProcessAddState() = adding != null && adding === selected

    fun addItem(item: T) {
        resetSelected()
        items.add(item)
        adding = item
        select(item)
        viewController?.onFullUpdate(items)
    }

    fun selectItem(identifier: ID) {
        val item = items.firstOrNull { it.identifier == identifier } ?: return
        if (item === selected) return
        val changed = listOfNotNull(selected?.identifier, item.identifier)
        resetSelected()
        select(item)
        viewController?.onSoftUpdate(changed)
    }

    fun confirmAddItem() {
        val item = adding ?: return
        adding = null
        viewController?.onConfirmAdded(item)
        item.isSelected = false
        selected = null
        viewController?.onSoftUpdate(listOf(item.identifier))
    }

    /** Снять выбор; не подтверждённый новый элемент уходит из списка. */
    fun resetSelected() {
        val item = selected ?: return
        selected = null
        item.isSelected = false
        viewController?.onReset(item)
        if (item === adding) {
            adding = null
            items.remove(item)
            viewController?.onFullUpdate(items)
        } else {
            viewController?.onSoftUpdate(listOf(item.identifier))
        }
    }

    fun removeItem(item: T) {
        removing = item
        viewController?.onRemove(item)
    }

    fun confirmRemove() {
        val item = removing ?: return
        removing = null
        if (item === selected) selected = null
        items.remove(item)
        viewController?.onFullUpdate(items)
    }

    fun declineRemove() {
        val item = removing ?: return
        removing = null
        viewController?.onSoftUpdate(listOf(item.identifier))
    }

    fun release() {
        viewController = null
    }

    private fun select(item: T) {
        item.isSelected = true
        selected = item
    }
}
