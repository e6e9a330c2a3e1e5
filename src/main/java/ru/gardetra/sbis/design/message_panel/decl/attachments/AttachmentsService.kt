package ru.gardetra.sbis.design.message_panel.decl.attachments

import java.util.UUID
import ru.gardetra.sbis.attachments.generated.DataRefreshedAttachmentCallback
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.files_selection_pane_decl.data.SbisFile
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Сервис вложений черновиков сообщений.
 */
interface AttachmentsService {

    /**
     * Прикрепить файлы [files] к черновику [draftUuid].
     *
     * @return идентификаторы прикреплённых вложений
     */
    suspend fun addAttachments(draftUuid: UUID, files: List<SbisFile>): List<UUID>

    /** Вложения черновика [draftUuid]. */
    suspend fun loadAttachments(draftUuid: UUID): List<FileInfo>

    /**
     * Подписаться на обновления списков вложений: [callback] получает параметры события (каталог в "CatalogId").
     *
     * @return подписка, её отключение прекращает события
     */
    fun setAttachmentListRefreshCallback(callback: DataRefreshedAttachmentCallback): Subscription
}
