/*
 * Supplies the Dagger bindings for the document-nomenclature scan feature. It reads the document
 * type from the injected Document and builds an OpeningFlow bound to the host activity. It also
 * obtains the scan view model from the activity's ViewModelProvider through
 * DocNomenclatureVMFactory.
 */
package ru.gardetra.sbis.wrhdoc.presentation.scan.docNomenclature.di

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.commonstorekeeper.presentation.di.PerFeaturLayerScope
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.Document
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType
import ru.gardetra.sbis.wrhdoc.presentation.opening_flow.OpeningFlow
import ru.gardetra.sbis.wrhdoc.presentation.opening_flow.OpeningFlowModule
import ru.gardetra.sbis.wrhdoc.presentation.scan.docNomenclature.contract.DocNomenclatureScanContract
import ru.gardetra.sbis.wrhdoc.presentation.scan.docNomenclature.viewmodel.DocNomenclatureScanViewModel

/**
 * Даггера-модуль для модуля добавления/удаления учтённых серийных номеров
 */
@Module
class DocNomenclatureModule {

    /**
     * Scoped, so the type is read once per component and reused by every consumer.
     */
    @Provides
    @PerFeaturLayerScope
    fun provideDocumentType(document: Document): DocumentType = document.type

    @Provides
    @PerFeaturLayerScope
    fun provideOpeningFlow(activity: FragmentActivity): OpeningFlow {
        // The flow uses the activity's fragment manager and lifecycle as its owner, with
        // discount-card checking switched on.
        return OpeningFlowModule().createOpeningFlow(
            fragmentManager = activity.supportFragmentManager,
            lifecycleOwner = activity,
            checkDiscountCard = true
        )
    }

    /**
     * Not scoped, but a ViewModelProvider keyed to the activity returns the existing view model
     * while the activity's ViewModelStore lives; the factory runs only when none exists yet.
     */
    @Provides
    fun provideViewModel(
        activity: FragmentActivity,
        documentListVMFactory: DocNomenclatureVMFactory
    ): DocNomenclatureScanContract.ViewModel = ViewModelProvider(
        activity,
        documentListVMFactory
    )[DocNomenclatureScanViewModel::class.java]

}
