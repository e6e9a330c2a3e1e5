/*
 * Converts a FileInfo record into one of the AttachmentModel variants: a folder, an uploading
 * file, a stub, a video or a regular file. map picks the variant by a fixed order of checks. The
 * folder, video and file builders share getAvailableActions and getEncryptionType to fill in the
 * action set and the encryption state. Every action set is intersected with the allowedActions
 * passed at construction, so this mapper never reports an action outside that set. For uploads, an
 * optional operationProvider supplies the live FileLoadingOperation, whose status becomes an
 * UploadState. The context is used only to fetch the fallback error text for a failed upload.
 */
package ru.gardetra.sbis.attachments.base.data.mapper

import android.content.Context
import javax.inject.Inject
import ru.gardetra.sbis.attachments.base.data.convertedVideoUrl
import ru.gardetra.sbis.attachments.base.data.fileType
import ru.gardetra.sbis.attachments.base.data.originalUrl
import ru.gardetra.sbis.attachments.decl.attachmentId
import ru.gardetra.sbis.attachments.decl.canDecryptCanonical
import ru.gardetra.sbis.attachments.decl.canDelete
import ru.gardetra.sbis.attachments.decl.canEdit
import ru.gardetra.sbis.attachments.decl.canRead
import ru.gardetra.sbis.attachments.decl.canRename
import ru.gardetra.sbis.attachments.decl.canViewWithDecrypt
import ru.gardetra.sbis.attachments.decl.canonicalLocalUri
import ru.gardetra.sbis.attachments.decl.canonicalViewUri
import ru.gardetra.sbis.attachments.decl.flags
import ru.gardetra.sbis.attachments.decl.isAllowedAction
import ru.gardetra.sbis.attachments.decl.isNotEncrypted
import ru.gardetra.sbis.attachments.decl.isNotFolder
import ru.gardetra.sbis.attachments.decl.isNotMalware
import ru.gardetra.sbis.attachments.decl.isSigned
import ru.gardetra.sbis.attachments.decl.mapper.AttachmentModelMapper
import ru.gardetra.sbis.attachments.generated.AttachmentActions
import ru.gardetra.sbis.attachments.generated.DecryptType
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.attachments.generated.RightsType
import ru.gardetra.sbis.attachments.models.AttachmentEdoFileModel
import ru.gardetra.sbis.attachments.models.AttachmentEdoVideoModel
import ru.gardetra.sbis.attachments.models.AttachmentModel
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.attachments.models.impl.AttachmentEdoFile
import ru.gardetra.sbis.attachments.models.impl.AttachmentEdoFolder
import ru.gardetra.sbis.attachments.models.impl.AttachmentEdoVideo
import ru.gardetra.sbis.attachments.models.impl.AttachmentStubRequired
import ru.gardetra.sbis.attachments.models.impl.AttachmentUploadFile
import ru.gardetra.sbis.attachments.models.isConvertibleToPDF
import ru.gardetra.sbis.attachments.models.property.EncryptedByCertificate
import ru.gardetra.sbis.attachments.models.property.EncryptedByPassword
import ru.gardetra.sbis.attachments.models.property.EncryptionType
import ru.gardetra.sbis.attachments.models.property.UploadState
import ru.gardetra.sbis.common.R
import ru.gardetra.sbis.common.util.FileUtil.FileType
import ru.gardetra.sbis.diskmobile.generated.FileLoadingOperation
import ru.gardetra.sbis.diskmobile.generated.FileLoadingOperationStatus

/**
 * Класс, для преобразования сгенерированного класса [FileInfo] в внутреннюю модель данных [AttachmentModel].
 *
 * @param context Контекст приложения.
 * @param allowedActions Разрешённые действия над вложением.
 *
 */
class AttachmentModelMapperImpl @Inject constructor(
        private val context: Context,
        private val allowedActions: Set<AttachmentActionType>
) : AttachmentModelMapper {

    /**
     * @inheritDoc
     */
    override fun map(
            attachmentInfo: FileInfo,
            fileSource: String?,
            operationProvider: ((FileInfo) -> FileLoadingOperation?)?,
            useAdaptive: Boolean
    ): AttachmentModel = with(attachmentInfo) {
        // The order of branches matters. A folder is never treated as an upload or a stub, and an
        // uploading item is never checked for dummyRequired. Only an item that matches none of the
        // three flags reaches the file and video mapping.
        when {
            isFolder -> toEdoFolderModel(this, fileSource)
            isUploading -> toUploadFileModel(attachmentInfo, operationProvider)
            dummyRequired -> toStubRequiredModel(this)
            else -> toEdoModel(this, fileSource, useAdaptive)
        }
    }

    //region парсинг FileInfo

    /**
     * Преобразовать объект [FileInfo] в [AttachmentEdoFileModel].
     *
     * @param attachmentInfo Файл вложения, полученный из операции СЛ.
     * @param fileSource источник файла
     */
    private fun toEdoModel(
            attachmentInfo: FileInfo,
            fileSource: String?,
            useAdaptive: Boolean
    ): AttachmentEdoFileModel {
        // Videos get their own model, which carries converted video URLs and the full previewUrls
        // map with no adaptive filtering. Every other type, including UNKNOWN, goes through the
        // file builder.
        val fileType = attachmentInfo.fileType
        return if (fileType == FileType.VIDEO) {
            attachmentInfo.toEdoVideoModel(fileSource)
        }
        else {
            attachmentInfo.toEdoFileModel(fileType, fileSource, useAdaptive)
        }
    }

    /**
     * Преобразовать объект [FileInfo] в [AttachmentEdoFile].
     *
     * @param fileSource источник файла
     */
    private fun FileInfo.toEdoFileModel(
            fileType: FileType,
            fileSource: String?,
            useAdaptive: Boolean
    ): AttachmentEdoFile {

        // The previews are chosen here. The adaptive branch is tested first, so it applies
        // whatever the file type. It keeps a single entry: the one previewUrl, stored under the
        // largest key of previewUrls. For example, keys {100, 300} and previewUrl "p" give {300:
        // "p"}. If either value is null, there are no previews. hasAdaptiveForm is nullable, so
        // the check compares it with true.
        val previews: Map<Int, String>? = when {
            hasAdaptiveForm == true && useAdaptive -> {
                val dpfiVal = previewUrl
                val dpfiKey = previewUrls.keys.maxOrNull()
                if(dpfiVal!=null && dpfiKey!=null) mapOf(dpfiKey to dpfiVal)
                else null
            }
            fileType == FileType.UNKNOWN -> {
                null//если неизвестный тип файла, то не показываем ему превью
            }
            else -> {
                previewUrls
            }
        }

        // A missing size becomes -1L, a missing foreignSignsCount becomes 0 and a missing
        // hasAdaptiveForm becomes false, so the model's fields stay non-null.
        return AttachmentEdoFile(
                fileId = attachmentId,
                fileType = fileType,
                fileTitle = title,
                fileExtension = fileName,
                fileModifyDate = modifyDate,
                action = getAvailableActions(this, fileType, fileSource),
                redactionsCount = redactionsCount,
                fileFlags = flags(),
                fileSize = size ?: -1L,
                encryptionType = getEncryptionType(this),
                localUrl = canonicalLocalUri,
                canonicalUrl = canonicalViewUri,
                previewUrls = previews,
                linkUrl = originalUrl,
                relativeUrl = relativeUrl,
                foreignSignsCount = foreignSignsCount ?: 0,
                hasAdaptiveForm = hasAdaptiveForm ?: false,
                docSubType = docSubType
        )
    }

    /**
     * Преобразовать объект [FileInfo] в [AttachmentEdoVideo].
     *
     * @param fileSource источник файла
     */
    private fun FileInfo.toEdoVideoModel(fileSource: String?): AttachmentEdoVideo = AttachmentEdoVideo(
            fileId = attachmentId,
            fileTitle = title,
            fileExtension = fileName,
            fileModifyDate = modifyDate,
            action = getAvailableActions(this, fileType, fileSource),
            redactionsCount = redactionsCount,
            fileFlags =  flags(),
            fileSize = size ?: -1L,
            encryptionType = getEncryptionType(this),
            localUrl = canonicalLocalUri,
            canonicalUrl = canonicalViewUri,
            previewUrls = previewUrls,
            linkUrl = originalUrl,
            relativeUrl = relativeUrl,
            foreignSignsCount = foreignSignsCount ?: 0,
            convertedVideoUrls = convertedVideoUrl
    )

    /**
     * Преобразовать объект [FileInfo] в [AttachmentEdoFolder].
     *
     * @param fileSource источник файла
     */
    private fun toEdoFolderModel(attachmentInfo: FileInfo, fileSource: String?): AttachmentEdoFolder = AttachmentEdoFolder(
            fileId = attachmentInfo.attachmentId,
            fileTitle = attachmentInfo.title,
            fileModifyDate = attachmentInfo.modifyDate,
            action = getAvailableActions(attachmentInfo, FileType.FOLDER, fileSource),
            redactionsCount = attachmentInfo.redactionsCount,
            fileFlags = attachmentInfo.flags()
    )

    /**
     * Получить набор доступных действий над вложением.
     *
     * @param fileSource источник файла
     */
    private fun getAvailableActions(
            attachmentInfo: FileInfo,
            fileType: FileType,
            fileSource: String?
    ): Set<AttachmentActionType> = mutableSetOf<AttachmentActionType>()
            .apply {
                // Almost every action requires canRead, and the file-only actions also require
                // isNotFolder. RENAME and DELETE are checked outside the canRead block, so they
                // can appear without read rights. The collected set is then intersected with
                // allowedActions into a new set. For example, with allowedActions = {OPEN,
                // DELETE}, a file that has every right maps to just those two actions.
                with(attachmentInfo) {

                    if (canRead) {
                        // The details action is withheld while the item is still uploading.
                        addIf(AttachmentActionType.VIEW_DETAILS, this.isUploading.not())
                        // The link, redactions and access-rights actions need an attached item
                        // that is a non-folder, comes from the "FileSD" source, or is a link.
                        // Within this block, VIEW_REDACTIONS still excludes folders.
                        if (isAttached && (isNotFolder() || fileSource == "FileSD" || isLink)) {
                            add(AttachmentActionType.VIEW_LINK)
                            addIf(AttachmentActionType.VIEW_REDACTIONS, isNotFolder())
                            add(AttachmentActionType.VIEW_ACCESS_RIGHTS)
                        }
                        // DISCUSS does not depend on isAttached. It needs a disk object id, plus
                        // either a link or the "FileSD" source.
                        addIf(AttachmentActionType.DISCUSS, diskObjectId != null && (isLink || fileSource == "FileSD"))
                        if (isNotFolder()) {
                            // OPEN, DOWNLOAD and SHARE are granted together or not at all. The
                            // file must be reachable (attached, or with a local URL), pass the
                            // malware and encryption checks, and have CAN_DOWNLOAD among the
                            // rights map's keys. Only the presence of the key is tested, not its
                            // value.
                            if ((isAttached || localUrl != null)
                                && isNotMalware() && isNotEncrypted() && rights.containsKey(RightsType.CAN_DOWNLOAD)) {

                                add(AttachmentActionType.OPEN)
                                add(AttachmentActionType.DOWNLOAD)
                                add(AttachmentActionType.SHARE)

                                // The stamped PDF download needs all of the following: download
                                // access, an attached file, a type that converts to PDF, and a
                                // signature.
                                if (isAttached && fileType.isConvertibleToPDF()) {
                                    addIf(AttachmentActionType.DOWNLOAD_PDF_WITH_STAMP, isSigned)
                                }
                            }
                            // SIGN sits outside the download block, so a readable non-folder can
                            // be signable without any download rights.
                            addIf(AttachmentActionType.SIGN, isAllowedAction(AttachmentActions.SIGN))
                        }
                    }

                    addIf(AttachmentActionType.RENAME, canRename)
                    addIf(AttachmentActionType.DELETE, canDelete)
                }
            }
            .intersect(allowedActions)

    /**
     * Определение типа шифрования вложения.
     *
     * @param attachmentInfo Файл вложения, полученный из операции СЛ.
     * @return Тип шифрования вложения.
     */
    private fun getEncryptionType(attachmentInfo: FileInfo): EncryptionType? {
        // An absent recipientsInfo means the file is not encrypted, and the result is null.
        val encryptionInfo = attachmentInfo.recipientsInfo
        return if (encryptionInfo != null) {
            // The when covers both DecryptType values. Only the certificate variant carries the
            // current thumbprint and the number of recipients.
            when (encryptionInfo.decryptType) {
                DecryptType.BY_CERTIFICATE -> {
                    EncryptedByCertificate(
                        isAlreadyDecrypted = attachmentInfo.canViewWithDecrypt,
                        isAlreadyDecryptedCanonical = attachmentInfo.canDecryptCanonical,
                        certificateThumbprint = encryptionInfo.thumbprintOfCurrent,
                        recipientsCount = encryptionInfo.recipients.size
                    )
                }
                DecryptType.BY_PASSWORD -> {
                    EncryptedByPassword(
                        isAlreadyDecrypted = attachmentInfo.canViewWithDecrypt,
                        isAlreadyDecryptedCanonical = attachmentInfo.canDecryptCanonical
                    )
                }
            }
        } else null
    }

    /**
     * Преобразовать объект [FileInfo] в [AttachmentStubRequired].
     */
    private fun toStubRequiredModel(attachmentInfo: FileInfo): AttachmentStubRequired {
        // A stub keeps only the id, the type, the title, the single previewUrl and the edit flag.
        // It has no action set and no encryption state.
        return AttachmentStubRequired(
            attachmentInfo.attachmentId,
            attachmentInfo.fileType,
            attachmentInfo.title,
            attachmentInfo.previewUrl,
            attachmentInfo.canEdit
        )
    }

    /**
     * Преобразовать объект [FileInfo] в [AttachmentUploadFile].
     */
    private fun toUploadFileModel(
        attachmentInfo: FileInfo,
        operationProvider: ((FileInfo) -> FileLoadingOperation?)?
    ): AttachmentUploadFile {
        // The size falls back to -1L, as in the file models. The state comes from the operation
        // provider, if there is one.
        return AttachmentUploadFile(
            attachmentInfo.attachmentId,
            attachmentInfo.fileType,
            attachmentInfo.title,
            attachmentInfo.fileName,
            attachmentInfo.canonicalLocalUri,
            attachmentInfo.size ?: -1L,
            getUploadState(attachmentInfo, operationProvider)
        )
    }

    /**
     * Получить состояние загрузки для вложения.
     * @param operation загружаемая операция
     */
    private fun toUploadState(operation: FileLoadingOperation): UploadState = when (operation.status) {
        // Only FAILURE_FATAL becomes an error. Every other status maps to InProcessing with the
        // operation's reported progress. When the operation has no error, or the error has no
        // message, the localized common_unknown_error string is used.
        FileLoadingOperationStatus.FAILURE_FATAL -> {
            val errorMessage = operation.error?.errorMessage
                ?: context.getString(R.string.common_unknown_error)
            UploadState.Error(errorMessage)
        }
        else -> {
            UploadState.InProcessing(operation.progress)
        }
    }

    /**
     * Получить состояние загрузки для вложения.
     * @param operationProvider провайдер операций для получения информации о состоянии загрузке
     */
    private fun getUploadState(
        attachmentInfo: FileInfo,
        operationProvider: ((FileInfo) -> FileLoadingOperation?)?
    ): UploadState {
        // With no provider, or when the provider returns null for this item, the upload is shown
        // as in progress at 0.
        val operation = operationProvider?.invoke(attachmentInfo)
        return if (operation != null) {
            toUploadState(operation)
        }
        else UploadState.InProcessing(0)
    }

    /**
     * Добавить элемент в коллекцию, если удовлетворяет условие.
     *
     * @param item добавляемый в коллекцию элемент.
     */
    private fun <T> MutableSet<T>.addIf(item: T, condition: Boolean) {
        // The helper keeps the action rules flat. Adding to a set ignores duplicates, so an action
        // granted twice appears only once.
        if (condition) add(item)
    }

    //endregion
}
