package ru.gardetra.sbis.attachments_helper

import ru.gardetra.sbis.disk.decl.attach.helper.MediaOption
import ru.gardetra.sbis.disk.decl.select.SelectedDiskDocuments

/**
 * Получатель файлов, которые пользователь выбрал для прикрепления (камера, галерея, файлы, диск).
 */
interface AttachmentPresenter {

    /** Выбраны документы диска. */
    fun onDiskFilesAttached(selectedDocuments: SelectedDiskDocuments)

    /** Выбраны файлы с устройства. */
    fun onFilesAttached(filesUris: List<String>)

    /** Сделан снимок камерой. */
    fun onPhotoTaken(mediaUriString: String)

    /** Записано медиасообщение. */
    fun onMediaMessageCreated(mediaUriString: String)

    /** Нажата кнопка меню источников вложений. */
    fun onBottomMenuClick()

    /** В меню источников выбран пункт [option]. */
    fun onBottomMenuItemClick(option: MediaOption)

    /** Нажато вложение [index] списка. */
    fun onAttachmentClick(index: Int)

    /** Нажато удаление вложения [index] списка. */
    fun onDeleteAttachmentClick(index: Int)
}
