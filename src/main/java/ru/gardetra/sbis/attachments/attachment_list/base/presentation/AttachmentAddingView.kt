package ru.gardetra.sbis.attachments.attachment_list.base.presentation

import android.content.Intent
import android.os.Bundle
import androidx.annotation.StringRes
import ru.gardetra.sbis.disk.decl.attach.helper.MediaAttachmentsParams
import ru.gardetra.sbis.disk.decl.attach.helper.MediaParams
import ru.gardetra.sbis.disk.decl.select.SelectedDiskDocuments
import ru.gardetra.sbis.edo_decl.scanner.ScannerIntentProvider

/**
 * Представление добавления вложений: меню источников, камера, галерея, файлы, сканер и разрешения.
 */
interface AttachmentAddingView {

    /** Открыть выбор документа из буфера обмена. */
    fun openSelectDocumentFromClipboardActivity(mediaAttachmentsParams: MediaAttachmentsParams)

    /** Открыть выбор документа. */
    fun openSelectDocumentActivity(mediaAttachmentsParams: MediaAttachmentsParams)

    /** Нажат пункт меню вложений со значением [itemValue]. */
    fun onAttachmentMenuItemClick(itemValue: Int)

    /** Показать сообщение [toastText]. */
    fun showToast(toastText: CharSequence)

    /** Показать сообщение из ресурса [messageRes]. */
    fun showToast(@StringRes messageRes: Int)

    /** Запустить сканер документов. */
    fun startScanner(scannerIntentProvider: ScannerIntentProvider, requestCode: String)

    /** Разрешения из [requiredPermissions], которые ещё не выданы. */
    fun getNotGrantedPermissions(requiredPermissions: List<String>): List<String>

    /** Результат запущенного экрана. */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    /** В меню вложений выбраны документы диска. */
    fun onDocumentsInAttachmentMenuSelected(documents: SelectedDiskDocuments)

    /** В меню вложений выбраны файлы. */
    fun onFilesInAttachmentMenuSelected(files: List<String>)

    /** Восстановить состояние. */
    fun onRestoreInstanceState(savedInstanceState: Bundle?)

    /** Сохранить состояние. */
    fun onSaveInstanceState(outState: Bundle)

    /** Открыть хранилище документов; false - не открылось. */
    fun openDocumentsRepositoryToTakeFile(mediaAttachmentsParams: MediaAttachmentsParams): Boolean

    /** Открыть галерею; false - не открылась. */
    fun openPhotoGalleryToTakeFile(mediaAttachmentsParams: MediaAttachmentsParams): Boolean

    /** Запросить разрешения. */
    fun requestPermissions(requiredPermissions: List<String>)

    /** Показать меню источников вложений. */
    fun showBottomMenu(params: MediaParams)

    /** Снять фото камерой в [photoUriString]; false - камера не запустилась. */
    fun startCameraToTakePhoto(photoUriString: String): Boolean
}
