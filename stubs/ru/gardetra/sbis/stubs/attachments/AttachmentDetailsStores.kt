/*
 * Заглушка: стоит вместо контроллеров деталей вложения нативной библиотеки libsbis-app-controller и его
 * сервера: подписей редакций (attachments.generated.SignInfo), редакций файла (Redaction) и прав доступа
 * и ссылки (RightsApi). Подписи редакций заносит тот, кто стоит за сервер (тест); редакции файла -
 * вложения контроллера [AttachmentStore] с тем же файлом диска; права доступа и доступ по ссылке
 * хранятся в памяти по вложению, автор вложения имеет полный доступ.
 */
package ru.gardetra.sbis.stubs.attachments

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import ru.gardetra.sbis.attachments.generated.AccessRight
import ru.gardetra.sbis.attachments.generated.AccessRightType
import ru.gardetra.sbis.attachments.generated.AccessRightsFilter
import ru.gardetra.sbis.attachments.generated.AccessRightsResult
import ru.gardetra.sbis.attachments.generated.AccessSubject
import ru.gardetra.sbis.attachments.generated.DataRefreshedRedactionCallback
import ru.gardetra.sbis.attachments.generated.DataRefreshedRedactionEvent
import ru.gardetra.sbis.attachments.generated.DataRefreshedSignInfoCallback
import ru.gardetra.sbis.attachments.generated.DataRefreshedSignInfoEvent
import ru.gardetra.sbis.attachments.generated.LinkInfo
import ru.gardetra.sbis.attachments.generated.ListResultOfFileInfoMapOfStringString
import ru.gardetra.sbis.attachments.generated.ListResultOfSignDataMapOfStringString
import ru.gardetra.sbis.attachments.generated.Redaction
import ru.gardetra.sbis.attachments.generated.RedactionFilter
import ru.gardetra.sbis.attachments.generated.RightsApi
import ru.gardetra.sbis.attachments.generated.SignData
import ru.gardetra.sbis.attachments.generated.SignFilter
import ru.gardetra.sbis.attachments.generated.SignInfo
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.stubs.NativeEvent

/** Подписи редакций вложений в памяти. */
object SignInfoStore : SignInfo() {

    private val signs = ConcurrentHashMap<UUID, List<SignData>>()
    private val refreshed = NativeEvent<DataRefreshedSignInfoCallback>()

    /** Сервер: подписи редакции [redactionId] (заменяют прежние); подписчики узнают об обновлении. */
    fun put(redactionId: UUID, list: List<SignData>) {
        signs[redactionId] = list
        refreshed.emit { it.onEvent(hashMapOf("RedactionId" to redactionId.toString())) }
    }

    override fun list(filter: SignFilter): ListResultOfSignDataMapOfStringString {
        val found = filter.redIds.flatMap { signs[it].orEmpty() }
        val limit = filter.nav.limit.takeIf { it > 0 } ?: found.size
        return ListResultOfSignDataMapOfStringString(ArrayList(found.take(limit)), found.size > limit, null)
    }

    override fun refresh(filter: SignFilter) = list(filter)

    override fun dataRefreshed(): DataRefreshedSignInfoEvent = object : DataRefreshedSignInfoEvent() {
        override fun hasSubscriptions() = refreshed.hasSubscriptions()
        override fun subscribe(callback: DataRefreshedSignInfoCallback?): Subscription = refreshed.subscribe(callback)
        override fun subscribeUnmanaged(callback: DataRefreshedSignInfoCallback?) = refreshed.subscribeUnmanaged(callback)
    }
}

/** Редакции файла диска: вложения контроллера, хранящие этот файл. */
object RedactionStore : Redaction() {

    private val refreshed = NativeEvent<DataRefreshedRedactionCallback>()

    override fun list(filter: RedactionFilter): ListResultOfFileInfoMapOfStringString {
        val found = filter.diskId?.let(AttachmentStore::withDiskId).orEmpty().sortedByDescending { it.modifyDate }
        val limit = filter.nav.limit.takeIf { it > 0 } ?: found.size
        return ListResultOfFileInfoMapOfStringString(ArrayList(found.take(limit)), found.size > limit, null)
    }

    override fun refresh(filter: RedactionFilter) = list(filter)

    override fun dataRefreshed(): DataRefreshedRedactionEvent = object : DataRefreshedRedactionEvent() {
        override fun hasSubscriptions() = refreshed.hasSubscriptions()
        override fun subscribe(callback: DataRefreshedRedactionCallback?): Subscription = refreshed.subscribe(callback)
        override fun subscribeUnmanaged(callback: DataRefreshedRedactionCallback?) = refreshed.subscribeUnmanaged(callback)
    }
}

/** Права доступа к вложениям и доступ по ссылке в памяти. */
object RightsApiStore : RightsApi() {

    private val rights = ConcurrentHashMap<Long, MutableList<AccessRight>>()
    private val publicLinks = ConcurrentHashMap.newKeySet<Long>()

    private fun rightsOf(attachId: Long) = rights.getOrPut(attachId) { mutableListOf() }

    override fun getAccessRights(filter: AccessRightsFilter): AccessRightsResult = synchronized(this) {
        AccessRightsResult(ArrayList(rightsOf(filter.id)), AccessRightType.FULL)
    }

    override fun provideAccessRight(attachId: Long, subjects: ArrayList<AccessSubject>, type: AccessRightType) = synchronized(this) {
        val list = rightsOf(attachId)
        subjects.forEach { subject ->
            list.removeAll { it.subject.uuid == subject.uuid }
            list.add(AccessRight(attachId, subject, type))
        }
    }

    override fun changeAccessRight(attachId: Long, subject: AccessSubject, type: AccessRightType) = synchronized(this) {
        rightsOf(attachId).filter { it.subject.uuid == subject.uuid }.forEach { it.type = type }
    }

    override fun getLinkInfo(attachId: Long, objectName: String): LinkInfo? {
        val info = AttachmentStore.readById(attachId, null) ?: return null
        return LinkInfo("http://localhost/disk/${info.attachId}", attachId in publicLinks, true)
    }

    override fun changeLinkPubliclyAvailable(attachId: Long, publiclyAvailable: Boolean) {
        if (publiclyAvailable) publicLinks.add(attachId) else publicLinks.remove(attachId)
    }
}

@Implements(SignInfo::class)
class ShadowSignInfo {

    companion object {
        @JvmStatic
        @Implementation
        fun instance(): SignInfo = SignInfoStore
    }
}

@Implements(Redaction::class)
class ShadowRedaction {

    companion object {
        @JvmStatic
        @Implementation
        fun instance(): Redaction = RedactionStore
    }
}

@Implements(RightsApi::class)
class ShadowRightsApi {

    companion object {
        @JvmStatic
        @Implementation
        fun instance(): RightsApi = RightsApiStore
    }
}
