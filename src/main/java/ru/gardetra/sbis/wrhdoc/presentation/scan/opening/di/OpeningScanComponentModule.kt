/*
 * Supplies the opening scan graph. InitParams select a Destination, which is combined with the
 * data services and a bootstrapper to build OpeningFeatureImpl, and the view model factory then
 * receives that feature. Scoped providers give one instance per component, so the destination,
 * feature, bootstrapper and flow are shared by everything injected from the same component. The
 * view model binding is unscoped, but it is looked up in the ViewModelStoreOwner, so a stored
 * instance is reused rather than rebuilt.
 */
package ru.gardetra.sbis.wrhdoc.presentation.scan.opening.di

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.commonstorekeeper.presentation.di.PerFeaturLayerScope
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType
import ru.gardetra.sbis.wrhdoc.domain.SchedulersProvider
import ru.gardetra.sbis.wrhdoc.domain.document.DocumentDataService
import ru.gardetra.sbis.wrhdoc.domain.timeline.DocFlowDataSource
import ru.gardetra.sbis.wrhdoc.presentation.opening_flow.OpeningFlow
import ru.gardetra.sbis.wrhdoc.presentation.opening_flow.OpeningFlowModule
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.AddDocNomenclatureFeature
import ru.gardetra.sbis.wrhdoc.presentation.scan.opening.OpeningScanInputModuleContract
import ru.gardetra.sbis.wrhdoc.presentation.scan.opening.contract.OpeningScanContract
import ru.gardetra.sbis.wrhdoc.presentation.scan.opening.features.OpeningBootstrapperImpl
import ru.gardetra.sbis.wrhdoc.presentation.scan.opening.features.OpeningFeatureContract
import ru.gardetra.sbis.wrhdoc.presentation.scan.opening.features.OpeningFeatureImpl
import ru.gardetra.sbis.wrhdoc.presentation.scan.opening.view.OpeningScanFragment
import ru.gardetra.sbis.wrhdoc.presentation.scan.opening.viewModel.OpeningScanViewModel

@Module
internal class OpeningScanComponentModule {

    @Provides
    @PerFeaturLayerScope
    fun provideDestination(initParams: OpeningScanInputModuleContract.InitParams): OpeningFeatureContract.Destination {
        // The when has no else branch, so each InitParams case must be handled here. Both scan
        // cases pass on the document UUID and the product type converted by DocumentDnType.map.
        // Only the wrapper differs: WeightBarcode for WeightScan and Document for DocumentScan.
        return when (initParams) {
            is OpeningScanInputModuleContract.InitParams.WeightScan -> {
                OpeningFeatureContract.Destination.WeightBarcode(
                    initParams.documentUUID,
                    OpeningFeatureContract.DocumentDnType.map(initParams.productType)
                )
            }
            is OpeningScanInputModuleContract.InitParams.DocumentScan -> {
                OpeningFeatureContract.Destination.Document(
                    initParams.documentUUID,
                    OpeningFeatureContract.DocumentDnType.map(initParams.productType)
                )
            }
            is OpeningScanInputModuleContract.InitParams.RegistryScan -> {
                // RegistryScan passes nothing on, because Registry takes no UUID or product type.
                OpeningFeatureContract.Destination.Registry
            }
        }
    }

    @Provides
    @PerFeaturLayerScope
    fun provideDocumentType(): DocumentType {
        // Every binding in this component that asks for DocumentType gets OPENING.
        return DocumentType.OPENING
    }

    @Provides
    @PerFeaturLayerScope
    fun provideOpeningFlow(
        fragment: OpeningScanFragment
    ): OpeningFlow {
        // Built from the injected fragment with checkDiscountCard set to true. Because it is
        // scoped, the same flow goes to every consumer in the component, including the view model
        // factory.
        return OpeningFlowModule().createOpeningFlow(fragment, checkDiscountCard = true)
    }

    @Provides
    fun provideViewModel(
        storeOwner: ViewModelStoreOwner,
        factory: OpeningScanViewModelFactory
    ): OpeningScanContract.ViewModel =
        ViewModelProvider(storeOwner, factory).get(OpeningScanViewModel::class.java)

    @Provides
    @PerFeaturLayerScope
    fun provideOpeningFeature(
        destination: OpeningFeatureContract.Destination,
        documentDataService: DocumentDataService,
        docFlowDataSource: DocFlowDataSource,
        bootstrapper: OpeningFeatureContract.Bootstrapper,
        schedulersProvider: SchedulersProvider,
        resourceProvider: ResourceProvider
    ): OpeningFeatureContract.Feature {
        return OpeningFeatureImpl(
            destination,
            documentDataService,
            docFlowDataSource,
            bootstrapper,
            schedulersProvider,
            resourceProvider
        )
    }

    @Provides
    @PerFeaturLayerScope
    fun provideBootstrapper(
        addDocNomenclatureFeature: AddDocNomenclatureFeature
    ): OpeningFeatureContract.Bootstrapper {
        return OpeningBootstrapperImpl(addDocNomenclatureFeature)
    }
}
