/*
 * Carries out message panel attachment operations against an IPassage controller, always for the
 * document id and active event id held in documentIds. Adding passes the files to the add use
 * case, whose callback binds them to the passage and then notifies the stored refresh callback.
 * Deletion runs on the io scheduler and logs and swallows errors, and loading reads the passage
 * attachment list. A refresh callback takes effect only after setAttachmentListRefreshCallback has
 * been subscribed.
 */
package ru.gardetra.sbis.edo.passage.message_panel

import dagger.Reusable

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Predicate
import io.reactivex.schedulers.Schedulers

import java.util.UUID

import javax.inject.Inject

import ru.gardetra.sbis.attachments.decl.action.AddAttachmentsUseCase
import ru.gardetra.sbis.attachments.generated.DataRefreshedAttachmentCallback
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.disk.decl.params.DiskDocumentParams
import ru.gardetra.sbis.edo.passage.decl.config.PassageDocumentIds
import ru.gardetra.sbis.edo.passage.domain.ControllerFactory
import ru.gardetra.sbis.message_panel.interactor.attachments.MessagePanelAttachmentsInteractor
import ru.gardetra.sbis.mobile.docflow.generated.IPassage
import ru.gardetra.sbis.platform.generated.Subscription

import timber.log.Timber

/**
 * Реализация интерактор для работы с вложениями в документе "СБИС Прохождения"
 *
 */
@Reusable
internal class PassageAttachmentsInteractor @Inject constructor(
    private val addAttachmentsUseCase: AddAttachmentsUseCase,
    private val iPassageFactory: ControllerFactory<IPassage>,
    private val documentIds: PassageDocumentIds
) : MessagePanelAttachmentsInteractor {

    /**
     * Last registered refresh callback, or null until one is registered.
     */
    private var refreshCallback: DataRefreshedAttachmentCallback? = null

    override fun addAttachments(
        messageUuid: UUID,
        uriList: List<String>,
        diskDocumentParamsList: List<DiskDocumentParams>
    ): Completable = addAttachmentsUseCase.addAttachments(
        uriList, diskDocumentParamsList
    ) { attachmentsList: ArrayList<FileInfo>, replace: Boolean ->
        passage.bindAttachments(
            documentIds.id,
            documentIds.activeEventId,
            attachmentsList,
            replace
        )
        // Runs only after bindAttachments returns, so a failed bind sends no notification. With no
        // callback registered, nothing is sent.
        refreshCallback?.onEvent(
            hashMapOf("CatalogId" to PASSAGE_MESSAGE_PANEL_STUB_UUID.toString())
        )
    }

    /**
     * The work waits until subscription, and every error becomes normal completion after it is
     * logged.
     */
    override fun deleteAttachment(attachment: FileInfo): Completable = Completable
        .fromAction { deleteAttachmentAction(attachment) }
        .onErrorComplete(errorPredicate)
        .subscribeOn(Schedulers.io())

    private fun deleteAttachmentAction(attachment: FileInfo) {
        // With no active event id nothing is deleted, and the Completable still completes.
        documentIds.activeEventId?.let {
            passage.deleteAttachments(
                documentIds.id,
                it,
                arrayListOf(attachment)
            )
        }
    }

    /**
     * Built on first use. It accepts every error because logError always returns true.
     */
    private val errorPredicate: Predicate<Throwable> by lazy {
        Predicate { error -> logError(error) }
    }

    private fun logError(error: Throwable): Boolean {
        Timber.e(error)
        return true
    }

    /**
     * Created on first access and reused for the rest of this instance's life.
     */
    private val passage: IPassage by lazy {
        iPassageFactory.createController()
    }

    /**
     * Reads on whichever thread subscribes, since no scheduler is set here.
     */
    override fun loadAttachments(messageUuid: UUID): Single<List<FileInfo>> =
        Single.fromCallable { loadAttachmentList() }

    /**
     * The active event id is passed on even when it is null.
     */
    private fun loadAttachmentList(): List<FileInfo> =
        passage.attachList(documentIds.id, documentIds.activeEventId)

    override fun setAttachmentListRefreshCallback(refreshCallback: DataRefreshedAttachmentCallback): Observable<Subscription> =
        Observable.fromCallable { subscribeRefreshCallback(refreshCallback) }

    private fun subscribeRefreshCallback(refreshCallback: DataRefreshedAttachmentCallback): Subscription {
        // Replaces any callback registered earlier.
        this.refreshCallback = refreshCallback
        // The returned subscription's methods have no effect on the stored callback.
        return object : Subscription() {
            override fun disable() = Unit
            override fun enable() = Unit
            override fun dispose() = Unit
        }
    }
}
