/*
 * The card attachment list view contract: the generic list view plus one call, which the card
 * presenter uses to open a catalog viewer for a tapped folder.
 */
package ru.gardetra.sbis.attachments.attachment_list.card.presentation

import ru.gardetra.sbis.attachments.attachment_list.base.presentation.AttachmentListViewerView
import ru.gardetra.sbis.attachments.decl.attachment_list.data.CatalogParams
import ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentVM

interface AttachmentCardListViewerView : AttachmentListViewerView<AttachmentVM> {

    fun showCatalogViewer(catalogParams: CatalogParams)
}
