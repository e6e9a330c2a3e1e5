package ru.gardetra.sbis.attachments.ui.view.card.list.adapter

import ru.gardetra.sbis.attachments.ui.view.card.list.AttachmentHorizontalListItems
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem

/**
 * Готовит элементы для составного (вертикального) списка карточек: подряд идущие обычные карточки
 * ([AttachmentCardListViewTypes.DEFAULT]) собираются в одну горизонтальную строку
 * [AttachmentHorizontalListItems], остальные элементы (загрузки, заглушки, печатные формы) занимают строку каждый.
 */
fun prepareAttachmentItemsForComposite(items: List<UniversalBindingItem>): List<UniversalBindingItem> {
    val result = ArrayList<UniversalBindingItem>(items.size)
    val row = ArrayList<UniversalBindingItem>()
    fun flushRow() {
        if (row.isNotEmpty()) {
            result.add(AttachmentHorizontalListItems(ArrayList(row)))
            row.clear()
        }
    }
    items.forEach { item ->
        if (item.getViewType() == AttachmentCardListViewTypes.DEFAULT) {
            row.add(item)
        } else {
            flushRow()
            result.add(item)
        }
    }
    flushRow()
    return result
}
