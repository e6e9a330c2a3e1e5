package ru.gardetra.sbis.disk.decl.download.bl.event

import java.io.File

import ru.gardetra.sbis.disk.decl.FileLoadedEvent

/**
 * Реализация класса сообщения с информацией о успешной загрузке файла по произвольной ссылке.
 * @property fileName    Имя загруженного файла
 * @property destination Место расположения на устройстве, в которое выполнена загрузка или будет выполнена загрузка
 * @property url         Ссылка загрузки
 */
class URLDestDownloadSuccessEvent constructor(
    absolutePath: String,
    fileAction: FileLoadedEvent.FileAction,
    val url: String,
    val fileName: String,
    val destination: File,
) :
    BaseDownloadSuccessEvent(absolutePath, fileAction)
