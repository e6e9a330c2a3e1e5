package ru.gardetra.sbis.attachments_helper.helper

import android.annotation.TargetApi
import android.content.Intent
import android.os.Build
import android.os.Bundle
import java.io.File
import ru.gardetra.sbis.disk.decl.attach.helper.MediaAttachmentsParams
import ru.gardetra.sbis.disk.decl.attach.helper.MediaParams
import ru.gardetra.sbis.disk.decl.select.SelectedDiskDocuments

/**
 * The host forwards onActivityResult and both instance-state calls here. The Boolean openers
 * report whether a launch was attempted, not whether a file was picked.
 */
interface AttachmentViewHelper {
    /**
     * Открыть файл по uri
     */
    fun openFile(uri: String, pathSegments: List<String>)

    /**
     * Kept for callers that still pass a File and its share list. New code uses openFile with a
     * uri string and its path segments.
     */
    @Deprecated("Use openFile with uri")
    fun openAttachment(file: File, filesWithoutContextToShare: List<File>)

    /**
     * Показать меню с выбором действий
     *
     * @param params параметры стилизации и доступных опций в меню
     */
    fun showBottomMenu(params: MediaParams)

    /**
     * Открывает галерею
     * @return Пытается ли открыть галерею
     */
    fun openPhotoGalleryToTakeFile(params: MediaAttachmentsParams): Boolean

    /**
     * Открывает сторонние диски, если есть
     */
    fun showSelectDocumentActivity(params: MediaAttachmentsParams)

    /**
     * Открывает буфер обмена
     */
    fun showSelectDocumentFromClipboardActivity(params: MediaAttachmentsParams)

    /**
     * Запускает камеру, если есть
     * @return Пытается ли открыть камеру
     */
    fun startCameraToTakePhoto(requestWorkplacePrefix: String): Boolean

    /**
     * Открывает свой репозиторий. Например, диск
     * @return Пытается ли открыть репозиторий
     */
    fun openDocumentsRepositoryToTakeFile(params: MediaAttachmentsParams): Boolean

    /**
     * Обработчик получения результата
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    /**
     * Вызывается, когда выбран файл в ленте последних медиавложений
     * @param file Выбранный файл
     */
    fun onRecentMediaClick(file: File)

    /**
     * Возвращает из переданного списка права, которые ещё не выданы
     * @param permissions проверяемые права
     * @return Список не выданных прав
     */
    fun getNotGrantedPermissions(permissions: List<String>): List<String>

    /**
     * Запрашивает указанные права
     * @param permissions запрашиваемые права
     */
    @TargetApi(Build.VERSION_CODES.M)
    fun requestPermissions(permissions: List<String>)

    /**
     * Вызывается, когда выбраны последние медиавложения
     * @param files пути выбранных файлов
     */
    fun onRecentMediaFilesChosen(files: List<String>)

    /**
     * Вызывается, когда в меню вложений выбраны документы диска
     */
    fun onDocumentsInAttachmentMenuSelected(selectedFiles: SelectedDiskDocuments)

    /**
     * Восстановить состояние
     */
    fun onRestoreInstanceState(savedInstanceState: Bundle?)

    /**
     * Запомнить состояние
     */
    fun onSaveInstanceState(outContext: Bundle)

}
