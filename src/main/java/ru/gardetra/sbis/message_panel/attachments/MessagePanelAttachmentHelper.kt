package ru.gardetra.sbis.message_panel.attachments

import io.reactivex.Observable
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.attachments.ui.view.register.contract.AttachmentsActionListener
import ru.gardetra.sbis.disk.decl.params.DiskDocumentParams
import ru.gardetra.sbis.message_panel.contract.attachments.AttachmentsRouter

/**
 * Контракт вью-хелпера панели отправки сообщения для работы с вложениями.
 */
interface MessagePanelAttachmentHelper: AttachmentsActionListener {
    /**
     * Добавление вложений по их спискам [uris] локальных файлов.
     */
    fun addAttachments(uris: List<String>)

    /**
     * Добавление вложений по спискам [DiskDocumentParams] документов Диска.
     */
    fun addDiskAttachments(params: List<DiskDocumentParams>)

    /**
     * Очистка вложений.
     */
    fun clearAttachments()

    /**
     * Наблюдаемое представление текущего состояния набора вложений.
     * Источник используется для наблюдения за изменениями.
     */
    val attachmentsObservable: Observable<out List<FileInfo>>

    /**
     * Текущий набор вложений.
     */
    val attachments: List<FileInfo>

    /**
     * Связываемый с [MessagePanelAttachmentHelper] роутер,
     * через который можно инициировать навигацию.
     *
     * Используется для отображения вложений, например во вьюере слайдера.
     */
    var router: AttachmentsRouter?
}
