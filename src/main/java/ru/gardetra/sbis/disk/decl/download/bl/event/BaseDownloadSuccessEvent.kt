package ru.gardetra.sbis.disk.decl.download.bl.event

import ru.gardetra.sbis.disk.decl.FileLoadedEvent

/**
 * Базовый класс сообщения с информацией о успешной загрузке файла.
 *
 * @property absolutePath Полный путь к локальному файлу
 * @property fileAction   Действие над файлом
 */
abstract class BaseDownloadSuccessEvent(val absolutePath: String, val fileAction: FileLoadedEvent.FileAction)
