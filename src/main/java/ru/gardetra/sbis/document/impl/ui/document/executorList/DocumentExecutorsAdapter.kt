/*
 * Lists executor row view models in a single cell layout bound through BR.viewModel. Rows with
 * equal id count as the same item, and merge copies the newer view model's action and display
 * fields into the older one.
 */
package ru.gardetra.sbis.document.impl.ui.document.executorList

import ru.gardetra.sbis.base_components.BR
import ru.gardetra.sbis.base_components.adapter.vmadapter.ItemChecker
import ru.gardetra.sbis.base_components.adapter.vmadapter.ViewModelAdapter
import ru.gardetra.sbis.document.impl.R

internal class DocumentExecutorsAdapter : ViewModelAdapter(Mode.VIEW_MODEL_MERGE) {

    init {
        addCell<DocumentExecutorItemViewModel>(
            R.layout.document_impl_executors_list_item,
            object : ItemChecker.ForViewModelMerge<DocumentExecutorItemViewModel>() {
                // Two executors without a uuid both have a null id, so they count as the same
                // item.
                override fun areItemsTheSame(left: DocumentExecutorItemViewModel, right: DocumentExecutorItemViewModel) =
                    left.id == right.id

                override fun merge(
                    left: DocumentExecutorItemViewModel,
                    right: DocumentExecutorItemViewModel
                ) {
                    // Without this check, merging an item with itself would set its action to a
                    // lambda that calls its own action, so a click would recurse without end.
                    if (left === right) return
                    // Нажатие на объединённый элемент вызывает действие нового элемента
                    left.actionOnExecutorClick.apply { set({ right.actionOnExecutorClick.get()?.invoke() }) }
                    left.photoData.set(right.photoData.get())
                    left.isPhotoVisible.set(right.isPhotoVisible.get())
                    left.isFolderVisible.set(right.isFolderVisible.get())
                    left.title.set(right.title.get())
                    left.subtitle.set(right.subtitle.get())
                }
            },
            BR.viewModel
        )
    }
}
