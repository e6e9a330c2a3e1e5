package ru.gardetra.sbis.inoutdocuments.inoutdocuments.filter

import androidx.databinding.ObservableField
import ru.gardetra.sbis.base_components.adapter.vmadapter.ItemChecker
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.mobile.default_vf.generated.ViewFilterItem
import ru.gardetra.sbis.mobile.default_vf.generated.ViewFilterItemType

/**
 * Базовый класс для фильтров с выбором значения в текстовом представлении (дата, список значений).
 */
abstract class InOutFilterItemTextBaseViewModel(
    viewFilterItem: ViewFilterItem
) : InOutFilterItemBaseViewModel(viewFilterItem) {

    /**
     * Признак видимости текста с кнопкой очистки фильтра.
     */
    val isSecondTextVisible = ObservableField(false)

    /**
     * Строковый ресурс иконки кнопки очистки фильтра.
     */
    val secondText = ObservableField<Int>()

    /**
     * This runs after the fields above are initialised. Called from the base init, it would find
     * them null.
     */
    init {
        updateItem()
    }

    /**
     * The method is final, so subclasses such as the date picker always get the close button
     * logic.
     */
    final override fun updateItem() {
        super.updateItem()
        // For other types, secondText stays null and the visibility is left unchanged.
        when (type) {
            ViewFilterItemType.LIST_ITEM_PICKER,
            ViewFilterItemType.TEXT_PICKER,
            ViewFilterItemType.DATE_PICKER,
            ViewFilterItemType.FOLDER -> {

                // Если клиент поставил период, то даем возможность сбросить его
                secondText.set(R.string.design_mobile_icon_toolbar_close)
                val period = viewFilterItem.value().period
                // The close button shows when at least one end of the period is set. A period open
                // at both ends hides it.
                isSecondTextVisible.set(period.begin != null || period.end != null)
            }
            else -> Unit
        }
    }

    companion object : ItemChecker.ForViewModelMerge<InOutFilterItemTextBaseViewModel>() {

        override fun merge(left: InOutFilterItemTextBaseViewModel, right: InOutFilterItemTextBaseViewModel) {
            if (left === right) return
            left.merge(right)
            left.isSecondTextVisible.set(right.isSecondTextVisible.get())
            left.secondText.set(right.secondText.get())
        }

        override fun areItemsTheSame(
            left: InOutFilterItemTextBaseViewModel,
            right: InOutFilterItemTextBaseViewModel
        ): Boolean = left.id == right.id
    }
}
