package ru.gardetra.sbis.message_panel.interactor.attachments

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.util.UUID
import ru.gardetra.sbis.attachments.generated.DataRefreshedAttachmentCallback
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.disk.decl.params.DiskDocumentParams
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Интерактор вложений сообщения панели.
 */
interface MessagePanelAttachmentsInteractor {

    /** Добавить к сообщению (черновику) [messageUuid] локальные файлы [uriList] и документы Диска. */
    fun addAttachments(
        messageUuid: UUID,
        uriList: List<String>,
        diskDocumentParamsList: List<DiskDocumentParams> = emptyList()
    ): Completable

    /** Удалить вложение. */
    fun deleteAttachment(attachment: FileInfo): Completable

    /** Вложения сообщения (черновика) [messageUuid]. */
    fun loadAttachments(messageUuid: UUID): Single<List<FileInfo>>

    /** Подписаться на обновление списка вложений. */
    fun setAttachmentListRefreshCallback(refreshCallback: DataRefreshedAttachmentCallback): Observable<Subscription>
}
