package ru.gardetra.sbis.notices.generated

import java.util.Date
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.Throws

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.service.generated.CrudException
import ru.gardetra.sbis.service.generated.EntityCreatingException
import ru.gardetra.sbis.service.generated.EntityDeletingException
import ru.gardetra.sbis.service.generated.EntityReadingException
import ru.gardetra.sbis.service.generated.EntityUpdatingException

/** Предоставляет доступ к сообщениям на вкладке "Уведомления". */
abstract class NotificationsController {

    /**
     * Создаёт пустое сообщение.
     */
    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    abstract fun create(): Notification

    /**
     * Коллбэк, вызывающийся при обновлении данных CRUD-контроллером.
     * При вызове переданного обработчика отдаётся [DataRefreshedEvent], из которого
     * можно получить список обновлённых сущностей.
     */
    abstract fun dataRefreshed(): DataRefreshedEvent

    /**
     * Удаляет метку обработки событий в рассылке.
     * @return Успешность операции
     * @throws EntityDeletingException
     */
    @Throws(EntityDeletingException::class, CrudException::class, SbisException::class)
    abstract fun delete(id: UUID): Boolean

    /**
     * Удаление всех оповещений из рассылки.
     * Удаление производится на сервере.
     * В случае успешного удаления, сервер пришлёт events.newEvents = true.
     * @param date до какого момента помечать (с) для того, чтобы не отметить те что пришли после того как оповестили об окончании работы.
     * @return Успешность операции
     */
    abstract fun deleteAll(date: Date?): NotificationsActionResult

    /**
     * @return Ошибка при удалении
     */
    abstract fun deleteT(guid: UUID, type: Int): Boolean

    /**
     * Привязка устройства.
     * @param link Ссылка
     * @return Результат выполнения операции
     */
    abstract fun linkDevice(link: String): NotificationsActionResult

    /**
     * Получить список оповещений. Список хранится в кэше.
     * @param filter Фильтр
     */
    abstract fun list(filter: NotificationListFilter): ListResultOfNotificationMapOfStringString

    /**
     * Пометить как прочитанные все оповещения в рассылке.
     * Обновление производится на сервере.
     *
     * @param date до какого момента помечать (с) для того, чтобы не отметить те что пришли после того как оповестили об окончании работы.
     * @return Результат выполнения операции
     */
    abstract fun markAsReadAll(date: Date?): NotificationsActionResult

    /**
     * Пометка всех сообщений в кэше как прочитанные. Данные отправляются на сервер.
     *
     * @return Результат выполнения операции
     */
    abstract fun markAsReadAllByGuidT(guid: UUID, type: Int): NotificationsActionResult

    /**
     * @return Ошибка при пометке прочитанной
     */
    abstract fun markAsReadT(guid: UUID, type: Int): Boolean

    /**
     * Найти оповещение по ID. Поиск по локальному кэшу.
     * @param id ID события
     * @return Оповещение с запрошенным ID или пустое оповещение если не найдено.
     * @throws EntityReadingException
     */
    @Throws(EntityReadingException::class, CrudException::class, SbisException::class)
    abstract fun read(id: UUID): Notification?

    /**
     * Обновить и вернуть готовую сущность детального представления.
     * @param eventGuid Идентификатор экземпляра события. Недопустимые значения: Guid.Empty.
     * @return Новая сущность детального представления. Null, если сущность не нашлась или не получилось создать.
     */
    abstract fun readContractDetails(eventGuid: UUID): Notification?

    /**
     * Обновить сущность детального представления и вернуть её, если она нашлась в локальном кэше.
     * @param eventGuid Идентификатор экземпляра события. Недопустимые значения: Guid.Empty.
     * @return Обновлённая сущность детального представления. Null, если сущность изменилась, не нашлась или не получилось обновить и у неё был null view model.
     */
    abstract fun readContractDetailsRefresh(eventGuid: UUID): Notification?

    /**
     * Обновить и вернуть готовую сущность детального представления.
     * @param guid Идентификатор экземпляра события. Недопустимые значения: Guid.Empty.
     * @return Новая сущность детального представления. Null, если сущность не нашлась или не получилось создать.
     */
    abstract fun readDebetDetails(guid: UUID): Notification?

    /**
     * Обновить сущность детального представления и вернуть её, если она нашлась в локальном кэше.
     * @param guid Идентификатор экземпляра события. Недопустимые значения: Guid.Empty.
     * @return Обновлённая сущность детального представления. Null, если сущность изменилась, не нашлась или не получилось обновить и у неё был null view model.
     */
    abstract fun readDebetDetailsRefresh(guid: UUID): Notification?

    /**
     * Обновить и вернуть готовую сущность детального представления.
     * @param eventGuid Идентификатор экземпляра события. Недопустимые значения: Guid.Empty.
     * @return Новая сущность детального представления. Null, если сущность не нашлась или не получилось создать.
     */
    abstract fun readLetterDetails(eventGuid: UUID): Notification?

    /**
     * Обновить сущность детального представления и вернуть её, если она нашлась в локальном кэше.
     * @param eventGuid Идентификатор экземпляра события. Недопустимые значения: Guid.Empty.
     * @return Обновлённая сущность детального представления. Null, если сущность изменилась, не нашлась или не получилось обновить и у неё был null view model.
     */
    abstract fun readLetterDetailsRefresh(eventGuid: UUID): Notification?

    /**
     * Обновить и вернуть готовую сущность детального представления.
     * @param guid Идентификатор экземпляра события. Недопустимые значения: Guid.Empty.
     * @return Новая сущность детального представления. Null, если сущность не нашлась или не получилось создать.
     */
    abstract fun readMotivationDetails(guid: UUID): Notification?

    /**
     * Обновить сущность детального представления и вернуть её, если она нашлась в локальном кэше.
     * @param guid Идентификатор экземпляра события. Недопустимые значения: Guid.Empty.
     * @return Обновлённая сущность детального представления. Null, если сущность изменилась, не нашлась или не получилось обновить и у неё был null view model.
     */
    abstract fun readMotivationDetailsRefresh(guid: UUID): Notification?

    /**
     * Найти оповещение по ID или по (Guid, TypeT). Поиск по локальному кэшу.
     * @return Оповещение с запрошенным ID или пустое оповещение если не найдено.
     */
    abstract fun readRefreshT(guid: UUID, type: Int): Notification?

    /**
     * Обновить и вернуть готовую сущность детального представления.
     * @param guid Идентификатор экземпляра события. Недопустимые значения: Guid.Empty.
     * @return Новая сущность детального представления. Null, если сущность не нашлась или не получилось создать.
     */
    abstract fun readStaffCheckDetails(guid: UUID): Notification?

    /**
     * Обновить сущность детального представления и вернуть её, если она нашлась в локальном кэше.
     * @param guid Идентификатор экземпляра события. Недопустимые значения: Guid.Empty.
     * @return Обновлённая сущность детального представления. Null, если сущность изменилась, не нашлась или не получилось обновить и у неё был null view model.
     */
    abstract fun readStaffCheckDetailsRefresh(guid: UUID): Notification?

    /**
     * Найти оповещение по ID или по (Guid, TypeT). Поиск по локальному кэшу.
     * @return Оповещение с запрошенным ID или пустое оповещение если не найдено.
     */
    abstract fun readT(guid: UUID, type: Int): Notification?

    /**
     * Обновить и вернуть готовую сущность детального представления.
     * @param guid Идентификатор экземпляра события. Недопустимые значения: Guid.Empty.
     * @return Новая сущность детального представления. Null, если сущность не нашлась или не получилось создать.
     */
    abstract fun readTenderDetails(guid: UUID): Notification?

    /**
     * Обновить сущность детального представления и вернуть её, если она нашлась в локальном кэше.
     * @param guid Идентификатор экземпляра события. Недопустимые значения: Guid.Empty.
     * @return Обновлённая сущность детального представления. Null, если сущность изменилась, не нашлась или не получилось обновить и у неё был null view model.
     */
    abstract fun readTenderDetailsRefresh(guid: UUID): Notification?

    /**
     * Получить свежий список оповещений
     * @param filter Фильтр запрашиваемых сущностей
     * @return Результат стандартного запроса списка.
     */
    abstract fun refresh(filter: NotificationListFilter): ListResultOfNotificationMapOfStringString

    /**
     * Обновление не возможно
     * @throws EntityUpdatingException
     */
    @Throws(EntityUpdatingException::class, CrudException::class, SbisException::class)
    abstract fun update(notification: Notification): Notification

    /**
     * Обновить оповещение. Данные собираются из кэша, кэш после выполнения операции обновляется.
     *
     * @return Признак успешности операции
     */
    abstract fun updateNotification(editedNotification: Notification, changeType: ChangeType): Boolean

    /**
     * Обновить рендер-модель оповещения.
     * @return Результат выполнения операции
     */
    abstract fun updateViewModel(guid: UUID, type: Int, viewModel: String): Boolean

    /**
     * Kotlin side of an object that lives in native code. Each method forwards the stored handle
     * to the matching external function. The proxy owns that native instance and releases it once,
     * through destroy or the finalizer.
     */
    class CppProxy(private var nativeRef: Long) : NotificationsController() {

        /**
         * Only destroy sets this flag, and nothing clears it, so a proxy stays dead once its
         * native side is released. It is atomic so that an explicit destroy and the finalizer
         * thread can't both read false and free the native object twice.
         */
        private val destroyed = AtomicBoolean(false)

        /**
         * A zero handle means there is no native object behind the proxy. Rejecting it here means
         * construction fails with RuntimeException, so every later native call gets a non-zero
         * handle.
         */
        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        override fun create(): Notification {
            // Every forwarding method below starts with this same check, and a new method should
            // too. Kotlin's assert runs only when JVM assertions are enabled. When they are off,
            // the call goes straight to native code with the stored handle.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // Nothing here catches exceptions, so anything thrown from native code reaches the
            // caller. That includes the types listed in @Throws on create.
            return native_create(nativeRef)
        }
        override fun dataRefreshed(): DataRefreshedEvent {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_dataRefreshed(nativeRef)
        }
        override fun delete(id: UUID): Boolean {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_delete(nativeRef, id)
        }
        /**
         * A null date is passed through as null. No default cut-off is substituted on this side.
         */
        override fun deleteAll(date: Date?): NotificationsActionResult {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_deleteAll(nativeRef, date)
        }
        override fun deleteT(guid: UUID, type: Int): Boolean {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_deleteT(nativeRef, guid, type)
        }
        /**
         * getAndSet returns the previous value, so only the first call reaches nativeDestroy,
         * whether it comes from user code or the finalizer. Later calls do nothing. nativeRef is
         * not cleared, so afterwards the flag is the only mark that the handle is dead.
         */
        fun destroy() {
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef)
            }
        }

        /**
         * This has no override keyword, but the JVM calls a no-argument finalize with this
         * signature before it reclaims the object. It releases proxies that were never destroyed
         * explicitly. Because of the flag, an earlier explicit destroy makes this call do nothing.
         */
        fun finalize() {
            destroy()
        }
        override fun linkDevice(link: String): NotificationsActionResult {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_linkDevice(nativeRef, link)
        }
        override fun list(filter: NotificationListFilter): ListResultOfNotificationMapOfStringString {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_list(nativeRef, filter)
        }
        override fun markAsReadAll(date: Date?): NotificationsActionResult {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_markAsReadAll(nativeRef, date)
        }
        override fun markAsReadAllByGuidT(guid: UUID, type: Int): NotificationsActionResult {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_markAsReadAllByGuidT(nativeRef, guid, type)
        }
        override fun markAsReadT(guid: UUID, type: Int): Boolean {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_markAsReadT(nativeRef, guid, type)
        }
        /**
         * The result type allows null, so callers must handle a null result from native code.
         */
        override fun read(id: UUID): Notification? {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_read(nativeRef, id)
        }
        override fun readContractDetails(eventGuid: UUID): Notification? {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_readContractDetails(nativeRef, eventGuid)
        }
        override fun readContractDetailsRefresh(eventGuid: UUID): Notification? {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_readContractDetailsRefresh(nativeRef, eventGuid)
        }
        override fun readDebetDetails(guid: UUID): Notification? {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_readDebetDetails(nativeRef, guid)
        }
        override fun readDebetDetailsRefresh(guid: UUID): Notification? {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_readDebetDetailsRefresh(nativeRef, guid)
        }
        override fun readLetterDetails(eventGuid: UUID): Notification? {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_readLetterDetails(nativeRef, eventGuid)
        }
        override fun readLetterDetailsRefresh(eventGuid: UUID): Notification? {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_readLetterDetailsRefresh(nativeRef, eventGuid)
        }
        override fun readMotivationDetails(guid: UUID): Notification? {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_readMotivationDetails(nativeRef, guid)
        }
        override fun readMotivationDetailsRefresh(guid: UUID): Notification? {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_readMotivationDetailsRefresh(nativeRef, guid)
        }
        override fun readRefreshT(guid: UUID, type: Int): Notification? {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_readRefreshT(nativeRef, guid, type)
        }
        override fun readStaffCheckDetails(guid: UUID): Notification? {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_readStaffCheckDetails(nativeRef, guid)
        }
        override fun readStaffCheckDetailsRefresh(guid: UUID): Notification? {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_readStaffCheckDetailsRefresh(nativeRef, guid)
        }
        override fun readT(guid: UUID, type: Int): Notification? {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_readT(nativeRef, guid, type)
        }
        override fun readTenderDetails(guid: UUID): Notification? {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_readTenderDetails(nativeRef, guid)
        }
        override fun readTenderDetailsRefresh(guid: UUID): Notification? {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_readTenderDetailsRefresh(nativeRef, guid)
        }
        override fun refresh(filter: NotificationListFilter): ListResultOfNotificationMapOfStringString {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_refresh(nativeRef, filter)
        }
        override fun update(notification: Notification): Notification {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_update(nativeRef, notification)
        }
        override fun updateNotification(editedNotification: Notification, changeType: ChangeType): Boolean {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_updateNotification(nativeRef, editedNotification, changeType)
        }
        override fun updateViewModel(guid: UUID, type: Int, viewModel: String): Boolean {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_updateViewModel(nativeRef, guid, type, viewModel)
        }

        /**
         * Each external function takes the handle first, followed by the same parameters as the
         * method that calls it. Renaming one here without changing the native side leaves it
         * unbound. Calling it then throws UnsatisfiedLinkError.
         */
        private external fun native_create(nativeRef: Long): Notification
        private external fun native_dataRefreshed(nativeRef: Long): DataRefreshedEvent
        private external fun native_delete(nativeRef: Long, id: UUID): Boolean
        private external fun native_deleteAll(nativeRef: Long, date: Date?): NotificationsActionResult
        private external fun native_deleteT(nativeRef: Long, guid: UUID, type: Int): Boolean
        /**
         * This releases the native instance. Only destroy calls it, behind the flag, so it runs at
         * most once per proxy.
         */
        private external fun nativeDestroy(nativeRef: Long)
        private external fun native_linkDevice(nativeRef: Long, link: String): NotificationsActionResult
        private external fun native_list(nativeRef: Long, filter: NotificationListFilter): ListResultOfNotificationMapOfStringString
        private external fun native_markAsReadAll(nativeRef: Long, date: Date?): NotificationsActionResult
        private external fun native_markAsReadAllByGuidT(nativeRef: Long, guid: UUID, type: Int): NotificationsActionResult
        private external fun native_markAsReadT(nativeRef: Long, guid: UUID, type: Int): Boolean
        private external fun native_read(nativeRef: Long, id: UUID): Notification?
        private external fun native_readContractDetails(nativeRef: Long, eventGuid: UUID): Notification?
        private external fun native_readContractDetailsRefresh(nativeRef: Long, eventGuid: UUID): Notification?
        private external fun native_readDebetDetails(nativeRef: Long, guid: UUID): Notification?
        private external fun native_readDebetDetailsRefresh(nativeRef: Long, guid: UUID): Notification?
        private external fun native_readLetterDetails(nativeRef: Long, eventGuid: UUID): Notification?
        private external fun native_readLetterDetailsRefresh(nativeRef: Long, eventGuid: UUID): Notification?
        private external fun native_readMotivationDetails(nativeRef: Long, guid: UUID): Notification?
        private external fun native_readMotivationDetailsRefresh(nativeRef: Long, guid: UUID): Notification?
        private external fun native_readRefreshT(nativeRef: Long, guid: UUID, type: Int): Notification?
        private external fun native_readStaffCheckDetails(nativeRef: Long, guid: UUID): Notification?
        private external fun native_readStaffCheckDetailsRefresh(nativeRef: Long, guid: UUID): Notification?
        private external fun native_readT(nativeRef: Long, guid: UUID, type: Int): Notification?
        private external fun native_readTenderDetails(nativeRef: Long, guid: UUID): Notification?
        private external fun native_readTenderDetailsRefresh(nativeRef: Long, guid: UUID): Notification?
        private external fun native_refresh(nativeRef: Long, filter: NotificationListFilter): ListResultOfNotificationMapOfStringString
        private external fun native_update(nativeRef: Long, notification: Notification): Notification
        private external fun native_updateNotification(nativeRef: Long, editedNotification: Notification, changeType: ChangeType): Boolean
        private external fun native_updateViewModel(nativeRef: Long, guid: UUID, type: Int, viewModel: String): Boolean
    }

    /**
     * This companion is empty. It still lets extension functions be declared on
     * NotificationsController.Companion.
     */
    companion object
}
