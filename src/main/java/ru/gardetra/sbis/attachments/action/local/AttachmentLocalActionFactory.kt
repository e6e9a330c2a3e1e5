package ru.gardetra.sbis.attachments.action.local

import ru.gardetra.sbis.attachments.action.AttachmentLocalAction
import ru.gardetra.sbis.attachments.base.data.AttachmentPresentationType
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.attachments.ui.action.AttachmentLocalActionType
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.storage.external.SbisExternalStorage
import javax.inject.Inject

/**
 * Фабрика, создающая [AttachmentLocalAction] в зависимости от [AttachmentActionType].
 *
 * @property storage Хранилище файлов.
 */
class AttachmentLocalActionFactory @Inject constructor(
    private val storage: SbisExternalStorage
) {

    /**
     * Метод создания [AttachmentLocalAction].
     *
     * @param attachmentId Идентификатор вложения.
     * @param blObjectName Имя бизнес-логического объекта вложения.
     * @param actionType Тип действия с вложением.
     * @param reportUnsupported Флаг, управляющий отправкой репорта
     * о создании экшена, который нельзя обработать на стороне плагина.
     * Установить в false, если действие уже проверено на возможность обработки.
     *
     * @return Созданный [AttachmentLocalAction], либо null, если нельзя обработать переданный [actionType].
     */
    fun create(
        attachmentId: AttachmentId,
        blObjectName: String,
        actionType: AttachmentActionType,
        reportUnsupported: Boolean = true
    ): AttachmentLocalAction? = when (actionType) {
        // OPEN and SHARE pass no target directory, unlike the two download branches below.
        AttachmentActionType.OPEN -> {
            AttachmentLocalAction(
                attachmentId,
                blObjectName,
                AttachmentPresentationType.UserFriendly,
                AttachmentLocalActionType.OPEN,
            )
        }
        AttachmentActionType.SHARE -> {
            AttachmentLocalAction(
                attachmentId,
                blObjectName,
                AttachmentPresentationType.UserFriendly,
                AttachmentLocalActionType.SHARE,
            )
        }
        // DOWNLOAD has no local action type, so nothing is opened or shared after loading. The
        // file is only saved to the downloads directory.
        AttachmentActionType.DOWNLOAD -> {
            AttachmentLocalAction(
                attachmentId,
                blObjectName,
                AttachmentPresentationType.UserFriendly,
                null,
                storage.downloadsDir.dir
            )
        }
        // Asks for a stamped PDF rendering, saves it to downloads and then opens it.
        AttachmentActionType.DOWNLOAD_PDF_WITH_STAMP -> {
            AttachmentLocalAction(
                attachmentId,
                blObjectName,
                AttachmentPresentationType.PDF(true),
                AttachmentLocalActionType.OPEN,
                storage.downloadsDir.dir
            )
        }
        else -> {
            // Unsupported types are reported through handleException instead of being thrown, so
            // the caller still gets null and keeps running. Pass false when the type was checked
            // earlier, to avoid a duplicate report.
            if (reportUnsupported) {
                CommonUtils.handleException(IllegalArgumentException("Unsupported action type $actionType"))
            }
            null
        }
    }
}
