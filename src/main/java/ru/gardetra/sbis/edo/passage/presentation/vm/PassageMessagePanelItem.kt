/*
 * Describes the message sending panel as a list item with two layout flags, bound as BR.viewModel
 * under view type 2. Its item type id is a fixed string, so every instance shares it and equals
 * alone tells whether the content changed.
 */
package ru.gardetra.sbis.edo.passage.presentation.vm

import android.util.SparseArray
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.edo.passage.BR

/**
 * Модель представления панели отправки сообщений.
 *
 * @param isAttachButtonVisible - признак видимости кнопки прикрепления файла в поле ввода сообщения.
 * @param isLargePadding - признак использования смещения контента.
 */
class PassageMessagePanelItem(
    val isAttachButtonVisible: Boolean,
    val isLargePadding: Boolean
) : UniversalBindingItem(itemTypeId = "PassageMessagePanelItemId") {

    override fun getViewType(): Int = 2
    override fun createBindingVariables(): SparseArray<Any> =
        SparseArray<Any>(1).apply { put(BR.viewModel, this@PassageMessagePanelItem) }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as PassageMessagePanelItem
        if (isAttachButtonVisible != other.isAttachButtonVisible) return false
        if (isLargePadding != other.isLargePadding) return false
        return true
    }

    /**
     * Combines the two flags in declaration order with factor 31; for example, true and false give
     * 31 * 1231 + 1237 = 39398.
     */
    override fun hashCode(): Int {
        var result = isAttachButtonVisible.hashCode()
        result = 31 * result + isLargePadding.hashCode()
        return result
    }

}
