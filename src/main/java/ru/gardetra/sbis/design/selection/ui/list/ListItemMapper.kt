package ru.gardetra.sbis.design.selection.ui.list

import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.selection.bl.contract.listener.ClickHandleStrategy
import ru.gardetra.sbis.design.selection.ui.list.items.SelectorCustomisation
import ru.gardetra.sbis.design.selection.ui.list.listener.SelectionClickDelegate
import ru.gardetra.sbis.design.selection.ui.model.HierarchySelectorItemModel
import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.list.view.item.ViewHolderHelper

/**
 * Вспомогательный класс, позволяющий конвертировать элемент [SelectorItemModel] в соответствующий элементу [Item] с
 * установкой [ViewHolderHelper], [Options], [SelectorItemComparable].
 *
 * @property customisation    кастомизация, предоставляющая типы [UI-элементов][SelectorItemModel]
 * @property viewHolderHelpersByKey коллекция соответствий между типом view holder и [ViewHolderHelper]
 * @property clickDelegate    делегат, ответственный за обработку выбора
 *                            [UI-элемента][SelectorItemModel]
 */
internal class ListItemMapper(
    private val customisation: SelectorCustomisation,
    private val viewHolderHelpersByKey: Map<Any, ViewHolderHelper<SelectorItemModel, out RecyclerView.ViewHolder>>,
    private val clickDelegate: SelectionClickDelegate<SelectorItemModel>
) {

    /**
     * Конвертировать [SelectorItemModel], переданный параметром [selectorItem], в соответствующий элемент [Item] с
     * установкой [ViewHolderHelper], [Options], [SelectorItemComparable].
     */
    fun toItem(selectorItem: SelectorItemModel): Item<SelectorItemModel, RecyclerView.ViewHolder> {
        val viewHolderTypeKey = customisation.getViewHolderType(selectorItem)
        // A view holder type with no helper fails fast with IllegalStateException listing the
        // known keys, instead of binding with a wrong helper.
        val viewHolderHelper =
            (viewHolderHelpersByKey[viewHolderTypeKey]
                ?: error("Unable to get ViewHolderHelper for key $viewHolderTypeKey. Available keys: ${viewHolderHelpersByKey.keys}"))

        // The cast is unchecked: helpers are stored with an out-projected holder type, and
        // generics are erased at runtime. Long click stays active even under the IGNORE strategy.
        return Item(
            data = selectorItem,
            viewHolderHelper = @Suppress("UNCHECKED_CAST") (viewHolderHelper as ViewHolderHelper<SelectorItemModel, RecyclerView.ViewHolder>),
            comparable = SelectorItemComparable(selectorItem),
            options = Options(
                onClick =
                // Если установлена стратегия "игнорировать обработку клика", устанавливаем "пустой" обработчик нажатий.
                if (selectorItem.meta.handleStrategy == ClickHandleStrategy.IGNORE) IgnoreClickAction else ItemClickAction(
                    model = selectorItem,
                    clickDelegate = clickDelegate
                ),
                longClickEventEnabled = true,
                longClickAction = { clickDelegate.onItemLongClicked(selectorItem) },
                customBackground = true
            )
        )
    }

    /**
     * Класс, описывающий действие, выполняемое при нажатии на элемент UI-списка.
     *
     * @property model         UI-элемент списка, по которому выполнено нажатие
     * @property clickDelegate делегат, ответственный за обработку выбора [UI-элемента][SelectorItemModel]
     */
    private class ItemClickAction(
        private val model: SelectorItemModel,
        private val clickDelegate: SelectionClickDelegate<SelectorItemModel>
    ) : () -> Unit {
        /**
         * This state belongs to one action. Each toItem call builds a new action, so remapping an
         * item resets it to unclicked.
         */
        private var clicked: Boolean = false

        /**
         * Evaluated once when the action is built, not on each click.
         */
        private val repeatable: Boolean = model is HierarchySelectorItemModel && model.hasNestedItems

        override fun invoke() {
            performClick()
        }

        /**
         * Выполнить действие по нажатию на UI-элемент списка.
         * При повторном нажатии при отсутствии иерархии действие не выполнится.
         */
        private fun performClick() {
            // Non-repeatable items pass only the first click to the delegate. Hierarchy items with
            // nested items pass every click through.
            if (!clicked || repeatable) {
                clicked = true
                clickDelegate.onItemClicked(model)
            }
        }
    }

    /** Пустое действие, используемое при отключении обработки нажатия по элементу списка. */
    private object IgnoreClickAction : () -> Unit {
        /**
         * One stateless instance is shared by all ignored items, and a click does nothing.
         */
        override fun invoke() = Unit
    }
}
