/*
 * Binds a classifier to a data-binding cell. The open base sets the item variable and flushes
 * bindings, and FolderActionsBinder reuses that unchanged for folder cells. Both keep the view
 * model for subclasses.
 */
package ru.gardetra.sbis.catalog_screens.presentation.classifiers.view

import androidx.databinding.ViewDataBinding
import ru.gardetra.sbis.catalog_screens.BR
import ru.gardetra.sbis.catalog_screens.data.Classifier
import ru.gardetra.sbis.catalog_screens.presentation.classifiers.contract.ClassifiersContract

/**
 * Привязка единицы классификатора к её ячейке.
 */
internal open class ClassifierActionsBinder(protected val viewModel: ClassifiersContract.ViewModel) {

    open fun bind(binding: ViewDataBinding, item: Classifier) {
        binding.setVariable(BR.classifier, item)
        // Runs pending bindings at once, so the cell shows the new item before it is laid out
        // rather than on a later frame.
        binding.executePendingBindings()
    }
}

/**
 * Привязка папки классификатора к её ячейке.
 */
internal class FolderActionsBinder(viewModel: ClassifiersContract.ViewModel) : ClassifierActionsBinder(viewModel)
