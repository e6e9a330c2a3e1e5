package ru.gardetra.sbis.notification.view.documentlistview

import ru.gardetra.sbis.design.view_ext.ListWithCounterViewManager

/**
 * Менеджер [DocumentListView]: документы со счётчиком и view элементов, которые он выдаёт и принимает обратно.
 */
abstract class AbstractDocumentListViewManager : ListWithCounterViewManager<DocumentData>() {

    /** Взять view элемента списка. */
    abstract fun takeDocumentItemView(): DocumentItemView

    /** Вернуть view элемента списка. */
    abstract fun releaseDocumentItemView(documentItemView: DocumentItemView)
}
