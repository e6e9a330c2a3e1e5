package ru.gardetra.sbis.attachments.loading.decl

import io.reactivex.Completable
import io.reactivex.Single
import ru.gardetra.sbis.attachments.loading.decl.request.DownloadRequest
import ru.gardetra.sbis.attachments.loading.decl.request.UploadRequest
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Загрузка вложений: скачивание на устройство и выгрузка на диск.
 */
interface AttachmentsLoadingManager : Feature {

    /** Начать скачивание. */
    fun download(request: DownloadRequest): Single<Download>

    /** Путь к скачанному файлу вложения в кэше; пусто, если его там нет. */
    fun getCachePath(attachmentId: AttachmentId): Single<String>

    /** Перезапустить загрузку; false - её нет. */
    fun restart(loadingId: String): Single<Boolean>

    /** Остановить загрузку. */
    fun stop(loadingId: String): Completable

    /** Начать выгрузку файла. */
    fun upload(request: UploadRequest): Single<Upload>
}
