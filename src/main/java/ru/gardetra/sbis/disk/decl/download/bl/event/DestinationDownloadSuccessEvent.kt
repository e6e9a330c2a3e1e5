package ru.gardetra.sbis.disk.decl.download.bl.event

import java.io.File

import ru.gardetra.sbis.disk.decl.FileLoadedEvent
import ru.gardetra.sbis.disk.decl.documentparams.DocumentParams

/**
 * Реализация класса сообщения с информацией о успешной загрузке файла с параметрами о документе,
 * загруженном с помощью [DocumentParams] и указанием места загрузки [File].
 * @property destination Место расположения на устройстве, в которое выполнена загрузка или будет выполнена загрузка
 */
class DestinationDownloadSuccessEvent constructor(
    absolutePath: String,
    fileAction: FileLoadedEvent.FileAction,
    fileParams: DocumentParams,
    val destination: File,
) :
    StandardDownloadSuccessEvent(absolutePath, fileAction, fileParams)
