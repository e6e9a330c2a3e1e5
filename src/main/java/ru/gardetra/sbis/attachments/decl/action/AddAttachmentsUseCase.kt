package ru.gardetra.sbis.attachments.decl.action

import io.reactivex.Completable
import io.reactivex.annotations.CheckReturnValue
import io.reactivex.annotations.SchedulerSupport

import ru.gardetra.sbis.attachments.decl.attachment_list.data.DocumentParams
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.attachments.models.AttachmentModel
import ru.gardetra.sbis.disk.decl.params.DiskDocumentParams
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Контракт use case добавления вложений
 */
interface AddAttachmentsUseCase : Feature {

    /**
     * Добавление локальных и дисковых вложений
     * @param paths - список путей к файлам
     * @param diskParams - список параметров дисковых вложений
     * @param callback - обратный вызов со списком файлов и флагом
     */
    fun addAttachments(
        paths: List<String> = emptyList(),
        diskParams: List<DiskDocumentParams> = emptyList(),
        callback: (ArrayList<FileInfo>, Boolean) -> Unit
    ): Completable

    /**
     * Добавление вложений в документ
     * @param documentParams - Параметры для документа
     * @param paths - список путей локальных вложений
     * @param diskParams - список параметров дисковых вложений
     */
    @SchedulerSupport(SchedulerSupport.IO)
    @CheckReturnValue
    fun addAttachments(
        documentParams: DocumentParams,
        paths: List<String> = emptyList(),
        diskParams: List<DiskDocumentParams> = emptyList()
    ): Completable

    /**
     * Добавление обязательного вложения (из локального источника)
     * @param documentParams - Параметры для документа
     * @param attachment - вложение для замены
     * @param name - путь к файлу
     */
    @SchedulerSupport(SchedulerSupport.IO)
    @CheckReturnValue
    fun addRequiredAttachment(
        documentParams: DocumentParams,
        attachment: AttachmentModel,
        name: String
    ): Completable

    /**
     * Добавление обязательного вложения (дискового)
     * @param documentParams - Параметры для документа
     * @param attachment - вложение для замены
     * @param diskParams - параметры дисковых вложений
     */
    @SchedulerSupport(SchedulerSupport.IO)
    @CheckReturnValue
    fun addRequiredAttachment(
        documentParams: DocumentParams,
        attachment: AttachmentModel,
        diskParams: DiskDocumentParams
    ): Completable

    /**
     * Отмена уже запущенного процесса добавления вложения в документ по uuid
     * @param id - идентификатор вложения по которому надо отменить добавление
     */
    @SchedulerSupport(SchedulerSupport.IO)
    @CheckReturnValue
    fun cancelAdding(id: String): Completable

    /**
     * Отмена добавления вложения [attachment]
     */
    @SchedulerSupport(SchedulerSupport.IO)
    @CheckReturnValue
    fun cancelAdding(attachment: AttachmentModel): Completable
}
