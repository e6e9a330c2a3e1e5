/*
 * Presents the attachment list shown inside a card by reusing the generic attachment list
 * presenter for loading, adding, uploading and actions, and changes only two behaviors. Every
 * constructor dependency goes unchanged and in the same order to
 * AttachmentListViewerPresenterImpl, which holds the current filter in mFilter and the attached
 * view in mView. Stub screens are dropped. A tap on a folder becomes a request to the view to open
 * a catalog viewer for that folder.
 */
package ru.gardetra.sbis.attachments.attachment_list.card.presentation

import android.content.Context

import io.reactivex.functions.Function

import java.util.EnumSet

import javax.inject.Inject

import ru.gardetra.sbis.attachments.action.AttachmentActionPerformer
import ru.gardetra.sbis.attachments.action.local.AttachmentLocalActionFactory
import ru.gardetra.sbis.attachments.attachment_list.base.data.AttachmentUploadEventHandler
import ru.gardetra.sbis.attachments.attachment_list.base.data.command.AttachmentEmptyListCommand
import ru.gardetra.sbis.attachments.attachment_list.base.presentation.AttachmentAddingPresenterHelper
import ru.gardetra.sbis.attachments.attachment_list.base.presentation.AttachmentListViewerPresenterImpl
import ru.gardetra.sbis.attachments.base.data.event.AttachmentEventManager
import ru.gardetra.sbis.attachments.base.presentation.error.RefreshErrorHandler
import ru.gardetra.sbis.attachments.decl.action.AddAttachmentsUseCase
import ru.gardetra.sbis.attachments.decl.attachment_list.data.FolderParams
import ru.gardetra.sbis.attachments.generated.AttachmentFilter
import ru.gardetra.sbis.attachments.generated.DataRefreshedAttachmentCallback
import ru.gardetra.sbis.attachments.models.AttachmentModel
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentVM
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.disk.decl.DiskActivityIntentFactory
import ru.gardetra.sbis.diskmobile.generated.FileLoaderApi
import ru.gardetra.sbis.edo_decl.scanner.ScannerIntentProvider
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Injected as a whole and keeps no state of its own. Any new dependency has to be accepted here
 * and passed to the base constructor in the position the base class expects. The scanner and disk
 * intent factories are nullable and are passed on as they are.
 */
internal class AttachmentCardListViewerPresenterImpl  @Inject constructor(
    subscriptionManager: SubscriptionManager,
    networkUtils: NetworkUtils,
    emptyListCommand: AttachmentEmptyListCommand<AttachmentVM>,
    controllerListCommand: BaseListObservableCommand<PagedListResult<AttachmentVM>, AttachmentFilter, DataRefreshedAttachmentCallback>,
    addAttachmentsUseCase: AddAttachmentsUseCase,
    eventManager: AttachmentEventManager,
    modelToVMMapper: Function<AttachmentModel, AttachmentVM>,
    addingPresenterHelper: AttachmentAddingPresenterHelper,
    actionPerformer: AttachmentActionPerformer,
    localActionFactory: AttachmentLocalActionFactory,
    uploadEventHandler: AttachmentUploadEventHandler,
    allowedActions: EnumSet<AttachmentActionType>,
    scannerIntentProvider: ScannerIntentProvider?,
    diskActivityIntentFactory: DiskActivityIntentFactory?,
    resourceProvider: ResourceProvider,
    loginInterface: LoginInterface,
    context: Context,
    refreshErrorHandler: RefreshErrorHandler,
    fileLoader: DependencyProvider<FileLoaderApi>
): AttachmentListViewerPresenterImpl<AttachmentVM, AttachmentCardListViewerView>(
    subscriptionManager,
    networkUtils,
    emptyListCommand,
    controllerListCommand,
    addAttachmentsUseCase,
    eventManager,
    modelToVMMapper,
    addingPresenterHelper,
    actionPerformer,
    localActionFactory,
    uploadEventHandler,
    allowedActions,
    scannerIntentProvider,
    diskActivityIntentFactory,
    resourceProvider,
    loginInterface,
    context,
    refreshErrorHandler,
    fileLoader
), AttachmentCardListViewerPresenter {

    // Left empty, so any stub content the base presenter hands over is never shown on the card
    // view, and the card keeps whatever the list area already displays.
    override fun showStub(view: AttachmentCardListViewerView, stubContent: StubViewContent) {}

    // Builds the folder parameters from the business object name in the current filter's catalog
    // params plus the clicked model's id and name, so the opened folder stays tied to the same
    // object as this list.
    override fun onFolderClick(model: AttachmentModel) {
        // With the safe call, the click is ignored when no view is attached. FolderParams is
        // passed where CatalogParams is declared, so it is a subtype of it.
        mView?.showCatalogViewer(
            FolderParams(
                mFilter.catalogParams.blObjectName,
                model.id,
                model.name
            )
        )
    }
}
