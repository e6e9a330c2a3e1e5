/*
 * Works out which card should open a document and publishes the choice as a state change, or a
 * stub if the type lookup fails. Actions form a chain that runs through newAction. GetDocType
 * resolves a link into a model, then SearchAppliedDocCard picks a registered card factory. If none
 * fits, CheckPrintFormExistence, SyncPrintForm and ReceivePrintForm try to get an HTML print form
 * from the attachment cache or by download. Any failure on the print-form path logs and falls back
 * to the webview card. Every asynchronous step is held in one SerialDisposable, so starting a step
 * disposes the previous one, and release disposes whatever is still running.
 */
package ru.gardetra.sbis.edo.doc.opener.impl.screen.store

import android.os.Parcelable
import dagger.Reusable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.SerialDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ru.gardetra.sbis.CXX.NetworkException
import ru.gardetra.sbis.attachments.loading.decl.AttachmentsLoadingManager
import ru.gardetra.sbis.attachments.loading.decl.Download
import ru.gardetra.sbis.attachments.loading.decl.model.AttachmentDownloadModel
import ru.gardetra.sbis.attachments.loading.decl.request.DownloadOriginalRequest
import ru.gardetra.sbis.attachments.loading.decl.state.DownloadCompleted
import ru.gardetra.sbis.attachments.loading.decl.state.DownloadFailure
import ru.gardetra.sbis.attachments.loading.decl.state.DownloadInProcessing
import ru.gardetra.sbis.attachments.loading.decl.state.DownloadWaitingNetwork
import ru.gardetra.sbis.attachments.loading.decl.state.PdfGenerationInProcessing
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.edo.common.mvi.MviBootstrapper
import ru.gardetra.sbis.edo.common.mvi.MviStateReducer
import ru.gardetra.sbis.edo.common.mvi.base.BaseMviStore
import ru.gardetra.sbis.edo.doc.opener.decl.card.config.DocCardConfig
import ru.gardetra.sbis.edo.doc.opener.decl.card.config.PrintFormDocCardConfig
import ru.gardetra.sbis.edo.doc.opener.decl.card.factory.BaseDocCardFactory
import ru.gardetra.sbis.edo.doc.opener.decl.card.factory.PrintFormDocCardFactory
import ru.gardetra.sbis.edo.doc.opener.decl.doc_model.DefaultDocModel
import ru.gardetra.sbis.edo.doc.opener.decl.doc_model.DocModel
import ru.gardetra.sbis.edo.doc.opener.decl.doc_model.DocPrintFormId
import ru.gardetra.sbis.edo.doc.opener.impl.DocCardFactoryProvider
import ru.gardetra.sbis.edo.doc.opener.impl.screen.store.state.DocOpenerState
import ru.gardetra.sbis.edo.doc.opener.impl.screen.store.state.DocOpenerStateChange
import ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow
import timber.log.Timber

/**
 * Хранилище для карточки документа.
 *
 * @property cardFactoryProvider поставщик фабрик для создания карточки документа.
 * @property attachmentsLoadingManager загрузчик вложений.
 *
 * @param bootstrapper  правила обработки событий
 * @param stateReducer  редьюсер, создает обновленное состояние на основе изменения состояния
 */
@Reusable
internal class DocOpenerStore @Inject constructor(
    bootstrapper: MviBootstrapper<DocOpenerState, DocOpenerStoreAction>,
    stateReducer: MviStateReducer<DocOpenerState, DocOpenerStateChange>,
    private val cardFactoryProvider: DocCardFactoryProvider,
    private val attachmentsLoadingManager: AttachmentsLoadingManager
) : BaseMviStore<DocOpenerState, DocOpenerStoreAction, Unit, DocOpenerStateChange>(bootstrapper, stateReducer) {

    /**
     * Holds only the current asynchronous step; each set() disposes the one before it, so the
     * chain never runs two steps at once.
     */
    private val downloadDisposable = SerialDisposable()

    /**
     * Kotlin runs initializers in declaration order, so downloadDisposable must stay above this
     * block; start actions dispatched here call set() on it.
     */
    init {
        start()
    }

    /**
     * Replaces the subscription to the download() call with one to the download's state events.
     * Completion opens the downloaded file, and failure falls back to the webview card. The
     * in-progress, waiting-for-network and PDF-generation states are ignored until a final state
     * arrives.
     */
    private fun subscribeToDownload(factory: PrintFormDocCardFactory, model: DocModel, download: Download) {
        downloadDisposable.set(download.stateChangedEvents
            .subscribe { downloadState ->
                when (downloadState) {
                    is DownloadFailure -> {
                        attachmentsLoadingManager.stop(downloadState.id).subscribe()
                        // Disposes this same event subscription from inside its own callback, so
                        // no later events reach the store after the failure.
                        downloadDisposable.set(null)
                        logPrintFormError(
                            model,
                            "Listening download events",
                            IllegalStateException(downloadState.cause.userMessage)
                        )
                    }
                    is DownloadInProcessing -> Unit
                    is DownloadWaitingNetwork -> Unit
                    is DownloadCompleted -> openPrintFormFromCache(factory, model, downloadState.path)
                    is PdfGenerationInProcessing -> Unit
                }
            }
        )
    }

    /**
     * The unchecked cast widens the factory so that CardDefined can carry any factory with its
     * config. It holds because parcelable has the type C that this factory accepts.
     */
    private fun <C : Parcelable> defineCard(factory: BaseDocCardFactory<in C>, parcelable: C) {
        @Suppress("UNCHECKED_CAST")
        newStateChange(DocOpenerStateChange.CardDefined(factory as BaseDocCardFactory<Parcelable>, parcelable))
    }

    /**
     * Cards chosen from applied factories and the webview fallback both get a plain config
     * wrapping the model.
     */
    private fun defineDocCard(factory: BaseDocCardFactory<in DocCardConfig>, model: DocModel) {
        defineCard(factory, DocCardConfig(model))
    }

    /**
     * Print-form cards also get the local path of the HTML file.
     */
    private fun definePrintFormCard(factory: PrintFormDocCardFactory, model: DocModel, path: String) {
        defineCard(factory, PrintFormDocCardConfig(model, path))
    }

    /**
     * Records the resolved model in state first, then moves straight on to the card search with
     * the same module key.
     */
    private fun defineDocType(model: DocModel, moduleKey: String?) {
        newStateChange(DocOpenerStateChange.DocTypeDefined(model, moduleKey))
        newAction(DocOpenerStoreAction.SearchAppliedDocCard(model, moduleKey))
    }

    private fun showStub(case: StubViewCase) {
        newStateChange(DocOpenerStateChange.StubDefined(case))
    }

    /**
     * Every print-form failure ends here, so the user still gets the webview card instead of an
     * endless loader.
     */
    private fun logPrintFormError(model: DocModel, step: String, error: Throwable) {
        Timber.e(error, "On process print form failed. Step - $step")
        defineWebviewCard(model)
    }

    private fun openPrintFormFromCache(factory: PrintFormDocCardFactory, model: DocModel, path: String) {
        definePrintFormCard(factory, model, path)
    }

    private fun defineWebviewCard(model: DocModel) {
        defineDocCard(cardFactoryProvider.webviewCardFactory, model)
    }

    private fun downloadPrintForm(printFormCardFactory: PrintFormDocCardFactory, model: DocModel, attachId: AttachmentId) {
        // The file name is the attachment id's string form plus ".html", and it is passed for both
        // name arguments.
        val fileName = "$attachId.html"
        val downloadModel = AttachmentDownloadModel(attachId, fileName, fileName)
        val downloadRequest = DownloadOriginalRequest(downloadModel, null)
        // On success the download's own event subscription replaces this one in the same
        // SerialDisposable.
        downloadDisposable.set(
            attachmentsLoadingManager.download(downloadRequest)
                .subscribe(
                    { subscribeToDownload(printFormCardFactory, model, it) },
                    { logPrintFormError(model, "Downloading", it) }
                )
        )
    }

    /**
     * The base release runs first, then any in-flight step is disposed, so its callbacks cannot
     * emit changes afterwards.
     */
    override fun release() {
        super.release()
        downloadDisposable.dispose()
    }

    /**
     * The blocking link lookup runs on the io scheduler, and its result is handled on the main
     * thread.
     */
    private fun loadDocType(action: DocOpenerStoreAction.GetDocType) {
        downloadDisposable.set(
            Single.fromCallable { MobileDocflow.getDocumentInfoByLink(action.docUrl) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { docInfo ->
                        defineDocType(
                            DefaultDocModel(
                                docInfo.uuid, docInfo.type, action.docUrl, action.docTitle
                            ),
                            action.moduleKey
                        )
                    },
                    { throwable ->
                        val stubCase = if (throwable is NetworkException) {
                            // A network failure shows the no-connection stub.
                            StubViewCase.NO_CONNECTION
                        } else {
                            // Any other error goes through safeThrow first; if that returns, the
                            // page-not-found stub is shown.
                            throwable.safeThrow()
                            StubViewCase.PAGE_NOT_FOUND
                        }
                        showStub(stubCase)
                    }
                )
        )
    }

    /**
     * Looks in the attachment cache first. An empty path means the file is not cached, so it is
     * downloaded; otherwise it is opened at once.
     */
    private fun receivePrintForm(action: DocOpenerStoreAction.ReceivePrintForm) {
        val attachId = AttachmentId(action.printFormModel.attachId, action.printFormModel.redactionId)
        downloadDisposable.set(
            attachmentsLoadingManager.getCachePath(attachId)
                .subscribe(
                    { cachePath ->
                        if (cachePath.isEmpty()) {
                            downloadPrintForm(action.cardFactory, action.docModel, attachId)
                        } else {
                            openPrintFormFromCache(action.cardFactory, action.docModel, cachePath)
                        }
                    },
                    { throwable -> logPrintFormError(action.docModel, "Receiving path", throwable) }
                )
        )
    }

    /**
     * Keeps the factories whose supportedDocTypes contain the document type. With a module key,
     * the factories of that module are preferred; if none match, all type matches stay. The lowest
     * cardType then wins. Example: A (module "x", cardType 2) and B (module "y", cardType 1) both
     * match. Key "x" leaves only A, so A opens. Key "z" matches no module, so both stay and B
     * opens. No key also gives B.
     */
    private fun searchAppliedDocCard(action: DocOpenerStoreAction.SearchAppliedDocCard) {
        val docModel = action.docModel
        val docType = docModel.docType
        val allCardFactories = cardFactoryProvider.appliedCardFactories
        val cardFactories = allCardFactories.filter { docType in it.supportedDocTypes }
        val appropriateCardFactories = action.moduleKey?.let { key ->
            val moduleCardFactories = cardFactories.filter { it.moduleKey == key }
            moduleCardFactories.ifEmpty { cardFactories }
        } ?: cardFactories
        if (appropriateCardFactories.isNotEmpty()) {
            val factory = appropriateCardFactories.sortedBy { it.cardType }.first()
            defineDocCard(factory, docModel)
        } else {
            // No applied card fits, so a print form is tried next.
            newAction(DocOpenerStoreAction.CheckPrintFormExistence(docModel, action.moduleKey))
        }
    }

    /**
     * With no print-form factory, the webview card opens at once. A model that already carries a
     * print-form id skips straight to ReceivePrintForm. Otherwise the server is asked whether a
     * mobile-view print form exists: yes leads to SyncPrintForm, and no leads to the webview card.
     */
    private fun checkPrintFormExistence(action: DocOpenerStoreAction.CheckPrintFormExistence) {
        val printFormCardFactory = cardFactoryProvider.printFormCardFactory
        val docModel = action.docModel
        when {
            printFormCardFactory == null -> defineWebviewCard(docModel)
            else -> {
                val printFormId = docModel.printFormId
                if (printFormId != null) {
                    newAction(
                        DocOpenerStoreAction.ReceivePrintForm(docModel, printFormCardFactory, printFormId)
                    )
                } else {
                    downloadDisposable.set(
                        Single.fromCallable {
                            MobileDocflow.isDocHasMobileViewPrintForm(docModel.docUuid, docModel.docType)
                        }
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                { hasPrintForm ->
                                    if (hasPrintForm) {
                                        newAction(
                                            DocOpenerStoreAction.SyncPrintForm(docModel, printFormCardFactory)
                                        )
                                    } else {
                                        defineWebviewCard(docModel)
                                    }
                                },
                                { throwable -> logPrintFormError(docModel, "Checking existence", throwable) }
                            )
                    )
                }
            }
        }
    }

    private fun syncPrintForm(action: DocOpenerStoreAction.SyncPrintForm) {
        downloadDisposable.set(
            Single.fromCallable {
                // A null result from the sync is turned into an error, which routes to
                // logPrintFormError and the webview fallback.
                MobileDocflow.syncMobileViewPrintForm(action.docModel.docUuid, action.docModel.docType)
                    ?: error("Print form id was null")
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { printForm ->
                        val printFormId = DocPrintFormId(printForm.attachId, printForm.redactionId)
                        // The synced id re-enters the same cache-or-download path used when the
                        // model already had an id.
                        newAction(
                            DocOpenerStoreAction.ReceivePrintForm(action.docModel, action.cardFactory, printFormId)
                        )
                    },
                    { throwable -> logPrintFormError(action.docModel, "Syncing", throwable) }
                )
        )
    }

    /**
     * Dispatches each action to its handler. Handlers call newAction again to advance, so the
     * chain can re-enter here synchronously, for example search to check to receive.
     */
    override fun newAction(action: DocOpenerStoreAction) {
        when (action) {
            is DocOpenerStoreAction.GetDocType -> loadDocType(action)
            is DocOpenerStoreAction.SearchAppliedDocCard -> searchAppliedDocCard(action)
            is DocOpenerStoreAction.CheckPrintFormExistence -> checkPrintFormExistence(action)
            is DocOpenerStoreAction.SyncPrintForm -> syncPrintForm(action)
            is DocOpenerStoreAction.ReceivePrintForm -> receivePrintForm(action)
        }
    }
}
