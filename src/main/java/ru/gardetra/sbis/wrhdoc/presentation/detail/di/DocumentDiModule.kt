/*
 * Supplies the objects the document screen's component needs: fragment-bound sub-components, input
 * and filter module contracts, feature implementations behind their interfaces, and the view
 * model. Most providers are scoped, so each built component keeps one instance of them, while the
 * view model and the document type are resolved anew on each request. The nullable identifier and
 * new-document info bound by the component builder steer two providers. The holder feature picks
 * an implementation from them, and the document type is read from whichever of them is present.
 */
package ru.gardetra.sbis.wrhdoc.presentation.detail.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.AttachmentListViewerFactory
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseDataService
import ru.gardetra.sbis.certificate_activation.CertificateActivationComponent
import ru.gardetra.sbis.certificate_activation.createCertificateActivationComponent
import ru.gardetra.sbis.commonstorekeeper.presentation.di.PerFeaturLayerScope
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponent
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponentFactory
import ru.gardetra.sbis.edo.passage.decl.PassageComponent
import ru.gardetra.sbis.edo.passage.decl.PassageComponentFactory
import ru.gardetra.sbis.edo.passage.decl.config.PassageDI
import ru.gardetra.sbis.our_organisations.feature.data.OurOrgDataServiceWrapper
import ru.gardetra.sbis.review.decl.ReviewFeature
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType
import ru.gardetra.sbis.wrhdoc.domain.DocumentPermissionService
import ru.gardetra.sbis.wrhdoc.domain.HistoryDataService
import ru.gardetra.sbis.wrhdoc.domain.UserSettingsDataService
import ru.gardetra.sbis.wrhdoc.domain.document.DocumentDataService
import ru.gardetra.sbis.wrhdoc.presentation.detail.contract.DocumentContract
import ru.gardetra.sbis.wrhdoc.presentation.detail.model.DocumentIdentifier
import ru.gardetra.sbis.wrhdoc.presentation.detail.model.NewDocumentInfo
import ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.DocumentViewModel
import ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.details.DocumentDetailsFeature
import ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.details.DocumentDetailsFeatureImpl
import ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.document.DocumentHolderFeature
import ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.document.ExistingDocumentHolderFeatureImpl
import ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.document.NewDocumentHolderFeatureImpl
import ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.nom_list.NomenclatureListFeature
import ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.nom_list.NomenclatureListFeatureImpl
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.DocNomFilterModule
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.DocNomFilterModuleContract
import ru.gardetra.sbis.wrhdoc.presentation.doc_options.DocOptionsInputModule
import ru.gardetra.sbis.wrhdoc.presentation.doc_options.DocOptionsInputModuleContract
import ru.gardetra.sbis.wrhdoc.presentation.min_retai_price.DocNomMinRetailPriceModule
import ru.gardetra.sbis.wrhdoc.presentation.min_retai_price.DocNomMinRetailPriceModuleContract
import ru.gardetra.sbis.wrhdoc.presentation.opening_flow.OpeningFlow
import ru.gardetra.sbis.wrhdoc.presentation.opening_flow.OpeningFlowModule
import ru.gardetra.sbis.wrhdoc.presentation.scan.opening.OpeningScanHostInputModule
import ru.gardetra.sbis.wrhdoc.presentation.scan.opening.OpeningScanHostInputModuleContract

@Module
internal class DocumentDiModule {
    /**
     * The fragment bound in the component builder is passed as both arguments to
     * getOrCreateComponent.
     */
    @Provides
    @PerFeaturLayerScope
    fun provideAdditionalFieldsComponent(
        factory: AdditionalFieldsComponentFactory,
        fragment: Fragment
    ): AdditionalFieldsComponent = factory.getOrCreateComponent(fragment, fragment)

    /**
     * These module contracts take no arguments, so each is a plain new instance held for the
     * component's lifetime; the same holds for the options and min-retail-price providers below.
     */
    @Provides
    @PerFeaturLayerScope
    fun provideDocumentFilterModule(): DocNomFilterModuleContract =
        DocNomFilterModule()

    @Provides
    @PerFeaturLayerScope
    fun provideOpeningScanModule(): OpeningScanHostInputModuleContract =
        OpeningScanHostInputModule()

    /**
     * Chooses the document holder from the launch arguments. An identifier wins even if
     * new-document info is also present: with both set, ExistingDocumentHolderFeatureImpl is built
     * and the info is ignored. With only new-document info, NewDocumentHolderFeatureImpl is built,
     * and this is the only branch that receives the user settings, warehouse service and nullable
     * review feature. With neither, error throws IllegalStateException when this binding is first
     * resolved.
     */
    @Provides
    @PerFeaturLayerScope
    fun provideDocumentHolderFeature(
        documentIdentifier: DocumentIdentifier?,
        newDocumentInfo: NewDocumentInfo?,
        documentService: DocumentDataService,
        permissionService: DocumentPermissionService,
        warehouseDataService: WarehouseDataService,
        ourOrgDataService: OurOrgDataServiceWrapper,
        historyDataService: HistoryDataService,
        userSettingsDataService: UserSettingsDataService,
        reviewFeature: ReviewFeature?
    ): DocumentHolderFeature = when {
        documentIdentifier != null -> ExistingDocumentHolderFeatureImpl(
            documentIdentifier = documentIdentifier,
            documentDataService = documentService,
            documentPermissionService = permissionService,
            ourOrgDataService = ourOrgDataService,
            historyDataService = historyDataService
        )
        newDocumentInfo != null -> NewDocumentHolderFeatureImpl(
            newDocumentInfo = newDocumentInfo,
            userSettingsDataService = userSettingsDataService,
            warehouseDataService = warehouseDataService,
            reviewFeature = reviewFeature,
            documentDataService = documentService,
            ourOrgDataService = ourOrgDataService,
            historyDataService = historyDataService,
            documentPermissionService = permissionService
        )
        else -> error("invalid document params")
    }

    @Provides
    @PerFeaturLayerScope
    fun provideCertificateActivationComponent(fragment: Fragment): CertificateActivationComponent =
        createCertificateActivationComponent(fragment)

    /**
     * A new OpeningFlowModule is created only to build the flow for this fragment; the scope keeps
     * the resulting OpeningFlow for the component's lifetime.
     */
    @Provides
    @PerFeaturLayerScope
    fun provideOpeningFlow(fragment: Fragment): OpeningFlow =
        OpeningFlowModule().createOpeningFlow(fragment)

    @Provides
    @PerFeaturLayerScope
    fun providePassageComponent(
        component: PassageComponentFactory,
        fragment: Fragment,
        passageDI: PassageDI
    ): PassageComponent = component.getOrCreatePassageComponent(fragment, passageDI)

    /**
     * Dagger constructs DocumentDetailsFeatureImpl itself and this method exposes it under its
     * interface. The scope makes every DocumentDetailsFeature request in one component return the
     * same object.
     */
    @Provides
    @PerFeaturLayerScope
    fun provideDocumentEditingFeatureImpl(detailsFeatureImpl: DocumentDetailsFeatureImpl):
        DocumentDetailsFeature = detailsFeatureImpl

    /**
     * Same pattern as the details feature: the list implementation is bound to
     * NomenclatureListFeature and shared within the component.
     */
    @Provides
    @PerFeaturLayerScope
    fun provideNomenclatureListFeature(nomenclatureListFeature: NomenclatureListFeatureImpl):
        NomenclatureListFeature = nomenclatureListFeature

    /**
     * Left unscoped because ViewModelProvider keeps the instance itself. Each request returns the
     * DocumentViewModel already held in the fragment's ViewModelStore, and
     * DocumentVMFactory.create runs only when none is stored yet. The result is typed as the
     * DocumentContract.ViewModel interface that consumers inject.
     */
    @Provides
    fun provideViewModel(fragment: Fragment, factory: DocumentVMFactory): DocumentContract.ViewModel =
        ViewModelProvider(fragment, factory).get(DocumentViewModel::class.java)

    @Provides
    @PerFeaturLayerScope
    fun provideAttachmentListViewerFactory(factory: AttachmentListViewerFactory): AttachmentCardListViewer =
        factory.createAttachmentCardListViewer()

    @Provides
    @PerFeaturLayerScope
    fun provideDocOptionsInputContract(): DocOptionsInputModuleContract =
        DocOptionsInputModule()

    @Provides
    @PerFeaturLayerScope
    fun provideDocNomMinRetailPriceModule(): DocNomMinRetailPriceModuleContract =
        DocNomMinRetailPriceModule()

    /**
     * Takes the identifier's type first and falls back to the new-document info's type. For
     * example, a null identifier and info carrying a type yields that type. If both arguments are
     * null, or neither yields a type, the !! throws NullPointerException on request.
     */
    @Provides
    fun provideDocumentType(identifier: DocumentIdentifier?, newDocumentInfo: NewDocumentInfo?): DocumentType =
        (identifier?.documentType ?: newDocumentInfo?.documentType)!!
}
