/*
 * Dagger module with the pack screen's own bindings. It derives the document identity from the
 * injected init params and builds the serial-number block feature from the bound display mode and
 * data services. It also exposes the screen's ViewModel through a ViewModelProvider keyed on the
 * bound fragment, with PackFactory creating it.
 */
package ru.gardetra.sbis.wrhdoc.presentation.pack.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.commonstorekeeper.presentation.di.PerFeaturLayerScope
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType
import ru.gardetra.sbis.wrhdoc.domain.SchedulersProvider
import ru.gardetra.sbis.wrhdoc.domain.UserSettingsDataService
import ru.gardetra.sbis.wrhdoc.domain.document.DocumentDataService
import ru.gardetra.sbis.wrhdoc.domain.serial_number.SerialNumberDataService
import ru.gardetra.sbis.wrhdoc.presentation.detail.model.DocumentIdentifier
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.contract.DocNomenclatureContract
import ru.gardetra.sbis.wrhdoc.presentation.pack.contract.PackContract
import ru.gardetra.sbis.wrhdoc.presentation.pack.viewModel.PackViewModel
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.feature.SerialNumberBlockFeature
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.feature.SerialNumberBlockFeatureImpl
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.model.DisplayMode

/**
 * The module has no state, so Dagger can call its provider methods on any instance.
 */
@Module
class PackModule {

    /**
     * The identifier comes from initParams.documentIdentifier, so it always matches the document
     * the screen was opened for.
     */
    @Provides
    @PerFeaturLayerScope
    fun provideDocumentIdentifier(
        initParams: DocNomenclatureContract.InitParams
    ): DocumentIdentifier = initParams.documentIdentifier

    /**
     * The type is read through the same documentIdentifier, so it cannot differ from the
     * identifier's own document type.
     */
    @Provides
    @PerFeaturLayerScope
    fun provideDocumentType(
        initParams: DocNomenclatureContract.InitParams
    ): DocumentType = initParams.documentIdentifier.documentType

    /**
     * Because of the scope, PackFactory, and through it PackViewModel, get the same
     * SerialNumberBlockFeatureImpl as every other consumer in this component. Its starting mode is
     * the DisplayMode bound in PackComponent.Builder.
     */
    @Provides
    @PerFeaturLayerScope
    fun provideSerialNumberBlockFeature(
        initialDisplayMode: DisplayMode,
        documentIdentifier: DocumentIdentifier,
        documentDataService: DocumentDataService,
        serialNumberDataService: SerialNumberDataService,
        userSettingsDataService: UserSettingsDataService,
        schedulersProvider: SchedulersProvider,
    ): SerialNumberBlockFeature =
        SerialNumberBlockFeatureImpl(
            initialDisplayMode = initialDisplayMode,
            documentIdentifier = documentIdentifier,
            userSettingsDataService = userSettingsDataService,
            documentDataService = documentDataService,
            serialNumberDataService = serialNumberDataService,
            schedulersProvider = schedulersProvider,
        )

    /**
     * This binding is unscoped, so each request builds a new ViewModelProvider. The model itself
     * comes from the fragment's ViewModelStore, so repeated calls return the same PackViewModel.
     * The fragment must be attached, because reading a detached fragment's store throws
     * IllegalStateException.
     */
    @Provides
    fun provideViewModel(fragment: Fragment, factory: PackFactory): PackContract.ViewModel =
        ViewModelProvider(fragment, factory).get(PackViewModel::class.java)
}
