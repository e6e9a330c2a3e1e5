/*
 * Supplies the screen-scoped objects of the nomenclature subcomponent, most of them built from the
 * instances bound in its builder. DocumentType and DocumentIdentifier are both read from
 * InitParams, so they always match it. The Fragment feeds the ViewModel lookup and the opening
 * flow, and DisplayMode seeds the serial-number block. Every provider carries PerFeaturLayerScope,
 * so each object is created once per component and shared by all its consumers.
 */
package ru.gardetra.sbis.wrhdoc.presentation.nomenclature.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.catalog.generated.BarCodesController
import ru.gardetra.sbis.commonstorekeeper.presentation.di.PerFeaturLayerScope
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType
import ru.gardetra.sbis.wrhdoc.domain.SchedulersProvider
import ru.gardetra.sbis.wrhdoc.domain.UserSettingsDataService
import ru.gardetra.sbis.wrhdoc.domain.document.DocumentDataService
import ru.gardetra.sbis.wrhdoc.domain.serial_number.SerialNumberDataService
import ru.gardetra.sbis.wrhdoc.presentation.detail.model.DocumentIdentifier
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_discount_info.DocNomDiscountInfoInputContract
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_discount_info.DocNomDiscountInfoInputModule
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.contract.DocNomenclatureContract
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.viewModel.DocNomenclatureViewModel
import ru.gardetra.sbis.wrhdoc.presentation.opening_flow.OpeningFlow
import ru.gardetra.sbis.wrhdoc.presentation.opening_flow.OpeningFlowModule
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.feature.SerialNumberBlockFeature
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.feature.SerialNumberBlockFeatureImpl
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.model.DisplayMode
import ru.gardetra.sbis.wrhdoc.presentation.vat_info.VatInfoInputModule
import ru.gardetra.sbis.wrhdoc.presentation.vat_info.VatInfoInputModuleContract

@Module
class DocNomenclatureDiModule {

    @Provides
    @PerFeaturLayerScope
    fun provideDocumentType(initParams: DocNomenclatureContract.InitParams): DocumentType {
        return initParams.documentIdentifier.documentType
    }

    @Provides
    @PerFeaturLayerScope
    fun provideDocumentIdentifier(initParams: DocNomenclatureContract.InitParams): DocumentIdentifier {
        return initParams.documentIdentifier
    }

    @Provides
    @PerFeaturLayerScope
    fun provideViewModel(
            fragment: Fragment,
            docNomenclatureVMFactory: DocNomenclatureVMFactory
    ): DocNomenclatureContract.ViewModel {
        // ViewModelProvider returns the DocNomenclatureViewModel already stored for this fragment
        // if one exists, for example after a configuration change, and calls the factory only
        // otherwise. In that case the dependencies of a newly built factory are not used for that
        // ViewModel.
        return ViewModelProvider(fragment, docNomenclatureVMFactory)[DocNomenclatureViewModel::class.java]
    }

    @Provides
    @PerFeaturLayerScope
    fun provideSerialNumberBlockFeature(
            initialDisplayMode: DisplayMode,
            documentIdentifier: DocumentIdentifier,
            documentDataService: DocumentDataService,
            serialNumberDataService: SerialNumberDataService,
            userSettingsDataService: UserSettingsDataService,
            schedulersProvider: SchedulersProvider
    ): SerialNumberBlockFeature {
        // Arguments are positional and follow the constructor's order, which puts
        // userSettingsDataService before documentDataService, unlike this method's parameter list.
        return SerialNumberBlockFeatureImpl(
                initialDisplayMode,
                documentIdentifier,
                userSettingsDataService,
                documentDataService,
                serialNumberDataService,
                schedulersProvider
        )
    }

    @PerFeaturLayerScope
    @Provides
    fun provideDiscountInfoModule(): DocNomDiscountInfoInputContract = DocNomDiscountInfoInputModule()

    @PerFeaturLayerScope
    @Provides
    fun provideVatInfoModule(): VatInfoInputModuleContract = VatInfoInputModule()

    @PerFeaturLayerScope
    @Provides
    fun provideOpeningFlowModule(fragment: Fragment): OpeningFlow =
            OpeningFlowModule().createOpeningFlow(fragment)

    @PerFeaturLayerScope
    @Provides
    fun provideBarCodesController(): BarCodesController = BarCodesController.instance()
}
