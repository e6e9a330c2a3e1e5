/*
 * Presenter for the row-style catalog, with AttachmentRowVM as the item view model. It passes
 * every injected dependency unchanged to the shared catalog presenter base. It overrides only two
 * steps. Stub display is routed to the row view. After the base has shown the view state, it
 * checks whether the empty view is needed. Scrolling and attachment clicks reach it from the row
 * fragment, because that fragment sets this presenter as the adapter's click handler.
 */
package ru.gardetra.sbis.attachments.catalog_viewer.row.presentation

import android.content.Context
import io.reactivex.functions.Function
import java.util.EnumSet
import javax.inject.Inject
import ru.gardetra.sbis.attachments.action.AttachmentActionPerformer
import ru.gardetra.sbis.attachments.action.local.AttachmentLocalActionFactory
import ru.gardetra.sbis.attachments.attachment_list.base.data.AttachmentUploadEventHandler
import ru.gardetra.sbis.attachments.attachment_list.base.data.command.AttachmentEmptyListCommand
import ru.gardetra.sbis.attachments.attachment_list.base.presentation.AttachmentAddingPresenterHelper
import ru.gardetra.sbis.attachments.base.data.event.AttachmentEventManager
import ru.gardetra.sbis.attachments.base.presentation.error.RefreshErrorHandler
import ru.gardetra.sbis.attachments.catalog_viewer.base.CatalogViewerPresenterImpl
import ru.gardetra.sbis.attachments.decl.action.AddAttachmentsUseCase
import ru.gardetra.sbis.attachments.generated.AttachmentFilter
import ru.gardetra.sbis.attachments.generated.DataRefreshedAttachmentCallback
import ru.gardetra.sbis.attachments.models.AttachmentModel
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.attachments.ui.viewmodel.row.AttachmentRowVM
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
 * Презентер каталога файлов в виде строк.
 */
internal class CatalogRowViewerPresenterImpl @Inject constructor(
    subscriptionManager: SubscriptionManager,
    networkUtils: NetworkUtils,
    emptyListCommand: AttachmentEmptyListCommand<AttachmentRowVM>,
    controllerListCommand: BaseListObservableCommand<PagedListResult<AttachmentRowVM>, AttachmentFilter, DataRefreshedAttachmentCallback>,
    addAttachmentsUseCase: AddAttachmentsUseCase,
    eventManager: AttachmentEventManager,
    modelToVMMapper: Function<AttachmentModel, AttachmentRowVM>,
    addingPresenterHelper: AttachmentAddingPresenterHelper,
    actionPerformer: AttachmentActionPerformer,
    localActionFactory: AttachmentLocalActionFactory,
    uploadEventHandler: AttachmentUploadEventHandler,
    allowedActions: EnumSet<AttachmentActionType>,
    provider: ScannerIntentProvider?,
    factory: DiskActivityIntentFactory?,
    resourceProvider: ResourceProvider,
    loginInterface: LoginInterface,
    context: Context,
    refreshErrorHandler: RefreshErrorHandler,
    fileLoader: DependencyProvider<FileLoaderApi>
) : CatalogViewerPresenterImpl<AttachmentRowVM, CatalogRowViewerView>(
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
    provider,
    factory,
    resourceProvider,
    loginInterface,
    context,
    refreshErrorHandler,
    fileLoader
), CatalogRowViewerPresenter {

    // Only forwards the stub content to the view, which shows it inside the row list view.
    override fun showStub(view: CatalogRowViewerView, stubContent: StubViewContent) {
        view.showStub(stubContent)
    }

    // The base display runs first, so the empty-view check works on the same mDataList the base
    // has just shown. The error id comes from the base's getEmptyViewErrorId.
    override fun displayViewState(view: CatalogRowViewerView) {
        super.displayViewState(view)
        showEmptyViewIfNeeded(view, mDataList, getEmptyViewErrorId())
    }
}
