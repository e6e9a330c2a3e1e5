/*
 * Builds the paged list adapter for warehouse documents: the constructor picks one row delegate by
 * document type, registers it under a free view type and hands it a single swipe binder. While
 * binding, that binder locks a row's swipe when the document cannot be deleted. A full
 * swipe-dismiss reports the document's UUID through onDeleteDocument, while the menu's delete item
 * passes the whole view state to onDeleteDocumentWithConfirmation. Both paths then close the row
 * in the helper under that same UUID.
 */
package ru.gardetra.sbis.wrhdoc.presentation.list.view.adapter

import java.util.UUID

import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.commonstorekeeper.getViewTypeAdapterDelegate
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.AdapterDelegate
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.PagingBindableAdapter
import ru.gardetra.sbis.swipeablelayout.DefaultMenuItem
import ru.gardetra.sbis.swipeablelayout.DefaultSwipeMenu
import ru.gardetra.sbis.swipeablelayout.DeleteIcon
import ru.gardetra.sbis.swipeablelayout.SwipeableViewBinderHelper
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.Document
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType
import ru.gardetra.sbis.wrhdoc.presentation.list.viewmodel.DocumentViewState

/**
 * Адаптер списка документов.
 */
internal class DocumentListAdapter(
    documentType: DocumentType,
    onClickDocument: (DocumentViewState) -> Unit,
    onDeleteDocument: (UUID) -> Unit,
    onDeleteDocumentWithConfirmation: (DocumentViewState) -> Unit,
    onClickActivePhase: (Document) -> Unit
) : PagingBindableAdapter() {

    // общий binder свайпаемых элементов для делегатов документов
    private val documentAdapterBinder = object : SwipeableLayoutBinder<DocumentViewState> {

        // Tracks swipe state per row, keyed by document UUID; bind registers the key and both
        // delete paths close it.
        private val viewBinderHelper = SwipeableViewBinderHelper<UUID>()

        override fun <VH : RecyclerView.ViewHolder> SwipeableLayoutScope<VH>.bind(
            item: DocumentViewState,
            viewHolder: VH
        ) {
            getSwipeableLayout(viewHolder).apply {
                // Documents that are not deletable cannot be dragged open, so neither delete path
                // is reachable for them.
                isDragLocked = !item.document.isDeletable
                // The dismiss id is the UUID as text, which dismissDocument parses back; a string
                // that is not a UUID would make UUID.fromString throw.
                setCancellableDismissListener(item.document.uuid.toString(), ::dismissDocument)
                menu = DefaultSwipeMenu(
                    menuItems = listOf(
                        DefaultMenuItem(
                            action = { confirmDeleteDocument(item) },
                            isRemoveOption = true,
                            icon = DeleteIcon
                        )
                    )
                )
            }
            viewBinderHelper.bind(getSwipeableLayout(viewHolder), item.document.uuid)
        }

        private fun dismissDocument(swipeableId: String?) {
            // A null id is ignored, so nothing is deleted or closed.
            swipeableId?.let { idString ->
                val id = UUID.fromString(idString)
                onDeleteDocument(id)
                viewBinderHelper.close(id)
            }
        }

        private fun confirmDeleteDocument(item: DocumentViewState) {
            // Unlike a dismiss, this only asks for deletion with confirmation, and the row is
            // closed as soon as the callback returns.
            onDeleteDocumentWithConfirmation(item)
            viewBinderHelper.close(item.document.uuid)
        }
    }

    // перечень отображаемых типов view
    val documentViewTypes: IntArray = when (documentType) {
        // Must stay below documentAdapterBinder, since properties initialize in declaration order
        // and the delegates capture the binder here. Each branch registers one delegate, so the
        // array holds one view type; IN_ORDER and OUT_ORDER share DocOrderAdapterDelegate, and
        // types not listed fall to DocDefaultAdapterDelegate.
        DocumentType.INVENTORY -> intArrayOf(
            addDocumentDelegate(
                DocInventoryAdapterDelegate(
                    onClickDocument = onClickDocument,
                    documentBinder = documentAdapterBinder,
                    onClickActivePhase = onClickActivePhase
                )
            )
        )
        DocumentType.INSIDE_MOVE -> intArrayOf(
            addDocumentDelegate(
                DocInsideMoveAdapterDelegate(
                    onClickDocument = onClickDocument,
                    documentBinder = documentAdapterBinder,
                    onClickActivePhase = onClickActivePhase
                )
            )
        )
        DocumentType.RELEASE_ACT -> intArrayOf(
            addDocumentDelegate(
                DocReleaseActAdapterDelegate(
                    onClickDocument = onClickDocument,
                    documentBinder = documentAdapterBinder,
                    onClickActivePhase = onClickActivePhase
                )
            )
        )
        DocumentType.OUT_ORDER, DocumentType.IN_ORDER -> intArrayOf(
            addDocumentDelegate(
                DocOrderAdapterDelegate(
                    onClickDocument = onClickDocument,
                    documentBinder = documentAdapterBinder,
                    onClickActivePhase = onClickActivePhase
                )
            )
        )
        else -> intArrayOf(
            addDocumentDelegate(
                DocDefaultAdapterDelegate(
                    onClickDocument = onClickDocument,
                    documentBinder = documentAdapterBinder,
                    onClickActivePhase = onClickActivePhase
                )
            )
        )
    }

    /**
     * Регистрирует делегат в первом свободном слоте и возвращает его тип view.
     */
    private fun addDocumentDelegate(delegate: AdapterDelegate<DocumentViewState>): Int {
        val delegates = delegatesManager.delegates
        var viewType = delegates.size()
        // Probes upward from the size to the first unused key: with keys 0 and 2 taken, the size
        // is 2 and key 2 is occupied, so the delegate gets key 3.
        while (delegates.get(viewType) != null) viewType++
        delegates.put(viewType, delegate)
        delegate.typeClazz = DocumentViewState::class.java
        // The returned view type comes from a lookup by delegate class, not from viewType above;
        // the !! throws if that lookup returns null.
        return getViewTypeAdapterDelegate(delegate.javaClass)!!
    }
}
