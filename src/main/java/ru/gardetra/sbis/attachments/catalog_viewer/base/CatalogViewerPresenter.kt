package ru.gardetra.sbis.attachments.catalog_viewer.base

import ru.gardetra.sbis.attachments.attachment_list.base.presentation.AttachmentListViewerPresenter
import ru.gardetra.sbis.attachments.decl.attachment_list.data.AppliedFilterParams

/**
 * Презентер вьювера папок.
 *
 */
interface CatalogViewerPresenter<VIEW : CatalogViewerView<*>> : AttachmentListViewerPresenter<VIEW> {

    /**
     * Обработать нажатие на панель с текущей папкой.
     */
    fun onCurrentFolderPanelClick()

    /**
     * @inheritDoc
     *
     * Тип параметров [AppliedFilterParams].
     */
    override fun setAppliedFilterParams(params: AppliedFilterParams) {
        // This only narrows the documented parameter type; behaviour is the inherited default,
        // unchanged.
        super.setAppliedFilterParams(params)
    }
}
