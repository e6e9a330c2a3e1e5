package ru.gardetra.sbis.attachments.catalog_viewer.base

import ru.gardetra.sbis.attachments.attachment_list.base.presentation.AttachmentListViewerView
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem

/**
 * Представление вьювера папок.
 *
 */
interface CatalogViewerView<VM : UniversalBindingItem> : AttachmentListViewerView<VM> {

    /**
     * Установить название пути к текущей папке и сделать видимым.
     */
    fun showCurrentFolderPanelTitle(title: String)

    /**
     * Сообщить об отмене показа вью с текущей папкой.
     */
    fun hideCurrentFolderPanel()
}
