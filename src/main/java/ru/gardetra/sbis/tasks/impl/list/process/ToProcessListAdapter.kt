/*
 * Shows the to-process task list with document rows and a pagination progress row, each on its own
 * layout. It reports document receipt dates through DateTimeAdapter and releases resources both
 * when a row is recycled and when onDestroy is called.
 */
package ru.gardetra.sbis.tasks.impl.list.process

import java.util.Date
import ru.gardetra.sbis.base_components.BR
import ru.gardetra.sbis.base_components.adapter.vmadapter.ViewHolder
import ru.gardetra.sbis.base_components.adapter.vmadapter.ViewModelAdapter
import ru.gardetra.sbis.design.list_header.DateTimeAdapter
import ru.gardetra.sbis.document.list.item.DocumentListItem
import ru.gardetra.sbis.document.list.item.DocumentListItemCheckerForViewModelMerge
import ru.gardetra.sbis.tasks.impl.R
import ru.gardetra.sbis.tasks.impl.databinding.TasksImplListItemBinding
import ru.gardetra.sbis.tasks.impl.list.TasksListPaginationProgress

/**
 * Адаптер списка задач на обработку.
 */
internal class ToProcessListAdapter : ViewModelAdapter(Mode.VIEW_MODEL_MERGE), DateTimeAdapter {

    init {
        addCell<DocumentListItem>(
            R.layout.tasks_impl_list_item,
            DocumentListItemCheckerForViewModelMerge,
            BR.viewModel
        )

        // The progress row passes TasksListPaginationProgress itself as its checker, so that
        // object also serves as its comparison rule.
        addCell<TasksListPaginationProgress>(
            R.layout.tasks_impl_list_item_pagination_progress,
            TasksListPaginationProgress,
            BR.viewModel
        )
    }

    /** @SelfDocumented */
    override fun getItemDateTime(position: Int): Date? {
        // Negative positions return null instead of indexing the list, and among the row types
        // only document rows carry a date, so the progress row also gives null.
        if (position < 0) return null
        return when (val item = items[position]) {
            is DocumentListItem -> item.receiptDate
            else -> null
        }
    }

    /**
     * Освобождает ресурсы элементов списка и очищает список.
     */
    fun onDestroy() {
        // Only document items hold resources to release, and the list is cleared after releasing
        // so that no released item stays in it.
        items.forEach { if (it is DocumentListItem) it.release() }
        items.clear()
    }

    /**
     * Высвобождает все ресурсы, выделенные под данные списка, не только в адаптере,
     * но в элементах списка.
     * [Документация][ViewModelAdapter.onViewRecycled].
     */
    override fun onViewRecycled(holder: ViewHolder) {
        // The base class recycles first, and then the listeners specific to this binding are
        // cleared so a recycled view keeps no callbacks from its old item.
        super.onViewRecycled(holder)
        with(holder.binding) {
            if (this is TasksImplListItemBinding) {
                tasksImplListItemSwipeLayout.releaseListeners()

                tasksImplListItemAttachmentsFrame.actionListener = null
                tasksImplListItemAttachmentsFrame.recycle()

                tasksImplListItemPhotoCollageView.setOnClickListener(null)
                tasksImplListItemPhotoCollageView.setOnLongClickListener(null)
            }
        }
    }
}
