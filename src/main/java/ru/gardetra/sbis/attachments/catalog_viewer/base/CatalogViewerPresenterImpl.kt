/*
 * Adds folder navigation to the attachment list presenter. The current location lives in
 * mFilter.catalogParams as a chain of FolderParams, each holding its parent: opening a folder adds
 * a link, and clicking the current-folder panel steps back to the parent. After every catalog
 * change and whenever a view attaches, the panel is refreshed: it is shown with the current folder
 * name when a parent exists and hidden otherwise. View calls go through the nullable mView, so
 * updates made with no view attached are skipped and caught up on the next attachView.
 */
package ru.gardetra.sbis.attachments.catalog_viewer.base

import android.content.Context

import io.reactivex.functions.Function

import java.util.EnumSet

import ru.gardetra.sbis.attachments.action.AttachmentActionPerformer
import ru.gardetra.sbis.attachments.action.local.AttachmentLocalActionFactory
import ru.gardetra.sbis.attachments.attachment_list.base.data.AttachmentUploadEventHandler
import ru.gardetra.sbis.attachments.attachment_list.base.data.command.AttachmentEmptyListCommand
import ru.gardetra.sbis.attachments.attachment_list.base.presentation.AttachmentAddingPresenterHelper
import ru.gardetra.sbis.attachments.attachment_list.base.presentation.AttachmentListViewerPresenterImpl
import ru.gardetra.sbis.attachments.base.data.event.AttachmentEventManager
import ru.gardetra.sbis.attachments.base.presentation.error.RefreshErrorHandler
import ru.gardetra.sbis.attachments.decl.action.AddAttachmentsUseCase
import ru.gardetra.sbis.attachments.decl.attachment_list.data.AppliedFilterParams
import ru.gardetra.sbis.attachments.decl.attachment_list.data.CatalogParams
import ru.gardetra.sbis.attachments.decl.attachment_list.data.FolderParams
import ru.gardetra.sbis.attachments.generated.AttachmentFilter
import ru.gardetra.sbis.attachments.generated.DataRefreshedAttachmentCallback
import ru.gardetra.sbis.attachments.models.AttachmentModel
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentVM
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.disk.decl.DiskActivityIntentFactory
import ru.gardetra.sbis.diskmobile.generated.FileLoaderApi
import ru.gardetra.sbis.edo_decl.scanner.ScannerIntentProvider
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Базовая реализация презентера вьювера папкок.
 *
 */
internal abstract class CatalogViewerPresenterImpl<VM : AttachmentVM, VIEW : CatalogViewerView<VM>>(
    subscriptionManager: SubscriptionManager,
    networkUtils: NetworkUtils,
    emptyListCommand: AttachmentEmptyListCommand<VM>,
    controllerListCommand: BaseListObservableCommand<PagedListResult<VM>, AttachmentFilter, DataRefreshedAttachmentCallback>,
    addAttachmentsUseCase: AddAttachmentsUseCase,
    eventManager: AttachmentEventManager,
    modelToVMMapper: Function<AttachmentModel, VM>,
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
) : AttachmentListViewerPresenterImpl<VM, VIEW>(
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
), CatalogViewerPresenter<VIEW> {

    /**
     * Каталог-основа для текущего. Т.е. на еденицу меньше уровень иерархии.
     */
    private val parentFolderParams: CatalogParams?
        get() = (mFilter.catalogParams as? FolderParams)?.parent

    override fun onCurrentFolderPanelClick() {
        // With no parent (the root, or params that are not FolderParams) the click is ignored.
        // Example: from root R the user opens A, then B. A click sets FolderParams(A), whose
        // parent R keeps the panel showing A. A second click sets R, and the panel hides.
        val params = parentFolderParams ?: return
        setCatalogParams(params)
    }

    override fun onFolderClick(model: AttachmentModel) {
        // The business object name is carried over from the current params, and the whole current
        // params become the parent, so the chain grows by one level for each folder opened.
        val newParams = FolderParams(
            blObjectName = mFilter.catalogParams.blObjectName,
            id = model.id,
            name = model.name,
            parent = mFilter.catalogParams
        )
        setCatalogParams(newParams)
    }

    // An explicit override naming the class is required because both the superclass and
    // CatalogViewerPresenter supply a body; this picks the superclass one.
    override fun setAppliedFilterParams(params: AppliedFilterParams) =
        super<AttachmentListViewerPresenterImpl>.setAppliedFilterParams(params)

    override fun setCatalogParams(catalogParams: CatalogParams) {
        // The panel update reads mFilter.catalogParams, so it follows the base call and sees
        // whatever state that call leaves.
        super.setCatalogParams(catalogParams)
        updateCurrentFolderPanel()
    }

    override fun attachView(view: VIEW) {
        super.attachView(view)
        // Refreshes the panel for the newly attached view, since changes made while mView was null
        // reached no view.
        updateCurrentFolderPanel()
    }

    private fun updateCurrentFolderPanel() {
        if (parentFolderParams != null) {
            // A null folder name shows as an empty title rather than hiding the panel.
            mView?.showCurrentFolderPanelTitle(mFilter.catalogParams.name ?: "")
        } else {
            mView?.hideCurrentFolderPanel()
        }
    }
}
