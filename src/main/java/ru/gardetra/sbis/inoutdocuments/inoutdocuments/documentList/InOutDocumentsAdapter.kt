/*
 * Maps each list item view-model class to a layout and a checker so that one adapter can show a
 * top folders row, document items, pagination progress and error rows, and stub items. The base
 * adapter creates the holders. The override also catches the holder built for the top folders
 * layout, stores its FoldersView and passes it to onAttachFolders. Later, clear passes the stored
 * view to onDetachFolders, so the caller can pair attach and detach around the adapter's use.
 */
package ru.gardetra.sbis.inoutdocuments.inoutdocuments.documentList

import android.view.ViewGroup
import ru.gardetra.sbis.base_components.BR
import ru.gardetra.sbis.base_components.adapter.vmadapter.CellInfo
import ru.gardetra.sbis.base_components.adapter.vmadapter.ItemChecker
import ru.gardetra.sbis.base_components.adapter.vmadapter.ViewHolder
import ru.gardetra.sbis.base_components.adapter.vmadapter.ViewModelAdapter
import ru.gardetra.sbis.design.folders.FoldersView
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.R
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.databinding.InOutItemTopFoldersBinding
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.documentList.models.InOutStubItemViewModel
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.folders.InOutDocumentsListTopFoldersItem
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.utils.InOutDocumentsListPaginationProgress
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.utils.InOutDocumentsListPaginationProgressError

/**
 * Адаптер, для списка верхних папок и списка документов.
 *
 * @param onAttachFolders обработчик подключения папок.
 * @param onDetachFolders обработчик отключения папок.
 */
internal class InOutDocumentsAdapter(
    private val onAttachFolders: (FoldersView) -> Unit,
    private val onDetachFolders: (FoldersView) -> Unit
) : ViewModelAdapter(ViewModelAdapter.Mode.VIEW_MODEL_MERGE) {

    /**
     * Текущий View папок.
     */
    private var topFoldersView: FoldersView? = null

    /**
     * Every cell binds its view model to the viewModel binding variable. For all items except
     * document items, the third argument is the item class name itself, which Kotlin resolves to
     * that class's object or companion.
     */
    init {
        cellMap[InOutDocumentsListTopFoldersItem::class.java] = CellInfo(
            R.layout.in_out_item_top_folders,
            BR.viewModel,
            InOutDocumentsListTopFoldersItem
        )
        cellMap[InOutDocumentsListPaginationProgressError::class.java] = CellInfo(
            R.layout.in_out_item_list_paging_error,
            BR.viewModel,
            InOutDocumentsListPaginationProgressError
        )
        // Document items get a dedicated checker instead of their own object.
        cellMap[InOutItemViewModel::class.java] = CellInfo(
            R.layout.in_out_documents_list_item,
            BR.viewModel,
            InOutDocumentListItemCheckerForViewModelMerge
        )
        cellMap[InOutDocumentsListPaginationProgress::class.java] = CellInfo(
            R.layout.in_out_documents_list_item_pagination_progress,
            BR.viewModel,
            InOutDocumentsListPaginationProgress
        )
        cellMap[InOutStubItemViewModel::class.java] = CellInfo(
            R.layout.in_out_documents_list_item_stub,
            BR.viewModel,
            InOutStubItemViewModel
        )
    }

    /**
     * Отключить текущий View папок.
     */
    internal fun clear() {
        // Does nothing if no top folders holder has been created yet.
        topFoldersView?.let { onDetachFolders(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return super.onCreateViewHolder(parent, viewType).apply {
            if (viewType == R.layout.in_out_item_top_folders) {
                with(binding as InOutItemTopFoldersBinding) {
                    // Only the latest folders holder is kept, so if several are created, clear
                    // detaches just the last one.
                    topFoldersView = inOutFolders
                    onAttachFolders(inOutFolders)
                }
            }
        }
    }
}
