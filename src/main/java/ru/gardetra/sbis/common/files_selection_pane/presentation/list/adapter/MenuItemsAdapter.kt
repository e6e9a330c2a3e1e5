/*
 * Holds the pane's items and maps each one to a text row or an attachments row. The layout
 * resource id doubles as the view type. reload replaces the items and notifies either moves or a
 * full change. It then reapplies any saved scroll positions and passes the current holders to
 * PreviewExpansionAnimator. setExpandedPreviewItemId animates from the previously expanded source
 * to the new one. Both listeners are lateinit and must be set before the first onCreateViewHolder.
 */
package ru.gardetra.sbis.common.files_selection_pane.presentation.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.core.util.Pair

import ru.gardetra.sbis.common.files_selection_pane.R
import ru.gardetra.sbis.common.files_selection_pane.listener.CheckablePreviewClickListener
import ru.gardetra.sbis.common.files_selection_pane.listener.MenuItemClickListener
import ru.gardetra.sbis.common.files_selection_pane.presentation.list.AttachmentsItem
import ru.gardetra.sbis.common.files_selection_pane.presentation.list.FilesSelectionListAdapterSavedState
import ru.gardetra.sbis.common.files_selection_pane.presentation.list.FilesSelectionPaneItem
import ru.gardetra.sbis.common.files_selection_pane.presentation.list.MenuItem
import ru.gardetra.sbis.common.files_selection_pane.util.PreviewExpansionAnimator
import ru.gardetra.sbis.design.collection_view.CollectionView
import ru.gardetra.sbis.files_selection_pane_decl.data.FilesSelectionSource

/**
 * Адаптер, возвращающий view holder'ы для различных видов [FilesSelectionPaneItem].
 */
internal class MenuItemsAdapter(
    private val listView: ViewGroup
) : CollectionView.Adapter<MenuItemViewHolder>() {
    /**
     * Contents from the last reload; diffPositions compares new lists against this.
     */
    private val items: MutableList<FilesSelectionPaneItem> = mutableListOf()
    private val previewExpansionAnimator = PreviewExpansionAnimator()
    /**
     * The source expanded last, used as the starting point of the next animation; null means none
     * is recorded.
     */
    private var expandedPreviewSource: FilesSelectionSource? = null

    /**
     * Once set, this stays and is reapplied after every later reload; nothing clears it.
     */
    private var savedState: FilesSelectionListAdapterSavedState? = null

    /**
     * Listener, вызываемый при нажатии на пункт меню.
     */
    lateinit var itemClickListener: MenuItemClickListener

    /**
     * Listener с callback'ом для секции вложений с множественным выбором.
     */
    lateinit var checkablePreviewClickListener: CheckablePreviewClickListener

    override fun getItemCount(): Int {
        return items.size
    }

    @LayoutRes
    override fun getItemViewType(position: Int): Int {
        // A new item subtype needs a branch here and a matching one in onCreateViewHolder.
        return when (items[position]) {
            is MenuItem -> R.layout.files_selection_pane_menu_item
            is AttachmentsItem -> R.layout.files_selection_pane_attachments_item
        }
    }

    /**
     * Only attachment holders that exist right now get their scroll position back.
     */
    private fun restoreScrollPositions() {
        savedState?.let { state ->
            getAllViewHolders().filterIsInstance<MenuAttachmentsItemViewHolder>().forEach { viewHolder ->
                state.restoreScrollPosition(viewHolder)
            }
        }
    }

    /**
     * Возвращает различия позиций от текущих значений [items] до [updatedList].
     *
     * Если возвращает непустой список, то выбранные позиции элементов были перемещены (пример: из-за сортировки), иначе
     * (null) позиции не изменились либо имеет место более сложное обновление (напр. добавление новых элементов).
     *
     * @param updatedList Новое содержимое списка.
     */
    private fun diffPositions(updatedList: List<FilesSelectionPaneItem>): List<Pair<Int, Int>>? {
        // Если размер поменялся, то это более сложное обновление списка, чем просто перемещение позиций
        if (items.count() != updatedList.count()) return null

        // Items match by class and id, and the first match wins. Example: old [A,B,C] and new
        // [B,A,C] give (0,1) and (1,0).
        return items.mapIndexedNotNull { oldPosition, existingItem ->
            val newPosition = updatedList.indexOfFirst {
                it.javaClass == existingItem.javaClass && it.id == existingItem.id
            }
            // Inside the inline lambda this return leaves diffPositions itself. One unmatched item
            // therefore makes the whole result null and forces a full change.
            if (newPosition < 0) return null

            if (oldPosition != newPosition) {
                Pair(oldPosition, newPosition)
            } else {
                null
            }
        }.takeIf { it.isNotEmpty() }
    }

    /**
     * Positions that have no holder at present are skipped.
     */
    private fun getAllViewHolders(): List<MenuItemViewHolder> {
        return (0 until itemCount).mapNotNull { position ->
            getViewHolder(position)
        }
    }

    /**
     * Обновление списка [updatedList], преобразуемого в итоге в содержимое списка.
     */
    fun reload(updatedList: List<FilesSelectionPaneItem>) {
        // An equal list skips notification, scroll restoring and the animator update.
        if (items == updatedList) return

        // This must run before items is replaced, because it diffs against the old contents.
        val positionChanges = diffPositions(updatedList)
        items.clear()
        items.addAll(updatedList)
        if (positionChanges != null) {
            notifyItemsMoved(positionChanges)
        } else {
            notifyDataChanged()
        }
        restoreScrollPositions()
        previewExpansionAnimator.updateViewHolders(getAllViewHolders())
    }

    /**
     * Восстановление состояния [savedState].
     */
    fun restoreState(savedState: FilesSelectionListAdapterSavedState) {
        // The state is only stored here; it is applied at the next reload that changes the list.
        this.savedState = savedState
    }

    /**
     * Возвращает модель состояния [FilesSelectionListAdapterSavedState].
     */
    fun saveState(): FilesSelectionListAdapterSavedState {
        // A new state is built on each call, holding only holders that exist now.
        return FilesSelectionListAdapterSavedState().apply {
            getAllViewHolders().filterIsInstance<MenuAttachmentsItemViewHolder>().forEach { viewHolder ->
                saveScrollPosition(viewHolder)
            }
        }
    }

    /**
     * Установка идентификатора элемента ([FilesSelectionSource]) для которого сейчас отображается увеличенное
     * превью.
     */
    fun setExpandedPreviewItemId(itemId: FilesSelectionSource?) {
        if (expandedPreviewSource != itemId) {
            // The animation runs before the field is updated, so it receives the old source and
            // the new one.
            previewExpansionAnimator.animate(expandedPreviewSource, itemId, getAllViewHolders())
            this.expandedPreviewSource = itemId
        }
    }

    override fun onBindViewHolder(holder: MenuItemViewHolder, position: Int) {
        // The holder type was chosen from the item type at creation, so the cast holds as long as
        // items has not changed type at this position.
        when (holder) {
            is MenuTextItemViewHolder -> holder.bind(items[position] as MenuItem)

            is MenuAttachmentsItemViewHolder -> holder.bind(items[position] as AttachmentsItem)
        }
    }

    override fun onCreateViewHolder(parent: CollectionView, @LayoutRes viewType: Int): MenuItemViewHolder {
        // listView is passed as parent only to produce layout params; the view is not attached
        // (false), and the parent argument is not used.
        val view = LayoutInflater.from(listView.context).inflate(viewType, listView, false)
        return when (viewType) {
            R.layout.files_selection_pane_menu_item -> MenuTextItemViewHolder(view, itemClickListener)
            R.layout.files_selection_pane_attachments_item -> MenuAttachmentsItemViewHolder(view, checkablePreviewClickListener)
            else -> throw IllegalStateException("Unknown view type $viewType")
        }
    }
}
