/*
 * Keeps the horizontal scroll position of each attachments row, keyed by its FilesSelectionSource,
 * so it survives view recreation inside the list view's parcel. Saving stores the layout manager's
 * state under the holder's item id. Restoring hands it back.
 */
package ru.gardetra.sbis.common.files_selection_pane.presentation.list

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.common.files_selection_pane.presentation.list.adapter.MenuAttachmentsItemViewHolder
import ru.gardetra.sbis.files_selection_pane_decl.data.FilesSelectionSource

/**
 * Состояние списка [MenuAttachmentsItemViewHolder].
 *
 */
@Parcelize
internal class FilesSelectionListAdapterSavedState(
    /**
     * Сохраненное состояние скролла.
     */
    val statesById: MutableMap<FilesSelectionSource, Parcelable> = mutableMapOf()
) : Parcelable {

    /**
     * Сохранить сотояние скролла [MenuAttachmentsItemViewHolder].
     */
    fun saveScrollPosition(holder: MenuAttachmentsItemViewHolder) {
        // Nothing is stored for a holder with no bound item or no layout manager.
        val id = holder.item?.id ?: return
        val state = holder.attachments.layoutManager?.onSaveInstanceState() ?: return
        statesById[id] = state
    }

    /**
     * Восстановить сотояние скролла [MenuAttachmentsItemViewHolder].
     */
    fun restoreScrollPosition(holder: MenuAttachmentsItemViewHolder) {
        val id = holder.item?.id ?: return
        // Removing the entry makes each saved state apply only once. A second restore for the same
        // id does nothing until it is saved again.
        val state = statesById.remove(id) ?: return
        holder.attachments.layoutManager?.onRestoreInstanceState(state)
    }

}
