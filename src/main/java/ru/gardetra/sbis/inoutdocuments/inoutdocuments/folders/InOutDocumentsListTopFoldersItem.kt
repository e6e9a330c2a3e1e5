/*
 * Holds the visible flag of the folder tiles block, which starts as true.
 */
package ru.gardetra.sbis.inoutdocuments.inoutdocuments.folders

import androidx.databinding.ObservableField
import ru.gardetra.sbis.base_components.adapter.vmadapter.ItemChecker

/**
 * Элемент для блока с плитками списка папок
 */
class InOutDocumentsListTopFoldersItem {
    val isVisible = ObservableField(true)

    companion object : ItemChecker.ForViewModelMerge<InOutDocumentsListTopFoldersItem>(){
        override fun merge(left: InOutDocumentsListTopFoldersItem, right: InOutDocumentsListTopFoldersItem) {
            // Merging copies only the flag into the existing item, so views bound to left's field
            // update in place.
            left.isVisible.set(right.isVisible.get())
        }
    }
}
