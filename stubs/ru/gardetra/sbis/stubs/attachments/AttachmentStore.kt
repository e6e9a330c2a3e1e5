/*
 * Заглушка: стоит вместо контроллера вложений (attachments.generated.Attachment, IAttachment, Settings) нативной
 * библиотеки libsbis-app-controller и его сервера. Вложения документов (записи FileInfo) хранятся в
 * памяти; прикреплённые файлы выгружаются на диск-заглушку [DiskStore]; изменения списка приходят
 * подписчикам событием dataRefreshed с идентификатором каталога (документа), изменения вложения -
 * событиями вложения. Автор вложения получает на него все права.
 */
package ru.gardetra.sbis.stubs.attachments

import java.util.Date
import java.util.UUID
import java.util.concurrent.atomic.AtomicLong
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import ru.gardetra.sbis.attachments.generated.Attachment
import ru.gardetra.sbis.attachments.generated.AttachmentEvent
import ru.gardetra.sbis.attachments.generated.AttachmentEventCallback
import ru.gardetra.sbis.attachments.generated.AttachmentFilter
import ru.gardetra.sbis.attachments.generated.DataRefreshedAttachmentCallback
import ru.gardetra.sbis.attachments.generated.DataRefreshedAttachmentEvent
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.attachments.generated.HiddenState
import ru.gardetra.sbis.attachments.generated.IAttachment
import ru.gardetra.sbis.attachments.generated.ListResultOfFileInfoMapOfStringString
import ru.gardetra.sbis.attachments.generated.RightsType
import ru.gardetra.sbis.attachments.generated.Settings
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.stubs.NativeEvent
import ru.gardetra.sbis.stubs.NativeTable

/** Вложения документов в памяти. */
object AttachmentStore : Attachment() {

    private class Entry(val objectName: String, val info: FileInfo)

    private val entries = NativeTable<Long, Entry> { it.info.id }
    private val nextId = AtomicLong(1)
    private val refreshed = NativeEvent<DataRefreshedAttachmentCallback>()
    private val attachmentEvents = NativeEvent<AttachmentEventCallback>()

    private fun notifyCatalog(info: FileInfo) =
        refreshed.emit { it.onEvent(hashMapOf("CatalogId" to info.catalogId.toString())) }

    private fun notifyAttachment(name: String, info: FileInfo) =
        attachmentEvents.emit { it.onEvent(name, hashMapOf("AttachId" to info.attachId.toString(), "RedactionId" to info.redactionId.toString())) }

    override fun list(filter: AttachmentFilter): ListResultOfFileInfoMapOfStringString {
        val found = entries.list { entry ->
            val info = entry.info
            (filter.catalogIds.isEmpty() || info.catalogId in filter.catalogIds) &&
                (filter.folder == null || info.folder == filter.folder) &&
                (filter.ids.isEmpty() || info.id in filter.ids) &&
                when (filter.hiddenState) {
                    HiddenState.ALL_FILES -> true
                    HiddenState.HIDDEN_ONLY -> info.isHidden == true
                    else -> info.isHidden != true
                }
        }.map { it.info }
        val ordered = if (filter.orderByPrintForm) found.sortedByDescending { it.isFormalized } else found
        return ListResultOfFileInfoMapOfStringString(ArrayList(ordered), false, null)
    }

    override fun refresh(filter: AttachmentFilter) = list(filter)

    override fun dataRefreshed(): DataRefreshedAttachmentEvent = object : DataRefreshedAttachmentEvent() {
        override fun hasSubscriptions() = refreshed.hasSubscriptions()
        override fun subscribe(callback: DataRefreshedAttachmentCallback?): Subscription = refreshed.subscribe(callback)
        override fun subscribeUnmanaged(callback: DataRefreshedAttachmentCallback?) = refreshed.subscribeUnmanaged(callback)
    }

    override fun attachmentEvent(): AttachmentEvent = object : AttachmentEvent() {
        override fun hasSubscriptions() = attachmentEvents.hasSubscriptions()
        override fun subscribe(callback: AttachmentEventCallback?): Subscription = attachmentEvents.subscribe(callback)
        override fun subscribeUnmanaged(callback: AttachmentEventCallback?) = attachmentEvents.subscribeUnmanaged(callback)
    }

    override fun bindAttachments(objectName: String, catalogId: UUID, files: ArrayList<FileInfo>, linkDisk: Boolean) {
        files.forEach { info ->
            info.id = nextId.getAndIncrement()
            info.redId = info.id
            // Связь файла с документом-хозяином на сервере (её облачный идентификатор).
            info.cloudAttachId = info.cloudAttachId ?: info.id.toString()
            info.attachId = info.attachId ?: UUID.randomUUID()
            info.redactionId = info.redactionId ?: UUID.randomUUID()
            info.catalogId = catalogId
            info.title = info.title.ifEmpty { info.fileName }
            info.modifyDate = info.modifyDate ?: Date()
            info.isAttached = true
            RightsType.values().forEach { info.rights[it] = true }
            val versionId = "${info.attachId}_${info.redactionId}"
            val bytes = info.localUrl?.let(DiskStore::readLocal)
            if (bytes != null) {
                DiskStore.store(info.fileName, bytes, versionId)
                info.size = bytes.size.toLong()
                info.sbisDiskId = versionId
            }
            entries.create(Entry(objectName, info))
            notifyCatalog(info)
        }
    }

    override fun readById(id: Long, redId: Long?): FileInfo? = entries.read(id)?.info

    /** Вложения, хранящие файл диска [diskId] (его редакции). */
    fun withDiskId(diskId: UUID): List<FileInfo> = entries.list { it.info.attachId == diskId }.map { it.info }

    override fun readByIdAsync(id: Long, redId: Long?): FileInfo? = readById(id, redId)

    override fun readByIdFromCache(id: Long, redId: Long?): FileInfo? = readById(id, redId)

    override fun readByUuid(uuid: UUID, redUuid: UUID?): FileInfo? =
        entries.list { it.info.attachId == uuid && (redUuid == null || it.info.redactionId == redUuid) }.firstOrNull()?.info

    override fun readByDiskUuidAsync(uuid: UUID, redUuid: String?): FileInfo? =
        readByUuid(uuid, redUuid?.let(UUID::fromString))

    override fun rename(objectName: String, id: Long, newName: String): Boolean {
        val entry = entries.read(id) ?: return false
        val extension = entry.info.fileName.substringAfterLast('.', "")
        entry.info.fileName = if (extension.isEmpty() || newName.endsWith(".$extension")) newName else "$newName.$extension"
        entry.info.title = entry.info.fileName
        entries.update(entry)
        notifyCatalog(entry.info)
        notifyAttachment("OnAttachmentRenamed", entry.info)
        return true
    }

    override fun delete(objectName: String, id: Long) {
        val entry = entries.read(id) ?: return
        entries.delete(id)
        notifyCatalog(entry.info)
        notifyAttachment("OnAttachmentDeleted", entry.info)
    }

    override fun deleteByIds(ids: ArrayList<Long>) = ids.forEach { id -> entries.read(id)?.let { delete(it.objectName, id) } }
}

/** Настройки контроллера вложений в памяти. */
object AttachmentSettingsStore : Settings() {
    override var previeweSizes: ArrayList<Int> = ArrayList()
}

@Implements(Attachment::class)
class ShadowAttachment {

    companion object {
        @JvmStatic
        @Implementation
        fun instance(): Attachment = AttachmentStore
    }
}

@Implements(IAttachment::class)
class ShadowIAttachment {

    companion object {
        @JvmStatic
        @Implementation
        fun getAttachment(): Attachment = AttachmentStore
    }
}

@Implements(Settings::class)
class ShadowAttachmentSettings {

    companion object {
        @JvmStatic
        @Implementation
        fun instance(): Settings = AttachmentSettingsStore
    }
}
