package ru.gardetra.sbis.attachments.loading.decl.request

import android.os.Parcelable
import java.io.File
import ru.gardetra.sbis.attachments.ui.action.AttachmentLocalActionType

/**
 * Абстракция загрузки вложения.
 *
 * @property actionType Действие с файлом после сохранения.
 *
 * @property destination Назначение сохранения файла.
 */
sealed class DownloadRequest : Parcelable {
    /**
     * Both may be null; every request class shown defaults them to null when not given.
     */
    abstract val actionType: AttachmentLocalActionType?
    abstract val destination: File?
}
