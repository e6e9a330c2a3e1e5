/*
 * Adapter delegates for classifier list cells. A shared base picks its rows by comparing each
 * item's folder flag with its own, treats items with equal ids as the same, and hands binding to a
 * ClassifierActionsBinder. Two subclasses fix the default layouts for units and for folders.
 */
package ru.gardetra.sbis.catalog_screens.presentation.classifiers.view.adapter

import androidx.databinding.ViewDataBinding
import ru.gardetra.sbis.catalog_screens.R
import ru.gardetra.sbis.catalog_screens.data.Classifier
import ru.gardetra.sbis.catalog_screens.presentation.classifiers.view.ClassifierActionsBinder
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.DataBindingAdapterDelegate
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.BaseBindingAdapterDelegate.DataBindingHolder

/**
 * Ячейка списка классификатора: [folder] - папка или единица, разметка [layoutRes].
 */
internal open class ClassifierItemAdapterDelegate(
    layoutRes: Int,
    folder: Boolean,
    itemClick: (Classifier) -> Unit,
    private val actionsBinder: ClassifierActionsBinder
) : DataBindingAdapterDelegate<Classifier, ViewDataBinding>(
    layoutRes,
    itemClick = itemClick,
    isForViewType = { (it.isFolder == true) == folder },
    areItemsTheSame = { old, new -> old.id == new.id }
) {
    // All binding goes through actionsBinder, so a different binder subclass changes what the cell
    // shows without needing a new delegate.
    override fun onBindViewHolder(item: Classifier, holder: DataBindingHolder<ViewDataBinding>) {
        actionsBinder.bind(holder.binding, item)
    }
}

/**
 * Unit cell: takes items whose isFolder is false or null, because `null == true` is false and so
 * matches folder = false.
 */
internal class ClassifierAdapterDelegateDefault(itemClick: (Classifier) -> Unit, actionsBinder: ClassifierActionsBinder) :
    ClassifierItemAdapterDelegate(R.layout.catalog_screens_item_classifier_default, false, itemClick, actionsBinder)

/**
 * Folder cell: takes only items whose isFolder is exactly true.
 */
internal class ClassifierFolderAdapterDelegateDefault(itemClick: (Classifier) -> Unit, actionsBinder: ClassifierActionsBinder) :
    ClassifierItemAdapterDelegate(R.layout.catalog_screens_item_classifier_folder_default, true, itemClick, actionsBinder)
