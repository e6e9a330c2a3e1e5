package ru.gardetra.sbis.common_attachments

import ru.gardetra.sbis.disk.decl.params.DiskDocumentParams

/**
 * Помощник презентера добавления вложений: принимает выбранные пользователем файлы, снимки и документы
 * диска, соблюдая предел числа вложений, и передаёт их получателю [attachedListener].
 */
interface AttachmentPresenterHelper {

    /** Получатель вложений, которые можно добавить. */
    var attachedListener: AttachedListener?

    /** Сколько вложений можно добавить всего. */
    var maxAttachmentsCount: Int

    /** Выбраны файлы [uris]; [attachedCount] вложений уже добавлено. */
    fun onFilesAttached(uris: List<String>, attachedCount: Int)

    /** Сделан снимок [uri]; [attachedCount] вложений уже добавлено. */
    fun onPhotoTaken(uri: String, attachedCount: Int)

    /** Выбраны документы диска [documents]; [attachedCount] вложений уже добавлено. */
    fun onDiskFilesAttached(documents: List<DiskDocumentParams>, attachedCount: Int)

    /**
     * Получатель вложений.
     */
    interface AttachedListener {

        /** Добавить файл [uriString]. */
        fun addAttachment(uriString: String)

        /** Добавить файлы [uriStringList]. */
        fun addAttachments(uriStringList: List<String>)

        /** Добавить документ диска. */
        fun addDiskAttachment(documentParams: DiskDocumentParams)

        /** Добавить документы диска. */
        fun addDiskAttachments(diskDocumentParamsList: List<DiskDocumentParams>)
    }
}
