package ru.gardetra.sbis.design.message_panel.decl.attachments

import java.util.UUID
import ru.gardetra.sbis.files_selection_pane_decl.data.SbisFile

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
}
