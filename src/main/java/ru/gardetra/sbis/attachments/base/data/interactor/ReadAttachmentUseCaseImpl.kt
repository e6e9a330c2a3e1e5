/*
 * Reads FileInfo through the Attachment obtained from DependencyProvider on each call, by local id
 * or by disk uuid. The synchronous readers turn a null result into IllegalStateException via
 * error(). The Rx readers wrap them in Single.fromCallable on Schedulers.io, so that exception
 * becomes the Single's error.
 */
package ru.gardetra.sbis.attachments.base.data.interactor

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import javax.inject.Inject
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.attachments.generated.Attachment
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.attachments.models.id.requireDiskUuid
import ru.gardetra.sbis.common.data.DependencyProvider

/**
 * Реализация use-case [ReadAttachmentUseCase].
 *
 */
internal class ReadAttachmentUseCaseImpl @Inject constructor(
    private val attachment: DependencyProvider<Attachment>
) : ReadAttachmentUseCase {

    /**
     * async picks readByIdAsync over readById; if either returns null, it throws with both ids in
     * the message.
     */
    override fun readAttachmentInfo(localId: Long, localRedactionId: Long?, async: Boolean): FileInfo =
        when {
            async -> attachment.get()
                .readByIdAsync(localId, localRedactionId)
            else -> attachment.get().readById(localId, localRedactionId)
        } ?: error("Attachment by localId $localId and localRedactionId $localRedactionId not found in database")

    /**
     * A localId of 0 counts as absent, so the lookup falls back to readByUuid with the disk uuid,
     * which requireDiskUuid insists on.
     */
    override fun readAttachmentInfoFromCache(attachmentId: AttachmentId): FileInfo =
        when {
            attachmentId.localId != 0L -> attachment.get()
                .readByIdFromCache(attachmentId.localId, attachmentId.localRedactionId)
            else -> attachment.get()
                .readByUuid(attachmentId.requireDiskUuid(), attachmentId.diskRedactionUuid)
        } ?: error("Attachment by id $attachmentId not found in database")

    override fun readAttachmentInfoFromCacheRx(attachmentId: AttachmentId): Single<FileInfo> {
        // fromCallable defers the read until subscription, and subscribeOn moves it off the
        // caller's thread.
        return Single.fromCallable { readAttachmentInfoFromCache(attachmentId) }
            .subscribeOn(Schedulers.io())
    }

    override fun readAttachmentInfoRx(localId: Long, localRedactionId: Long?, async: Boolean): Single<FileInfo> {
        return Single.fromCallable {
            readAttachmentInfo(localId, localRedactionId, async)
        }
            .subscribeOn(Schedulers.io())
    }

    override fun readAttachmentInfoRx(diskUuid: UUID, diskRedactionUuid: UUID?): Single<FileInfo> {
        return Single.fromCallable {
            readAttachmentInfo(diskUuid, diskRedactionUuid)
        }
            .subscribeOn(Schedulers.io())
    }

    @Throws(SbisException::class)
    override fun readAttachmentInfo(diskUuid: UUID, diskRedactionUuid: UUID?): FileInfo {
        // The redaction uuid is passed as a string, and a null one stays null; a null result
        // throws.
        return attachment.get()
            .readByDiskUuidAsync(diskUuid, diskRedactionUuid?.toString())
               ?: error("Attachment by diskUuid $diskUuid and diskRedactionUuid $diskRedactionUuid not found in database")
    }
}
