/*
 * Заглушка: стоит вместо сервиса оповещений (notices.generated.NotificationsService и его
 * контроллеров оповещений, фильтра и счётчиков) нативной библиотеки libsbis-app-controller и его
 * сервера. Оповещения хранятся в памяти; присылает их сервер, а его на хосте нет: оповещения заносит
 * [NotificationsServiceStore.put] (за сервер). Чтение, удаление, отметка прочитанными, фильтр по
 * типам и прочитанности, страницы списка и счётчики работают над этим хранилищем.
 */
package ru.gardetra.sbis.stubs.notices

import java.util.Date
import java.util.UUID
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import ru.gardetra.sbis.common.generated.QueryDirection
import ru.gardetra.sbis.common.generated.SyncStatus
import ru.gardetra.sbis.crud.generated.DataRefreshCallback
import ru.gardetra.sbis.notices.generated.ChangeType
import ru.gardetra.sbis.notices.generated.DataRefreshedCallback
import ru.gardetra.sbis.notices.generated.DataRefreshedEvent
import ru.gardetra.sbis.notices.generated.ListResultOfNotificationMapOfStringString
import ru.gardetra.sbis.notices.generated.Notification
import ru.gardetra.sbis.notices.generated.NotificationListFilter
import ru.gardetra.sbis.notices.generated.NotificationsActionResult
import ru.gardetra.sbis.notices.generated.NotificationsController
import ru.gardetra.sbis.notices.generated.NotificationsCount
import ru.gardetra.sbis.notices.generated.NotificationsCounterController
import ru.gardetra.sbis.notices.generated.NotificationsFilterController
import ru.gardetra.sbis.notices.generated.NotificationsService
import ru.gardetra.sbis.notices.generated.SyncResult
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.stubs.NativeEvent
import ru.gardetra.sbis.stubs.NativeTable
import ru.gardetra.sbis.crud.generated.Subscription as CrudSubscription

/** Сервис оповещений в памяти. */
object NotificationsServiceStore : NotificationsService() {

    internal val notifications = NativeTable<UUID, Notification> { it.guid }
    internal val refreshed = NativeEvent<DataRefreshedCallback>()
    internal val countersRefreshed = NativeEvent<DataRefreshCallback>()

    init {
        notifications.changed.subscribeUnmanaged { countersRefreshed.emit { it.execute(HashMap()) } }
    }

    /** Занести оповещение (за сервер): новое, непрочитанное. */
    fun put(guid: UUID, type: Int, subType: Int, dateTime: Date, viewModel: String): Notification {
        val notification = Notification(
            notifications.count() + 1L, guid, type, subType, dateTime, dateTime.time.toString(), false, false, guid,
            false, viewModel, ChangeType.RESOLVED, SyncStatus.SUCCEEDED
        )
        return notifications.create(notification).also { emitRefreshed(null) }
    }

    /** Забыть оповещения и фильтр. */
    fun clear() {
        notifications.list().forEach { notifications.delete(it.guid) }
        NotificationsFilterStore.reset()
    }

    internal fun emitRefreshed(changeType: ChangeType?) = refreshed.emit { callback ->
        callback.onEvent(HashMap<String, String>().apply { changeType?.let { put("ChangeType", it.ordinal.toString()) } })
    }

    override fun getNotificationsController(): NotificationsController = NotificationsControllerStore

    override fun getNotificationsCounterController(): NotificationsCounterController = NotificationsCounterStore

    override fun getNotificationsFilterController(): NotificationsFilterController = NotificationsFilterStore

    override fun initService(useInMemoryDb: Boolean): Boolean = true

    override fun sync(): SyncResult = SyncResult.SUCCESS

    override fun clearCache() = clear()
}

/** Оповещения: список, чтение, удаление, отметка прочитанными. */
object NotificationsControllerStore : NotificationsController() {

    private val table get() = NotificationsServiceStore.notifications

    override fun create(): Notification = Notification(
        0L, UUID.randomUUID(), -1, -1, Date(), "", false, false, UUID.randomUUID(), false, null, ChangeType.RESOLVED, SyncStatus.SUCCEEDED
    )

    override fun dataRefreshed(): DataRefreshedEvent = object : DataRefreshedEvent() {
        override fun hasSubscriptions() = NotificationsServiceStore.refreshed.hasSubscriptions()
        override fun subscribe(callback: DataRefreshedCallback?): Subscription = NotificationsServiceStore.refreshed.subscribe(callback)
        override fun subscribeUnmanaged(callback: DataRefreshedCallback?) = NotificationsServiceStore.refreshed.subscribeUnmanaged(callback)
    }

    /**
     * Страница оповещений, новые сначала: [NotificationListFilter.count] оповещений после якоря
     * (по дате публикации) в направлении [NotificationListFilter.direction]; типы - из фильтра страницы
     * и фильтра сервиса, прочитанные - если фильтр сервиса их показывает.
     */
    override fun list(filter: NotificationListFilter): ListResultOfNotificationMapOfStringString {
        val all = table.list { n ->
            !n.isDeleted && (filter.typeIds?.contains(n.type) ?: true) && NotificationsFilterStore.accepts(n)
        }.sortedByDescending { it.dateTime }
        val anchor = filter.publishDate?.toLongOrNull()
        val page = when {
            anchor == null -> all
            filter.direction == QueryDirection.TO_OLDER -> all.filter { if (filter.inclusive) it.dateTime.time <= anchor else it.dateTime.time < anchor }
            else -> all.filter { if (filter.inclusive) it.dateTime.time >= anchor else it.dateTime.time > anchor }.reversed()
        }
        val result = page.take(filter.count).let { if (anchor != null && filter.direction == QueryDirection.TO_NEWER) it.reversed() else it }
        return ListResultOfNotificationMapOfStringString(ArrayList(result), page.size > filter.count, hashMapOf("FullyCached" to "true"))
    }

    override fun refresh(filter: NotificationListFilter): ListResultOfNotificationMapOfStringString = list(filter)

    override fun read(id: UUID): Notification? = table.read(id)

    override fun readT(guid: UUID, type: Int): Notification? = table.read(guid)?.takeIf { it.subType == type }

    override fun readRefreshT(guid: UUID, type: Int): Notification? = readT(guid, type)

    override fun readContractDetails(eventGuid: UUID): Notification? = read(eventGuid)
    override fun readContractDetailsRefresh(eventGuid: UUID): Notification? = read(eventGuid)
    override fun readDebetDetails(guid: UUID): Notification? = read(guid)
    override fun readDebetDetailsRefresh(guid: UUID): Notification? = read(guid)
    override fun readLetterDetails(eventGuid: UUID): Notification? = read(eventGuid)
    override fun readLetterDetailsRefresh(eventGuid: UUID): Notification? = read(eventGuid)
    override fun readMotivationDetails(guid: UUID): Notification? = read(guid)
    override fun readMotivationDetailsRefresh(guid: UUID): Notification? = read(guid)
    override fun readStaffCheckDetails(guid: UUID): Notification? = read(guid)
    override fun readStaffCheckDetailsRefresh(guid: UUID): Notification? = read(guid)
    override fun readTenderDetails(guid: UUID): Notification? = read(guid)
    override fun readTenderDetailsRefresh(guid: UUID): Notification? = read(guid)

    override fun delete(id: UUID): Boolean = table.delete(id).also { if (it) NotificationsServiceStore.emitRefreshed(null) }

    override fun deleteT(guid: UUID, type: Int): Boolean = readT(guid, type) != null && delete(guid)

    override fun deleteAll(date: Date?): NotificationsActionResult {
        table.list { date == null || !it.dateTime.after(date) }.filter { it.isNoRemovable != true }.forEach { table.delete(it.guid) }
        NotificationsServiceStore.emitRefreshed(null)
        return NotificationsActionResult(true, "")
    }

    override fun markAsReadT(guid: UUID, type: Int): Boolean {
        val notification = readT(guid, type) ?: return false
        markRead(notification)
        NotificationsServiceStore.emitRefreshed(ChangeType.READING)
        return true
    }

    override fun markAsReadAll(date: Date?): NotificationsActionResult {
        table.list { !it.isRead && (date == null || !it.dateTime.after(date)) }.forEach(::markRead)
        NotificationsServiceStore.emitRefreshed(ChangeType.READING)
        return NotificationsActionResult(true, "")
    }

    override fun markAsReadAllByGuidT(guid: UUID, type: Int): NotificationsActionResult =
        NotificationsActionResult(markAsReadT(guid, type), "")

    private fun markRead(notification: Notification) {
        notification.isRead = true
        table.update(notification)
    }

    override fun linkDevice(link: String): NotificationsActionResult = NotificationsActionResult(true, "")

    override fun update(notification: Notification): Notification = table.update(notification).also { NotificationsServiceStore.emitRefreshed(null) }

    override fun updateNotification(editedNotification: Notification, changeType: ChangeType): Boolean {
        editedNotification.changeType = changeType
        table.update(editedNotification)
        NotificationsServiceStore.emitRefreshed(changeType)
        return true
    }

    override fun updateViewModel(guid: UUID, type: Int, viewModel: String): Boolean {
        val notification = readT(guid, type) ?: return false
        notification.viewModel = viewModel
        table.update(notification)
        NotificationsServiceStore.emitRefreshed(null)
        return true
    }
}

/** Фильтр сервиса: типы (включить или исключить) и показ прочитанных. */
object NotificationsFilterStore : NotificationsFilterController() {

    private var include: Set<Int>? = null
    private var exclude: Set<Int> = emptySet()
    private var showRead = true
    private val changed = NativeEvent<DataRefreshCallback>()

    fun acceptsType(notification: Notification): Boolean =
        (include?.contains(notification.type) ?: true) && notification.type !in exclude

    fun accepts(notification: Notification): Boolean = acceptsType(notification) && (showRead || !notification.isRead)

    internal fun reset() {
        include = null
        exclude = emptySet()
        showRead = true
    }

    override fun setDataRefreshCallback(callback: DataRefreshCallback?): CrudSubscription = crudSubscription(changed, callback)

    override fun setExclude(types: HashSet<Int>): Boolean {
        exclude = types.toSet()
        include = null
        return notifyChanged()
    }

    override fun setInclude(types: HashSet<Int>): Boolean {
        include = types.toSet()
        exclude = emptySet()
        return notifyChanged()
    }

    override fun setShowRead(showRead: Boolean): Boolean {
        this.showRead = showRead
        return notifyChanged()
    }

    override fun showRead(): Boolean = showRead

    private fun notifyChanged(): Boolean {
        changed.emit { it.execute(HashMap()) }
        NotificationsServiceStore.emitRefreshed(null)
        return true
    }
}

/** Счётчики оповещений (с учётом фильтра типов сервиса). */
object NotificationsCounterStore : NotificationsCounterController() {

    private fun counted(types: Set<Int>? = null) = NotificationsServiceStore.notifications.list { n ->
        !n.isDeleted && (types?.contains(n.type) ?: NotificationsFilterStore.acceptsType(n))
    }

    private fun count(list: List<Notification>) = NotificationsCount(list.count { !it.isRead }.toLong(), list.size.toLong())

    override fun getCount(): NotificationsCount = count(counted())

    override fun getCountByTypes(types: HashSet<Int>): NotificationsCount = count(counted(types))

    override fun getCountTotal(): Long = getCount().total

    override fun getCountUnread(): Long = getCount().unread

    override fun setDataRefreshCallback(callback: DataRefreshCallback?): CrudSubscription =
        crudSubscription(NotificationsServiceStore.countersRefreshed, callback)
}

private fun crudSubscription(event: NativeEvent<DataRefreshCallback>, callback: DataRefreshCallback?): CrudSubscription {
    val subscription = event.subscribe(callback)
    return object : CrudSubscription() {
        override fun enable() = subscription.enable()
        override fun disable() = subscription.disable()
        override fun dispose() = subscription.dispose()
    }
}

/**
 * With this shadow registered, NotificationsService.instance() returns the in-memory
 * NotificationsServiceStore under Robolectric, and its controller getters hand out the store
 * objects above. Without the shadow, Robolectric runs the class's own instance().
 */
@Implements(NotificationsService::class)
class ShadowNotificationsService {

    companion object {
        @JvmStatic
        @Implementation
        fun instance(): NotificationsService = NotificationsServiceStore
    }
}
