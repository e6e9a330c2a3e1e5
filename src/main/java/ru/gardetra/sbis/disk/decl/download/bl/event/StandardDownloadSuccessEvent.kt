package ru.gardetra.sbis.disk.decl.download.bl.event

import ru.gardetra.sbis.disk.decl.FileLoadedEvent
import ru.gardetra.sbis.disk.decl.documentparams.DocumentParams

/**
 * Реализация класса сообщения с информацией о успешной загрузке файла с параметрами о документе,
 * загруженном с помощью [DocumentParams].
 * @property fileParams Параметры документа
 */
open class StandardDownloadSuccessEvent(absolutePath: String, fileAction: FileLoadedEvent.FileAction, val fileParams: DocumentParams) :
    BaseDownloadSuccessEvent(absolutePath, fileAction)
