/*
 * Declares the viewer for attachment lists shown as cards, combining the generic attachment list
 * viewer with a holder of an AttachmentCardListView. Implementers must attach themselves to an
 * AndroidComponent. Implementers that keep the default section method contribute no items.
 */
package ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card

import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.attachments.decl.attachment_list.AttachmentListViewHolder
import ru.gardetra.sbis.attachments.decl.attachment_list.data.AppliedFilterParams
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.AttachmentListViewer
import ru.gardetra.sbis.attachments.ui.view.card.list.AttachmentCardListView
import ru.gardetra.sbis.list.view.binding.DataBindingViewHolder
import ru.gardetra.sbis.list.view.item.Item

/** Интерфейс компонента отображения списка прикреплённых файлов. */
interface AttachmentCardListViewer :
    AttachmentListViewer,
    AttachmentListViewHolder<AttachmentCardListView> {

    /** Возвращает [Item]-ы раздела прикреплённых файлов. */
    fun asAttachmentSection(): List<Item<out Any, DataBindingViewHolder>> = emptyList()

    /** Добавляет компонент прикреплённых файлов к [androidComponent]. */
    fun attachToAndroidComponent(androidComponent: AndroidComponent)

    /**
     * Kotlin requires this explicit override when more than one supertype supplies the method, and
     * it picks the AttachmentListViewer implementation.
     */
    override fun setAppliedFilterParams(params: AppliedFilterParams) = super<AttachmentListViewer>.setAppliedFilterParams(params)
}
