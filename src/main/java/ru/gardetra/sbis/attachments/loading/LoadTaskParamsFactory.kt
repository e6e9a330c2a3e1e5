package ru.gardetra.sbis.attachments.loading

import android.net.Uri

import java.io.File
import java.util.UUID

import javax.inject.Inject

import ru.gardetra.sbis.attachments.loading.decl.request.DownloadAsPdfRequest
import ru.gardetra.sbis.attachments.loading.decl.request.DownloadByUrlRequest
import ru.gardetra.sbis.attachments.loading.decl.request.DownloadDecryptByCertificateRequest
import ru.gardetra.sbis.attachments.loading.decl.request.DownloadDecryptByPasswordRequest
import ru.gardetra.sbis.attachments.loading.decl.request.DownloadOriginalRequest
import ru.gardetra.sbis.attachments.loading.decl.request.DownloadPrintFormRequest
import ru.gardetra.sbis.attachments.loading.decl.request.UploadRequest
import ru.gardetra.sbis.attachments.models.id.safeRequireDiskId
import ru.gardetra.sbis.common.util.FileUriUtil
import ru.gardetra.sbis.diskmobile.generated.DownloadDecryptTaskParams
import ru.gardetra.sbis.diskmobile.generated.DownloadDiskTaskParams
import ru.gardetra.sbis.diskmobile.generated.DownloadPdfTaskParams
import ru.gardetra.sbis.diskmobile.generated.DownloadPrintFormTaskParams
import ru.gardetra.sbis.diskmobile.generated.DownloadUrlTaskParams
import ru.gardetra.sbis.diskmobile.generated.UploadTaskParams

/**
 * Фабрика для создания параметров задач загрузки/скачивания на диске
 */
internal class LoadTaskParamsFactory @Inject constructor(private val fileUriUtil: FileUriUtil) {

    /**
     * Является ли ссылка на файл ссылкой на вложение сервиса
     *
     * @param url ссылка на файл
     */
    internal fun isServiceUrl(url: String): Boolean {
        val uri = Uri.parse(url)
        val host = uri.host?.lowercase()
        // Match on the host only, without userinfo and port, so the domain itself or any of its
        // subdomains counts, e.g. "files.portal.example:443". URIs without a host give false.
        return host != null && (isDomainOrSubdomain(host, "portal.example") || isDomainOrSubdomain(host, "office.example"))
    }

    private fun isDomainOrSubdomain(host: String, domain: String): Boolean {
        return host == domain || host.endsWith(".$domain")
    }

    /**
     * Получить файл по ссылке, если не удалось получить файл или файла нет,
     * то вернётся 'null'
     *
     * @param uri ссылка на файл
     * @return Файл по ссылке или 'null'
     */
    internal fun getFileFromUri(uri: String): File? {
        val path = fileUriUtil.getPath(uri)
        var file: File? = null
        if (path != null) {
            val fl = File(path)
            // Only an existing, readable file is returned; any other case gives null so upload
            // falls back to the raw URI.
            if (fl.exists() && fl.canRead()) {
                file = fl
            }
        }
        return file
    }

    /**
     * Преобразует название бизнес типа head сервиса в тип из диска:
     * любое название, кроме FileSD, становится ВнешнийДокумент, FileSD остаётся как есть
     *
     * @param bl тип в head сервисе
     */
    internal fun mapBlObjectName(bl: String?): String? {
        // Null also differs from "FileSD", so the result is never null despite the nullable type.
        return if (bl != "FileSD") "ВнешнийДокумент" else bl
    }

    // скачивание документа, только в PDF
    fun create(request: DownloadAsPdfRequest): DownloadPdfTaskParams =
        DownloadPdfTaskParams().apply {
            versionId = request.model.id.safeRequireDiskId()
            attachId = request.model.id.appliedRedactionId
            fileName = request.model.title
            docType = request.model.docType
            docSubType = request.model.docSubType
            formatVersion = request.model.formatVersion
            formatSubVersion = request.model.formatSubVersion
            blObject = mapBlObjectName(request.blObjectName)
            printStamp = request.printSignatureStamp
            // Null destination leaves pathTo null.
            pathTo = request.destination?.absolutePath
        }

    // скачивание исходного документа
    fun create(request: DownloadOriginalRequest): DownloadDiskTaskParams =
        DownloadDiskTaskParams().apply {
            versionId = request.model.id.safeRequireDiskId()
            fileName = request.model.fileName
            url = request.relativeUrl
            pathTo = request.destination?.absolutePath
        }

    // скачивание и последующая расшифровка по сертификату
    fun create(request: DownloadDecryptByCertificateRequest): DownloadDecryptTaskParams =
        DownloadDecryptTaskParams(
            requireNotNull(request.model.id.appliedId),
            request.blObjectName
        ).apply {
            // The constructor above throws IllegalArgumentException when appliedId is null, so
            // only models with an applied id can be decrypted.
            fileName = request.model.fileName
            stamp = request.certificate
            pathTo = request.destination?.absolutePath
        }

    // скачивание и последующая расшифровка по паролю
    fun create(request: DownloadDecryptByPasswordRequest): DownloadDecryptTaskParams =
            DownloadDecryptTaskParams(
                requireNotNull(request.model.id.appliedId),
                request.blObjectName
            ).apply {
                // Same applied-id rule as the certificate variant; the password goes in pass
                // instead of a stamp.
                fileName = request.model.fileName
                pass = request.password
                pathTo = request.destination?.absolutePath
            }

    // скачивание ссылки
    fun create(request: DownloadByUrlRequest): DownloadUrlTaskParams =
            DownloadUrlTaskParams().apply {
                url = request.url
                fileName = request.fileName
                isSbisUrl = isServiceUrl(request.url)
                pathTo = request.destination?.absolutePath
            }

    // загрузка файла
    fun create(request: UploadRequest): UploadTaskParams =
            UploadTaskParams().apply {
                val file = getFileFromUri(request.model.localUri)
                if (file != null) {
                    val absPath = file.absolutePath
                    uriStr = absPath
                    uriContainsAbsPath = true
                } else if (request.model.localUri.startsWith("content://")) {
                    uriStr = request.model.localUri
                    uriContainsAbsPath = false
                }
                fileName = request.model.fileName
                size = request.model.size
                parentId = request.destinationId
            }

    // скачивание печатной формы (документа)
    fun create(request: DownloadPrintFormRequest): DownloadPrintFormTaskParams =
            DownloadPrintFormTaskParams(
                request.docSubType,
                UUID.randomUUID(),
                request.blObjectName,
                request.documentId,
                request.fileName,
                request.attachmentId.safeRequireDiskId()
            )
}
