package ru.gardetra.sbis.disk.decl.download.bl.event

import ru.gardetra.sbis.disk.decl.FileLoadedEvent

/**
 * Реализация класса сообщения с информацией о успешной загрузке файла по произвольной ссылке.
 *
 * @property fileName    Имя загруженного файла
 * @property url         Ссылка загрузки
 */
class URLDownloadSuccessEvent constructor(
    absolutePath: String,
    fileAction: FileLoadedEvent.FileAction,
    val url: String,
    val fileName: String,
) :
    BaseDownloadSuccessEvent(absolutePath, fileAction)
