/*
 * Builds DocumentFilterListViewModel for ViewModelProvider from injected dependencies, passing on
 * the possibly null filter params bound through the component factory.
 */
package ru.gardetra.sbis.wrhdoc.presentation.document_filter.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.gardetra.sbis.catalog_decl.catalog.PeriodPickerInterface
import ru.gardetra.sbis.commonstorekeeper.presentation.di.PerFeaturLayerScope
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterParams
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.viewModel.DocumentFilterListViewModel
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.viewModel.factory.DocumentFilterOptionVmFactory

/**
 * Фабрика VM для фильтра документов.
 */
@PerFeaturLayerScope
class DocumentFilterViewModelFactory @Inject constructor(
    private val vmFactory: DocumentFilterOptionVmFactory,
    private val filterParams: DocumentFilterParams?,
    private val periodPickerInterface: PeriodPickerInterface
) : ViewModelProvider.Factory {
    /**
     * The cast is unchecked because create ignores modelClass and always builds a
     * DocumentFilterListViewModel, so this factory must only be asked for that class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // A new instance is created on every call; caching is left to the provider's store.
        return DocumentFilterListViewModel(vmFactory, filterParams, periodPickerInterface) as T
    }
}
