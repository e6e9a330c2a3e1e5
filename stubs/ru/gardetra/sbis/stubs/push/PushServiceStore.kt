/*
 * Заглушка: стоит вместо сервиса push-уведомлений (push.generated.PushService) нативной библиотеки
 * libsbis-app-controller и его сервера. Принятые сообщения, показанные уведомления и настройки
 * (включено ли, дни, часы, группировка, типы и подтипы) хранятся в памяти. Строки типов и подтипов
 * присылает сервер, а его на хосте нет: их заносит [PushServiceStore.putRow] (за сервер).
 */
package ru.gardetra.sbis.stubs.push

import java.util.Calendar
import java.util.TimeZone
import java.util.UUID
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import ru.gardetra.sbis.crud.generated.DataRefreshCallback
import ru.gardetra.sbis.crud.generated.Subscription
import ru.gardetra.sbis.push.generated.BasicSettings
import ru.gardetra.sbis.push.generated.DaysToNotify
import ru.gardetra.sbis.push.generated.NotifyTime
import ru.gardetra.sbis.push.generated.PushNotification
import ru.gardetra.sbis.push.generated.PushService
import ru.gardetra.sbis.push.generated.PushSyncResult
import ru.gardetra.sbis.push.generated.SettingRow
import ru.gardetra.sbis.push.generated.TypeSettingRow
import ru.gardetra.sbis.stubs.NativeEvent
import ru.gardetra.sbis.stubs.NativeTable

/** Сервис push-уведомлений в памяти. */
object PushServiceStore : PushService() {

    private val pushes = NativeTable<Pair<UUID, Int>, PushNotification> { it.guid to (it.pushNotifyMeta?.notifyId ?: 0) }
    private val rows = LinkedHashMap<Int, SettingRow>()
    private val typeRows = LinkedHashMap<Int, MutableList<TypeSettingRow>>()
    private val settingsRefreshed = NativeEvent<DataRefreshCallback>()
    private val typesRefreshed = NativeEvent<DataRefreshCallback>()

    private var settings = BasicSettings(true, true, NotifyTime(), DaysToNotify.ANY_DAYS)
    private var timeZone: TimeZone = TimeZone.getDefault()

    /** Токен, под которым приложение подписалось, и имя приложения. */
    var token: String? = null
        private set
    var appName: String? = null
        private set
    var badge: Int = 0
        private set

    /** Занести строку типа уведомлений и её подтипы (за сервер). */
    @Synchronized
    fun putRow(row: SettingRow, subtypes: List<TypeSettingRow> = emptyList()) {
        rows[row.event] = row
        typeRows[row.event] = subtypes.toMutableList()
        settingsRefreshed.emit { it.execute(HashMap()) }
    }

    /** Забыть сообщения, строки и настройки. */
    @Synchronized
    fun clear() {
        pushes.list().forEach { pushes.delete(it.guid to (it.pushNotifyMeta?.notifyId ?: 0)) }
        rows.clear()
        typeRows.clear()
        settings = BasicSettings(true, true, NotifyTime(), DaysToNotify.ANY_DAYS)
        token = null
        badge = 0
    }

    /**
     * Сообщение из данных облачного push-сообщения (ключи guid, type, subType, title, message, alert,
     * documentId, sendDocId, documentTime, data); null, если уведомления выключены - все, этого
     * типа или подтипа, - или сейчас не день и не час уведомлений.
     */
    @Synchronized
    override fun create(pushPayload: HashMap<String, String>): PushNotification? {
        val type = pushPayload["type"]?.toIntOrNull() ?: return null
        val subType = pushPayload["subType"]?.toIntOrNull() ?: 0
        if (!settings.isEnabled || rows[type]?.isEnabled == false) return null
        if (typeRows[type]?.firstOrNull { it.event == subType }?.isEnabled == false) return null
        if (!isNotifyTime()) return null
        val time = pushPayload["documentTime"]?.toLongOrNull() ?: System.currentTimeMillis()
        return PushNotification(
            pushPayload["guid"]?.let(UUID::fromString) ?: UUID.randomUUID(), 0L, type, subType,
            pushPayload["data"] ?: "{}", "", time, System.currentTimeMillis(), pushPayload["documentId"],
            pushPayload["sendDocId"]?.toIntOrNull(), pushPayload["title"].orEmpty(), pushPayload["message"].orEmpty(),
            pushPayload["alert"] ?: pushPayload["message"].orEmpty(), null
        )
    }

    private fun isNotifyTime(): Boolean {
        val now = Calendar.getInstance(timeZone)
        val day = now.get(Calendar.DAY_OF_WEEK)
        val weekend = day == Calendar.SATURDAY || day == Calendar.SUNDAY
        if (settings.notifyDays == DaysToNotify.WORK_DAYS && weekend || settings.notifyDays == DaysToNotify.WEEK_DAYS && !weekend) return false
        val interval = settings.notifyInterval
        if (interval.start == interval.end) return true
        val hour = now.get(Calendar.HOUR_OF_DAY)
        return if (interval.start < interval.end) hour in interval.start until interval.end
        else hour >= interval.start || hour < interval.end
    }

    @Synchronized
    override fun update(push: PushNotification): PushNotification {
        val key = push.guid to (push.pushNotifyMeta?.notifyId ?: 0)
        return if (pushes.read(key) == null) pushes.create(push) else pushes.update(push)
    }

    override fun updateList(pushList: ArrayList<PushNotification>) = pushList.forEach { update(it) }

    override fun deleteAll() = pushes.list().forEach { deleteByPush(it) }

    override fun deleteByTag(tagId: String) = listByTag(tagId).forEach { deleteByPush(it) }

    override fun deleteByType(type: Int) = deleteByTypes(hashSetOf(type))

    override fun deleteByTypes(types: HashSet<Int>) = list(types).forEach { deleteByPush(it) }

    override fun delete(guid: UUID, notifyId: Int) {
        pushes.delete(guid to notifyId)
    }

    override fun deleteByPush(push: PushNotification) = delete(push.guid, push.pushNotifyMeta?.notifyId ?: 0)

    override fun read(guid: UUID, notifyId: Int, offset: Int): PushNotification? = pushes.read(guid to notifyId)

    override fun list(types: HashSet<Int>): ArrayList<PushNotification> = ArrayList(pushes.list { it.type in types })

    override fun listByTag(tagId: String): ArrayList<PushNotification> = ArrayList(pushes.list { it.pushNotifyMeta?.tag == tagId })

    override fun confirmPush(confirmId: UUID) = Unit

    override fun setBadge(count: Int) {
        badge = count
    }

    override fun switchEnable(enable: Boolean) {
        settings.isEnabled = enable
    }

    override fun setTimezoneName(name: String) {
        timeZone = TimeZone.getTimeZone(name)
    }

    override fun setNotifyDays(daysId: DaysToNotify) {
        settings.notifyDays = daysId
    }

    override fun setNotifyInterval(interval: NotifyTime) {
        settings.notifyInterval = interval
    }

    override fun isToGroup(): Boolean = settings.isToGroup

    override fun switchToGroup(toGroup: Boolean) {
        settings.isToGroup = toGroup
    }

    override fun setSupportTypes(appName: String, types: HashSet<Int>) = Unit

    override fun setToken(appName: String, token: String, enable: Boolean, appType: String) {
        this.appName = appName
        this.token = token.takeIf { enable }
    }

    override fun setTokenAndOs(appName: String, token: String, enable: Boolean, appType: String, osName: String) =
        setToken(appName, token, enable, appType)

    override fun initService(forceSync: Boolean): Boolean = true

    override fun sync(force: Boolean): PushSyncResult = PushSyncResult.SUCCESS

    override fun saveSettings() {
        settingsRefreshed.emit { it.execute(HashMap()) }
    }

    override fun getBasicSettings(): BasicSettings =
        BasicSettings(settings.isEnabled, settings.isToGroup, NotifyTime(settings.notifyInterval.start, settings.notifyInterval.end), settings.notifyDays)

    @Synchronized
    override fun getSettingsRows(): ArrayList<SettingRow> = ArrayList(rows.values.map { row ->
        val subtypes = typeRows[row.event].orEmpty()
        SettingRow(row.event, row.name, row.isEnabled, subtypes.filter { it.isEnabled }.joinToString { it.name }.ifEmpty { null }, subtypes.isNotEmpty())
    })

    /** Подтипы типа [appOs] (вызывающие передают тип события). */
    @Synchronized
    override fun getSettingsTypesRows(appOs: Int): ArrayList<TypeSettingRow> =
        ArrayList(typeRows[appOs].orEmpty().map { TypeSettingRow(it.event, it.name, it.isEnabled) })

    /** Включить уведомления типов [types], остальных - выключить. */
    @Synchronized
    override fun switchEnableRow(types: HashSet<Int>) {
        rows.values.forEach { it.isEnabled = it.event in types }
        settingsRefreshed.emit { it.execute(HashMap()) }
    }

    /** Включить у типа [appOs] подтипы [types], остальные выключить. */
    @Synchronized
    override fun switchEnableTypesRow(appOs: Int, types: HashSet<Int>): Boolean {
        typeRows[appOs]?.forEach { it.isEnabled = it.event in types }
        typesRefreshed.emit { it.execute(HashMap()) }
        return true
    }

    override fun setSettingsRefreshCallback(callback: DataRefreshCallback?): Subscription = subscription(settingsRefreshed, callback)

    override fun setTypesSettingsRefreshCallback(callback: DataRefreshCallback?): Subscription = subscription(typesRefreshed, callback)

    private fun subscription(event: NativeEvent<DataRefreshCallback>, callback: DataRefreshCallback?): Subscription {
        val subscription = event.subscribe(callback)
        return object : Subscription() {
            override fun enable() = subscription.enable()
            override fun disable() = subscription.disable()
            override fun dispose() = subscription.dispose()
        }
    }
}

/**
 * Under Robolectric, PushService.instance() returns PushServiceStore instead of the native
 * service. Its messages, rows and settings live only in this process. initService and sync contact
 * no server and always return true and SUCCESS, and confirmPush and setSupportTypes ignore their
 * arguments.
 */
@Implements(PushService::class)
class ShadowPushService {

    companion object {
        @JvmStatic
        @Implementation
        fun instance(): PushService = PushServiceStore
    }
}
