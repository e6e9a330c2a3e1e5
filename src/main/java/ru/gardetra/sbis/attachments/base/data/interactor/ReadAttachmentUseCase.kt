package ru.gardetra.sbis.attachments.base.data.interactor

import androidx.annotation.WorkerThread
import io.reactivex.Single
import io.reactivex.annotations.SchedulerSupport
import java.util.UUID
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.attachments.models.id.AttachmentId

/**
 * Use-case для получения данных о вложении из БД.
 *
 */
internal interface ReadAttachmentUseCase {

    /**
     * Возвращает данные о вложении из БД по идентификатору.
     *
     * При чтении данные вложения могут быть скачаны с облака.
     *
     * @param localId идентификатор вложения.
     * @param localRedactionId идентификатор версии вложения (если вложение имеет версии).
     * @param async использовать ли асинхронное чтение.
     * @return данные о вложении.
     */
    @WorkerThread
    fun readAttachmentInfo(localId: Long, localRedactionId: Long?, async: Boolean): FileInfo

    /**
     * Возвращает данные о вложении из БД по uuid диска.
     *
     * При чтении данные вложения могут быть скачаны с облака.
     *
     * @param diskUuid идентификатор вложения на диске.
     * @param diskRedactionUuid идентификатор версии вложения (если вложение имеет версии).
     * @return данные о вложении.
     */
    @WorkerThread
    @Throws(SbisException::class)
    fun readAttachmentInfo(diskUuid: UUID, diskRedactionUuid: UUID?): FileInfo

    /**
     * Возвращает данные о вложении из БД по идентификатору.
     *
     * При этом данные в любом случае будут прочитаны только из кэша. Если данные в нем отсутствуют,
     * будет выброшено исключение.
     *
     * @param attachmentId идентификатор вложения.
     * @return данные о вложении.
     */
    @WorkerThread
    fun readAttachmentInfoFromCache(attachmentId: AttachmentId): FileInfo

    /**
     * Возвращает данные о вложении из БД по идентификатору.
     *
     * При этом данные в любом случае будут прочитаны только из кэша. Если данные в нем отсутствуют,
     * поток завершится ошибкой.
     * @param attachmentId идентификатор вложения.
     * @return данные о вложении.
     */
    @SchedulerSupport(SchedulerSupport.IO)
    fun readAttachmentInfoFromCacheRx(attachmentId: AttachmentId): Single<FileInfo>

    /**
     * Возвращает данные о вложении из БД по идентификатору.
     *
     * При чтении данные вложения могут быть скачаны с облака.
     *
     * @param localId идентификатор вложения.
     * @param localRedactionId идентификатор версии вложения (если вложение имеет версии).
     * @param async использовать ли асинхронное чтение.
     * @return данные о вложении.
     */
    @SchedulerSupport(SchedulerSupport.IO)
    fun readAttachmentInfoRx(localId: Long, localRedactionId: Long?, async: Boolean): Single<FileInfo>

    /**
     * Возвращает данные о вложении из БД по uuid диска.
     *
     * При чтении данные вложения могут быть скачаны с облака.
     *
     * @param diskUuid идентификатор вложения на диске.
     * @param diskRedactionUuid идентификатор версии вложения (если вложение имеет версии).
     * @return данные о вложении.
     */
    @SchedulerSupport(SchedulerSupport.IO)
    fun readAttachmentInfoRx(diskUuid: UUID, diskRedactionUuid: UUID?): Single<FileInfo>
}
