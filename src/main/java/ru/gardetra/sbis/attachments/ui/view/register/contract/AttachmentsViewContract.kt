package ru.gardetra.sbis.attachments.ui.view.register.contract

import java.util.UUID
import ru.gardetra.sbis.attachments.models.AttachmentRegisterModel

/**
 * Контракт ленты вложений реестра или сообщения.
 */
interface AttachmentsViewContract {

    /** Слушатель действий с вложениями. */
    var actionListener: AttachmentsActionListener?

    /** Отключить анимацию появления впервые показанных вложений. */
    fun disableFadeAnimation()

    /** Показать список вложений. */
    fun submitList(list: List<AttachmentRegisterModel>?)

    /** Обновить ход выгрузки файла [id] до [progress] процентов. */
    fun updateProgress(id: UUID, progress: Int)
}
