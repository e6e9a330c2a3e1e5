/*
 * Provides the document filter screen's view model and its option view model factory to the
 * feature subcomponent. The view model is obtained through ViewModelProvider, keyed to the
 * ViewModelStoreOwner that is bound when the component is created. The option factory binding is
 * scoped, so one DefaultDocumentFilterOptionVmFactory instance is shared within a component.
 */
package ru.gardetra.sbis.wrhdoc.presentation.document_filter.di

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.commonstorekeeper.presentation.di.PerFeaturLayerScope
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.contract.DocumentFilterListContract
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.viewModel.DocumentFilterListViewModel
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.viewModel.factory.DefaultDocumentFilterOptionVmFactory
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.viewModel.factory.DocumentFilterOptionVmFactory

/**
 * Модуль компонента фильтра документов.
 */
@Module
class DocumentFilterListModule {

    /**
     * Получение ViewModel фильтра.
     */
    @Provides
    fun provideViewModel(
        viewModelStoreOwner: ViewModelStoreOwner,
        factory: DocumentFilterViewModelFactory
    ): DocumentFilterListContract.ViewModel {
        // DocumentFilterViewModelFactory is only consulted when the owner's store has no
        // DocumentFilterListViewModel yet. Otherwise the stored instance is returned, and the
        // arguments it was first built with stay in effect.
        return ViewModelProvider(viewModelStoreOwner, factory).get(DocumentFilterListViewModel::class.java)
    }

    /**
     * Фабрика view model фильтров опций.
     */
    @Provides
    @PerFeaturLayerScope
    fun provideDocumentFilterOptionVmFactory(
        defaultDocumentFilterOptionVmFactory: DefaultDocumentFilterOptionVmFactory
    ): DocumentFilterOptionVmFactory {
        // Exposing the default implementation under the interface type lets consumers depend on
        // DocumentFilterOptionVmFactory alone.
        return defaultDocumentFilterOptionVmFactory
    }
}
