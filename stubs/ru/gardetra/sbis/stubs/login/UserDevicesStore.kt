/*
 * Заглушка: стоит вместо контроллера устройств и сессий входа нативной библиотеки libsbis-app-controller
 * (userdevices.generated.UserDevicesController, UserDevicesCollectionProvider) и его сервера.
 * Устройства хранятся в памяти: их заводят create/update (за сервер, который видит входы). Закрытие
 * сессии (isDeleted) убирает активное устройство, блокировка переносит его в заблокированные,
 * разблокировка (delete по ключу устройства) убирает из заблокированных; «завершить все» закрывает
 * активные сессии, кроме текущей. Список - разделы по типу (заголовок, устройства, кнопка «ещё»:
 * свёрнутый раздел показывает первые [UserDevicesStore.COLLAPSED_COUNT] устройств).
 */
package ru.gardetra.sbis.stubs.login

import java.util.ArrayList
import java.util.Date
import java.util.UUID
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.stubs.NativeTable
import ru.gardetra.sbis.userdevices.generated.CollectionObserverOfDeviceElement
import ru.gardetra.sbis.userdevices.generated.CollectionOfDeviceElement
import ru.gardetra.sbis.userdevices.generated.DeviceElement
import ru.gardetra.sbis.userdevices.generated.DeviceFilter
import ru.gardetra.sbis.userdevices.generated.ExpandSeparator
import ru.gardetra.sbis.userdevices.generated.ListSeparator
import ru.gardetra.sbis.userdevices.generated.PaginationOfDeviceAnchor
import ru.gardetra.sbis.userdevices.generated.UserDevice
import ru.gardetra.sbis.userdevices.generated.UserDeviceType
import ru.gardetra.sbis.userdevices.generated.UserDeviceVariant
import ru.gardetra.sbis.userdevices.generated.UserDevicesCollectionProvider
import ru.gardetra.sbis.userdevices.generated.UserDevicesController

/** Устройства и сессии входа в памяти. */
object UserDevicesStore : UserDevicesController() {

    /** Сколько устройств показывает свёрнутый раздел. */
    const val COLLAPSED_COUNT = 3

    private val devices = NativeTable<Long, UserDevice> { it.id }
    private val expanded = mutableSetOf<UserDeviceType>()
    private var lastId = 0L

    private val titles = mapOf(
        UserDeviceType.ACTIVE_DEVICE to "Активные сеансы",
        UserDeviceType.BLOCKED_DEVICE to "Заблокированные устройства",
        UserDeviceType.FAILED_AUTH to "Неудачные попытки входа",
    )

    /** Забыть все устройства. */
    fun clear() {
        devices.list().forEach { devices.delete(it.id) }
        expanded.clear()
    }

    @Synchronized
    override fun create(): UserDevice =
        devices.create(UserDevice(++lastId, Date()).apply { deviceKey = UUID.randomUUID() })

    override fun read(id: UUID): UserDevice? = devices.list { it.deviceKey == id }.firstOrNull()

    override fun update(m: UserDevice): UserDevice {
        when {
            m.isDeleted -> devices.delete(m.id)
            m.isBlocked && m.deviceType != UserDeviceType.BLOCKED_DEVICE ->
                devices.update(m.apply { deviceType = UserDeviceType.BLOCKED_DEVICE })
            else -> devices.update(m)
        }
        return m
    }

    override fun delete(id: UUID): Boolean =
        devices.list { it.deviceKey == id }.fold(false) { deleted, device -> devices.delete(device.id) || deleted }

    override fun endAllActiveSessions() {
        devices.list { it.deviceType == UserDeviceType.ACTIVE_DEVICE && !it.isCurrent }.forEach { devices.delete(it.id) }
    }

    override fun toggleExpand(type: UserDeviceType) {
        synchronized(expanded) { if (!expanded.remove(type)) expanded.add(type) }
        devices.changed.emit { it() }
    }

    /** Элементы списка: по разделам типов, в каждом - заголовок, устройства (новые сверху), «ещё». */
    internal fun elements(filter: DeviceFilter): List<DeviceElement> =
        UserDeviceType.values().filter { filter.type == null || it == filter.type }.flatMap { type ->
            val ofType = devices.list { it.deviceType == type }.sortedByDescending { it.lastActivity }
            if (ofType.isEmpty()) return@flatMap emptyList()
            val isExpanded = type in expanded
            val shown = if (isExpanded) ofType else ofType.take(COLLAPSED_COUNT)
            listOf(element(UUID.nameUUIDFromBytes("title$type".toByteArray())) { setValue(ListSeparator(type, titles.getValue(type))) }) +
                shown.map { device -> element(device.deviceKey ?: UUID.nameUUIDFromBytes("${device.id}".toByteArray())) { setValue(device) } } +
                listOfNotNull(
                    element(UUID.nameUUIDFromBytes("expand$type".toByteArray())) { setValue(ExpandSeparator(type, isExpanded)) }
                        .takeIf { ofType.size > COLLAPSED_COUNT }
                )
        }

    private fun element(id: UUID, value: UserDeviceVariant.() -> Unit) = DeviceElement(id, UserDeviceVariant().apply(value))

    /** Список устройств по фильтру; подписан на изменения хранилища. */
    internal class DeviceCollection(private val filter: DeviceFilter) : CollectionOfDeviceElement() {

        private var observer: CollectionObserverOfDeviceElement? = null
        private val subscription: Subscription = devices.changed.subscribe { refresh() }

        override fun dispose() {
            subscription.dispose()
            observer = null
        }

        override fun refresh() {
            observer?.onReset(ArrayList(elements(filter)))
        }

        override fun next(limit: Long) = refresh()

        override fun prev(limit: Long) = refresh()

        override fun setObserver(listener: CollectionObserverOfDeviceElement?) {
            observer = listener
        }
    }
}

/** Поставщик списков устройств. */
object UserDevicesCollectionStore : UserDevicesCollectionProvider() {
    override fun get(f: DeviceFilter, p: PaginationOfDeviceAnchor): CollectionOfDeviceElement =
        UserDevicesStore.DeviceCollection(f)
}

/**
 * Robolectric calls this static method instead of UserDevicesController.instance() in tests whose
 * configuration lists this shadow, so every such call returns the same in-memory UserDevicesStore.
 * Tests without the shadow still reach the class's own instance().
 */
@Implements(UserDevicesController::class)
class ShadowUserDevicesController {
    companion object {
        @JvmStatic
        @Implementation
        fun instance(): UserDevicesController = UserDevicesStore
    }
}

@Implements(UserDevicesCollectionProvider::class)
class ShadowUserDevicesCollectionProvider {
    companion object {
        @JvmStatic
        @Implementation
        fun instance(): UserDevicesCollectionProvider = UserDevicesCollectionStore
    }
}
