/*
 * Builds the document screen's view model from dependencies that Dagger injects into this
 * factory's constructor. The factory is scoped to the document component, so one instance serves
 * that component. DocumentDiModule.provideViewModel hands it to ViewModelProvider, which calls
 * create only when the fragment's store holds no DocumentViewModel yet. Every constructor argument
 * is forwarded to the DocumentViewModel constructor.
 */
package ru.gardetra.sbis.wrhdoc.presentation.detail.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

import ru.gardetra.sbis.attachments.decl.action.AddAttachmentsUseCase
import ru.gardetra.sbis.attachments.decl.action.applied.AttachmentAppliedActionClickEventProvider
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer
import ru.gardetra.sbis.common.util.ClipboardManager
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.commonstorekeeper.presentation.di.PerFeaturLayerScope
import ru.gardetra.sbis.edo.passage.decl.PassageComponent
import ru.gardetra.sbis.review.decl.ReviewFeature
import ru.gardetra.sbis.wrhdoc.domain.DeviceFeatureSource
import ru.gardetra.sbis.wrhdoc.domain.DocumentRecognizeDataService
import ru.gardetra.sbis.wrhdoc.domain.SchedulersProvider
import ru.gardetra.sbis.wrhdoc.domain.document.DocumentDataService
import ru.gardetra.sbis.wrhdoc.domain.passage.DocumentPassageDataSource
import ru.gardetra.sbis.wrhdoc.domain.timeline.DocFlowDataSource
import ru.gardetra.sbis.wrhdoc.presentation.detail.DocumentModuleContract
import ru.gardetra.sbis.wrhdoc.presentation.detail.model.DocumentIdentifier
import ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.DocumentViewModel
import ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.details.DocumentDetailsFeature
import ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.document.DocumentHolderFeature
import ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.nom_list.NomenclatureListFeature
import ru.gardetra.sbis.wrhdoc.presentation.host.DocumentErrorConsumer
import ru.gardetra.sbis.wrhdoc.presentation.host.DocumentHostRouterProxy
import ru.gardetra.sbis.wrhdoc.presentation.opening_flow.OpeningFlow

/**
 * Three dependencies are nullable: reviewFeature, initParams and documentIdentifier. The
 * identifier is null when the component was built with new-document info instead, since
 * provideDocumentHolderFeature only succeeds when one of the two is present.
 */
@PerFeaturLayerScope
internal class DocumentVMFactory @Inject constructor(
    private val routerProxy: DocumentHostRouterProxy,
    private val holderFeature: DocumentHolderFeature,
    private val detailsFeature: DocumentDetailsFeature,
    private val nomenclatureListFeature: NomenclatureListFeature,
    private val documentService: DocumentDataService,
    private val docFlowDataSource: DocFlowDataSource,
    private val passageDataSource: DocumentPassageDataSource,
    private val schedulersProvider: SchedulersProvider,
    private val resourceProvider: ResourceProvider,
    private val errorConsumer: DocumentErrorConsumer,
    private val passageComponent: PassageComponent,
    private val reviewFeature: ReviewFeature?,
    private val initParams: DocumentModuleContract.InitParams?,
    private val attachmentCardListViewer: AttachmentCardListViewer,
    private val recognizeDataService: DocumentRecognizeDataService,
    private val attachmentAppliedActionClickEventProvider: AttachmentAppliedActionClickEventProvider,
    private val addAttachmentsUseCase: AddAttachmentsUseCase,
    private val deviceFeatureSource: DeviceFeatureSource,
    private val clipboardManager: ClipboardManager,
    private val openingFlow: OpeningFlow,
    private val documentIdentifier: DocumentIdentifier?,
    private val networkUtils: NetworkUtils
) : ViewModelProvider.Factory {

    /**
     * modelClass is not consulted: the result is always a DocumentViewModel cast to T, which
     * matches the DocumentViewModel request made in DocumentDiModule.provideViewModel. When a
     * stored view model is reused, for example after a configuration change recreates the fragment
     * and its component, this method is not called. The view model then keeps the dependencies
     * from the factory that first created it. Some names change on the way: the router proxy is
     * passed as routerModule and the review feature as feature.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The suppression covers the cast to T, which the compiler cannot verify because T is
        // erased.
        @Suppress("UNCHECKED_CAST")
        return DocumentViewModel(
            routerModule = routerProxy,
            documentHolderFeature = holderFeature,
            documentDetailsFeature = detailsFeature,
            nomenclatureListFeature = nomenclatureListFeature,
            documentDataService = documentService,
            docFlowDataSource = docFlowDataSource,
            documentPassageDataSource = passageDataSource,
            schedulersProvider = schedulersProvider,
            documentErrorConsumer = errorConsumer,
            resourceProvider = resourceProvider,
            feature = reviewFeature,
            params = initParams,
            passageComponent = passageComponent,
            attachmentCardListViewer = attachmentCardListViewer,
            recognizeDataService = recognizeDataService,
            attachmentAppliedActionClickEventProvider = attachmentAppliedActionClickEventProvider,
            addAttachmentsUseCase = addAttachmentsUseCase,
            deviceFeatureSource = deviceFeatureSource,
            clipboardManager = clipboardManager,
            openingFlow = openingFlow,
            identifier = documentIdentifier,
            networkUtils = networkUtils,
        ) as T
    }
}
