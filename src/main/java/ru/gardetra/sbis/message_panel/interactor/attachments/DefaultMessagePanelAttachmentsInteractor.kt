package ru.gardetra.sbis.message_panel.interactor.attachments

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import ru.gardetra.sbis.attachments.decl.action.AddAttachmentsUseCase
import ru.gardetra.sbis.attachments.decl.action.DeleteAttachmentsUseCase
import ru.gardetra.sbis.attachments.generated.DataRefreshedAttachmentCallback
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.disk.decl.params.DiskDocumentParams
import ru.gardetra.sbis.message_panel.interactor.attachments.model.AttachmentCatalogParams
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Вложения сообщений панели по умолчанию: файлы прикрепляет и удаляет модуль вложений, список
 * прикреплённых к сообщению файлов держит интерактор.
 *
 * @param catalogParams каталог, в который прикрепляются файлы
 */
internal class DefaultMessagePanelAttachmentsInteractor(
    private val addAttachmentsUseCase: AddAttachmentsUseCase,
    private val deleteAttachmentsUseCase: DeleteAttachmentsUseCase,
    private val catalogParams: AttachmentCatalogParams
) : MessagePanelAttachmentsInteractor {

    private val attached = ConcurrentHashMap<UUID, List<FileInfo>>()
    private var refreshCallback: DataRefreshedAttachmentCallback? = null

    override fun addAttachments(
        messageUuid: UUID,
        uriList: List<String>,
        diskDocumentParamsList: List<DiskDocumentParams>
    ): Completable = addAttachmentsUseCase.addAttachments(uriList, diskDocumentParamsList) { files, replace ->
        attached[messageUuid] = if (replace) files else attached[messageUuid].orEmpty() + files
        refreshCallback?.onEvent(hashMapOf("CatalogId" to messageUuid.toString()))
    }

    override fun deleteAttachment(attachment: FileInfo): Completable =
        deleteAttachmentsUseCase.delete(catalogParams.blObjectName, listOf(attachment.id)).doOnComplete {
            attached.replaceAll { _, files -> files.filter { it.id != attachment.id } }
        }

    override fun loadAttachments(messageUuid: UUID): Single<List<FileInfo>> =
        Single.fromCallable { attached[messageUuid].orEmpty() }

    override fun setAttachmentListRefreshCallback(refreshCallback: DataRefreshedAttachmentCallback): Observable<Subscription> =
        Observable.fromCallable {
            this.refreshCallback = refreshCallback
            object : Subscription() {
                override fun enable() = Unit
                override fun disable() = Unit
                override fun dispose() = Unit
            }
        }
}
