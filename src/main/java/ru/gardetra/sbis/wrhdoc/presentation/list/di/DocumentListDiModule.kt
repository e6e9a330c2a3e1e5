/*
 * Derives the document list screen's bindings from the bound DocType and Fragment. The
 * DocumentType taken from DocType decides whether the nomenclature feature exists and configures
 * the filter option mapper. The Fragment serves as the saved-state owner, the view model store
 * owner and the ViewModelProvider scope, so the view model and the passage component are tied to
 * that fragment's store. DocumentListVMFactory consumes most of these bindings to build the view
 * model.
 */
package ru.gardetra.sbis.wrhdoc.presentation.list.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner
import dagger.Lazy
import dagger.Module
import dagger.Provides
import javax.inject.Named
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.commonstorekeeper.presentation.di.PerFeaturLayerScope
import ru.gardetra.sbis.edo.passage.decl.PassageComponent
import ru.gardetra.sbis.edo.passage.decl.PassageComponentFactory
import ru.gardetra.sbis.edo.passage.decl.config.PassageDI
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.DocType
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType
import ru.gardetra.sbis.wrhdoc.presentation.list.contract.DocumentListContract
import ru.gardetra.sbis.wrhdoc.presentation.list.mapper.DefaultDocumentListFilterOptionMapper
import ru.gardetra.sbis.wrhdoc.presentation.list.mapper.DocumentListFilterOptionMapper
import ru.gardetra.sbis.wrhdoc.presentation.list.mapper.DocumentTipConverter
import ru.gardetra.sbis.wrhdoc.presentation.list.viewmodel.DocumentListViewModel
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.AddDocNomenclatureFeature
import ru.gardetra.sbis.wrhdoc.presentation.scan.opening.OpeningScanHostInputModule
import ru.gardetra.sbis.wrhdoc.presentation.scan.opening.OpeningScanHostInputModuleContract

@Module
class DocumentListDiModule {

    /**
     * Exposes the DocumentType as its own binding, so the providers below can depend on it
     * directly instead of on DocType.
     */
    @Provides
    fun documentType(docType: DocType) = docType.documentType

    /**
     * Wrapping the feature in Lazy means AddDocNomenclatureFeature and its dependencies are
     * constructed only when the OPENING branch calls get(). Every other type yields null, so
     * OPENING gets the feature and RELEASE_ACT gets null. The when has no else branch, so a newly
     * added DocumentType value stops compilation here until it is given a branch.
     */
    @Provides
    @Named(DocumentListComponent.DOCUMENT_LIST_ADD_DOC_NOMENCLATURE_FEATURE_NAMED_KEY)
    fun provideAddDocNomenclatureFeature(
            documentType: DocumentType,
            provider: Lazy<AddDocNomenclatureFeature>
    ): AddDocNomenclatureFeature? {
        // При добавлении функционала добавления номенклатуры для нового типа документа, необходимо добавить его сюда
        return when (documentType) {
            DocumentType.RELEASE_ACT -> null
            DocumentType.OPENING -> provider.get()
            DocumentType.SHIPPING_INC -> null
            DocumentType.SHIPPING_OUT -> null
            DocumentType.INVENTORY -> null
            DocumentType.WRITE_OFF -> null
            DocumentType.INSIDE_MOVE -> null
            DocumentType.IN_ORDER -> null
            DocumentType.OUT_ORDER -> null
            DocumentType.IN_WH_BILL -> null
            DocumentType.OUT_WH_BILL -> null
            DocumentType.RETURN_OUT -> null
        }
    }

    /**
     * Scoped, so everything inside one component shares the single mapper built for this screen's
     * DocumentType.
     */
    @PerFeaturLayerScope
    @Provides
    fun provideDocumentListFilterOptionMapper(
            documentType: DocumentType,
            resourceProvider: ResourceProvider
    ): DocumentListFilterOptionMapper {
        return DefaultDocumentListFilterOptionMapper(documentType, resourceProvider)
    }


    @Provides
    fun provideDocumentTipConverter(): DocumentTipConverter {
        return DocumentTipConverter()
    }

    /**
     * This provider is unscoped, but ViewModelProvider keyed on the fragment returns the instance
     * already held in the fragment's ViewModelStore. The factory runs only when no
     * DocumentListViewModel is stored there, so the same view model outlives configuration
     * changes.
     */
    @Provides
    fun provideViewModel(
            fragment: Fragment,
            documentListVMFactory: DocumentListVMFactory
    ): DocumentListContract.ViewModel {
        return ViewModelProvider(fragment, documentListVMFactory)[DocumentListViewModel::class.java]
    }

    /**
     * Returns the fragment itself, whose saved state registry lets DocumentListVMFactory restore
     * the SavedStateHandle.
     */
    @Provides
    @PerFeaturLayerScope
    fun provideSavedStateRegisterOwner(fragment: Fragment): SavedStateRegistryOwner = fragment

    /**
     * Returns the fragment itself, which ties the passage component below to the fragment's view
     * model store.
     */
    @Provides
    @PerFeaturLayerScope
    fun provideViewModelStoreOwner(fragment: Fragment): ViewModelStoreOwner = fragment

    @Provides
    @PerFeaturLayerScope
    fun provideOpeningScanModule(): OpeningScanHostInputModuleContract = OpeningScanHostInputModule()

    /**
     * Scoped, so this component holds one PassageComponent, obtained from the factory for the
     * fragment's ViewModelStoreOwner.
     */
    @PerFeaturLayerScope
    @Provides
    fun providePassageComponent(
        phaseComponentFactory: PassageComponentFactory,
        storeOwner: ViewModelStoreOwner,
        passageDIImpl: PassageDI
    ): PassageComponent =
        phaseComponentFactory.getOrCreatePassageComponent(storeOwner, passageDIImpl)

}
