/*
 * Runs when a list item is tapped: drafts open in the editor, and other documents are marked read
 * and opened in detail view.
 */
package ru.gardetra.sbis.inoutdocuments.inoutdocuments.documentList

/**
 * Открывает документ по нажатию на элемент списка
 */
class OpenItemAction(
    private val item: InOutItemViewModel,
    private val viewModel: InOutDocumentListViewModel
) : () -> Unit {
    override fun invoke() {
        // в случае черновика не нужно ничего помечать
        // надо просто открыть
        if (item.isDraft) {
            // If the document uuid or type is null, the whole method returns and nothing is
            // posted.
            viewModel.action.post(
                OpenEditFragment(
                    item.id?.documentId?.uuid ?: return,
                    item.id?.documentId?.type?.type ?: return
                )
            )
            return
        }

        if (!item.isRead.get()) {
            // Marking read happens before the id checks below, so an item with no uuid or type is
            // still marked read but is not opened.
            viewModel.markRead(item.id, true)
        }

        viewModel.action.post(
            ShowDocumentDetails(
                item.id?.documentId?.uuid ?: return,
                item.activeEvent?.event?.uuid,
                item.id?.documentId?.type?.type ?: return
            )
        )
    }
}
