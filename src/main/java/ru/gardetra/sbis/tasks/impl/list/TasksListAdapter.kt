/*
 * Maps four item classes to their layouts, each paired with a checker that must suit the merge
 * mode fixed in the constructor. It also manages resources around the rows. Items are released and
 * the list emptied in onDestroy, and recycled task rows drop their listeners. When the folders row
 * and the stub row get their holders, their views are handed to attachFolders and
 * stubViewMediator. The folders view state can be saved only while that row is bound at position
 * 0.
 */
package ru.gardetra.sbis.tasks.impl.list

import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.util.Date
import ru.gardetra.sbis.base_components.BR
import ru.gardetra.sbis.base_components.adapter.vmadapter.CellInfo
import ru.gardetra.sbis.base_components.adapter.vmadapter.ItemChecker
import ru.gardetra.sbis.base_components.adapter.vmadapter.ViewHolder
import ru.gardetra.sbis.base_components.adapter.vmadapter.ViewModelAdapter
import ru.gardetra.sbis.design.folders.FoldersView
import ru.gardetra.sbis.design.folders.support.utils.stub_integration.StubViewMediator
import ru.gardetra.sbis.design.list_header.DateTimeAdapter
import ru.gardetra.sbis.document.list.item.DocumentListItem
import ru.gardetra.sbis.document.list.item.DocumentListItemCheckerForViewModelMerge
import ru.gardetra.sbis.tasks.impl.R
import ru.gardetra.sbis.tasks.impl.databinding.TasksImplListItemBinding
import ru.gardetra.sbis.tasks.impl.databinding.TasksImplListItemStubBinding
import ru.gardetra.sbis.tasks.impl.databinding.TasksImplListItemTopFoldersBinding

/**
 * Кастомный класс адаптера для списка задач.
 * - Для [TasksListTopFoldersItem] используется существующая в папках разметка.
 * - Для [DocumentListItem] разметка - новая.
 *
 * @property attachFolders блок подключения папок к [TasksListFragment]
 */
class TasksListAdapter(
    val stubViewMediator: StubViewMediator,
    private val attachFolders: (FoldersView) -> Unit
) : ViewModelAdapter(ViewModelAdapter.Mode.VIEW_MODEL_MERGE), DateTimeAdapter {

    init {
        // Each registration is validated before it goes into cellMap, so a checker of the wrong
        // kind stops construction instead of failing later during a merge.
        checkCellMode(TasksListTopFoldersItem.Companion)
        cellMap[TasksListTopFoldersItem::class.java] =
            CellInfo(
                R.layout.tasks_impl_list_item_top_folders,
                BR.viewModel,
                TasksListTopFoldersItem.Companion
            )
        checkCellMode(DocumentListItemCheckerForViewModelMerge)
        cellMap[DocumentListItem::class.java] =
            CellInfo(
                R.layout.tasks_impl_list_item,
                BR.viewModel,
                DocumentListItemCheckerForViewModelMerge
            )
        checkCellMode(TasksListPaginationProgress.Companion)
        cellMap[TasksListPaginationProgress::class.java] =
            CellInfo(
                R.layout.tasks_impl_list_item_pagination_progress,
                BR.viewModel,
                TasksListPaginationProgress.Companion
            )
        checkCellMode(TasksListStubItem.Companion)
        cellMap[TasksListStubItem::class.java] =
            CellInfo(
                R.layout.tasks_impl_list_item_stub,
                BR.viewModel,
                TasksListStubItem.Companion
            )
    }

    /**
     * Проверяет, что проверяльщик элементов подходит к текущему режиму адаптера.
     */
    private fun checkCellMode(checker: Any) {
        // The mode passed to the constructor is VIEW_MODEL_MERGE, so each checker must be an
        // ItemChecker.ForViewModelMerge; otherwise check throws IllegalStateException with the
        // mode in its message.
        when (mode) {
            ViewModelAdapter.Mode.DIFF_UTILS ->
                check(checker is ItemChecker.ForDiffUtils<*>) { "Can't create cell for $mode" }
            ViewModelAdapter.Mode.VIEW_MODEL_MERGE ->
                check(checker is ItemChecker.ForViewModelMerge<*>) { "Can't create cell for $mode" }
            else -> Unit
        }
    }

    override fun getItemDateTime(position: Int): Date? {
        // A negative position yields null instead of an index error.
        if (position < 0) return null
        // Only document rows carry a date, so the folders, progress and stub rows give null.
        return (items[position] as? DocumentListItem)?.receiptDate
    }

    /**
     * Очистить ресурсы для проверки и биндинга при уничтожении фрагмента списка задач.
     */
    fun onDestroy() {
        // Items are released before the list is cleared, because after clearing they can no longer
        // be reached.
        items.forEach {
            when (it) {
                is TasksListTopFoldersItem -> it.release()
                is DocumentListItem -> it.release()
            }
        }
        items.clear()
    }

    /**
     * Row views are reused for other items, so callbacks tied to the previous item are dropped
     * here.
     */
    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        when (val binding = holder.binding) {
            is TasksImplListItemBinding -> {
                binding.tasksImplListItemSwipeLayout.releaseListeners()
                // Clearing actionListener before recycle() keeps a reused attachments frame from
                // calling back into the old item.
                binding.tasksImplListItemAttachmentsFrame.run {
                    actionListener = null
                    recycle()
                }
                binding.tasksImplListItemPhotoCollageView.run {
                    this.setOnClickListener(null)
                    this.setOnLongClickListener(null)
                }
            }
        }
    }

    /**
     * Сохранение состояния адаптера.
     *
     * @param outState bundle для сохранения в нём состояния.
     * @param recyclerView список задач.
     */
    fun onSaveInstanceState(recyclerView: RecyclerView, outState: Bundle) {
        // Only the holder currently laid out at adapter position 0 is checked; if that row is off
        // screen or not yet bound, nothing is saved.
        val vh = recyclerView.findViewHolderForAdapterPosition(0) ?: return
        // The safe casts make this a no-op when position 0 holds any row other than the folders
        // row.
        val topFolders = ((vh as? ViewHolder)?.binding as? TasksImplListItemTopFoldersBinding)
        topFolders?.tasksImplFolders?.onSaveInstanceState(outState)
    }

    /**
     * При создании вью-холдера подключаем папки.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The view type is compared with layout ids, so the layout chosen in cellMap decides which
        // branch runs for a new holder.
        return super.onCreateViewHolder(parent, viewType).also { holder ->
            when (viewType) {
                R.layout.tasks_impl_list_item_top_folders -> {
                    // attachFolders receives the FoldersView once per created holder, not on every
                    // bind.
                    attachFolders((holder.binding as TasksImplListItemTopFoldersBinding).tasksImplFolders)
                }
                R.layout.tasks_impl_list_item_stub -> {
                    stubViewMediator.setStubView((holder.binding as TasksImplListItemStubBinding).tasksImplListStub)
                }
            }
        }
    }
}
