package ru.gardetra.sbis.push.generated

import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.JvmStatic
import ru.gardetra.sbis.crud.generated.DataRefreshCallback
import ru.gardetra.sbis.crud.generated.Subscription

/**
 * Service API class.
 * Push notifications logic
 */
abstract class PushService {
    /**
     * Enable or disable push service
     * Parameters:
     *  enable - enable service
     */
    abstract fun switchEnable(enable: Boolean)

    /**
     * Set current time zone name.
     * Parameters:
     *  name - current time zone name.
     */
    abstract fun setTimezoneName(name: String)

    /**
     * Set notifier days settings.
     * Parameters:
     *  days_id - local notification days
     */
    abstract fun setNotifyDays(daysId: DaysToNotify)

    /**
     * Set types which this application supports.
     * Parameters:
     *  appName - application name
     *  types - set of supported types
     */
    abstract fun setSupportTypes(appName: String,
                                 types: HashSet<Int>)

    /**
     * Set actual notification token.
     * Parameters:
     *  appName - application name
     *  token - new notification token
     *  enable - is token too enabled
     *  appType - application type
     */
    abstract fun setToken(appName: String,
                          token: String,
                          enable: Boolean,
                          appType: String)

    /**
     * Set actual notification token and OS name.
     * Parameters:
     *  appName - application name
     *  token - new notification token
     *  enable - is token too enabled
     *  appType - application type
     *  osName - OS name
     */
    abstract fun setTokenAndOs(appName: String,
                               token: String,
                               enable: Boolean,
                               appType: String,
                               osName: String)

    /**
     * Send push to view user.
     * Parameters:
     *  pushPayload - received push in string map format
     * Returns:
     *  Push notification object or null, if it was not received
     */
    abstract fun create(pushPayload: HashMap<String, String>): PushNotification?

    /**
     * Update push notification to cache.
     * Parameters:
     *  push - new push notification
     * Returns:
     *  Push notification object
     */
    abstract fun update(push: PushNotification): PushNotification

    /**
     * Save array of push notifications to cache.
     * Parameters:
     *  pushList - new array of push notifications
     */
    abstract fun updateList(pushList: ArrayList<PushNotification>)

    /**
     * Delete all push notifications from cache.
     */
    abstract fun deleteAll()

    /**
     * Delete push notifications from cache by push tag.
     * Parameters:
     *  tag_id - push tag
     */
    abstract fun deleteByTag(tagId: String)

    /**
     * Delete push notifications from cache by type.
     * Parameters:
     *  type - type for filter
     */
    abstract fun deleteByType(type: Int)

    /**
     * Delete push notifications from cache by a set of types.
     * Parameters:
     *  types - set of types for filter
     */
    abstract fun deleteByTypes(types: HashSet<Int>)

    /**
     * Delete push notification from cache.
     * Parameters:
     *  guid - guid of push notification to delete
     *  notify_id - notify id of push notification to delete
     */
    abstract fun delete(guid: UUID,
                        notifyId: Int)

    /**
     * Delete push notification from cache.
     * Parameters:
     *  push - push notification to delete
     */
    abstract fun deleteByPush(push: PushNotification)

    /**
     * Read push notification from cache.
     * Parameters:
     *  guid - guid of push notification for read
     *  notify_id - notify id of push notification for read
     *  offset - shift to read all broadcast
     * Returns:
     *  Push notification object or null if it does not exist in cache by current type
     */
    abstract fun read(guid: UUID,
                      notifyId: Int,
                      offset: Int): PushNotification?

    /**
     * Read push notifications list from cache.
     * Parameters:
     *  types - set of types for read
     * Returns:
     *  Push list result in array of PushNotification from DB.
     * May return empty array.
     */
    abstract fun list(types: HashSet<Int>): ArrayList<PushNotification>

    /**
     * Read push notifications list by push tag from cache.
     * Parameters:
     *  tagId - filtering push tag
     * Returns:
     *  Push list result in vector of PushNotification from DB.
     * May return empty vector.
     */
    abstract fun listByTag(tagId: String): ArrayList<PushNotification>

    /**
     * Confirm push notification reception. Set timestamp of confirmation to received push in cache.
     * Parameters:
     *  confirmId - guid of push notification
     */
    abstract fun confirmPush(confirmId: UUID)

    /**
     * Set badge of push notifications.
     */
    abstract fun setBadge(count: Int)

    /**
     * Initialize service and synchronize settings, if need and force sync is false.
     * Parameters:
     *  force_sync - force synchronize settings, even if now is cache
     * Returns:
     *  True - if now settings are synchronized, false - if not
     * !!run from background thread!!
     */
    abstract fun initService(forceSync: Boolean): Boolean

    /**
     * Synchronize settings.
     * Parameters:
     *  force - force synchronize, even if now is cache
     * Returns:
     *  PushSyncResult for more info look at [PushSyncResult] description
     * !!run from background thread!!
     */
    abstract fun sync(force: Boolean): PushSyncResult

    /**
     * Save settings to DB.
     */
    abstract fun saveSettings()

    /**
     * Get current basic settings.
     * Returns:
     * BasicSettings struct with current settings.
     */
    abstract fun getBasicSettings(): BasicSettings

    /**
     * Get current settings rows.
     */
    abstract fun getSettingsRows(): ArrayList<SettingRow>

    /**
     * Get current types settings.
     * Parameters:
     *  app_os - current application os (android = 0, ios = 1, windows = 2)
     * Returns:
     * VectorTypeSettingRow struct with current settings.
     */
    abstract fun getSettingsTypesRows(appOs: Int): ArrayList<TypeSettingRow>

    /**
     * Set last local notification interval.
     * Parameters:
     *  interval - Last local notification interval
     */
    abstract fun setNotifyInterval(interval: NotifyTime)

    /**
     * Is messages of same type are grouped.
     * Returns:
     * True if messages of same type are grouped, else false.
     */
    abstract fun isToGroup(): Boolean

    /**
     * Group messages of same type.
     * Parameters:
     *  to_group - is messages of same type must be grouped
     */
    abstract fun switchToGroup(toGroup: Boolean)

    /**
     * Set callback to refresh basic settings.
     * Parameters:
     *  callback - data refresh observer.
     * Returns:
     * Subscription for this observer.
     */
    abstract fun setSettingsRefreshCallback(callback: DataRefreshCallback?): Subscription

    /**
     * Switch notifications enable for some row.
     * Parameters:
     *  types - type_mask for row
     */
    abstract fun switchEnableRow(types: HashSet<Int>)

    /**
     * Switch enable certain type for current application in types settings.
     * Parameters:
     *  appOs - needed application os (android = 0, ios = 1, windows = 2)
     *  types - array of type_mask for disabled settings.
     * Returns:
     * Current status of String in error string switch.
     * !!run from background thread!!
     */
    abstract fun switchEnableTypesRow(appOs: Int,
                                      types: HashSet<Int>): Boolean

    /**
     * Set callback to refresh types settings.
     * Parameters:
     *  callback - data refresh observer.
     * Returns:
     * Subscription for this observer.
     */
    abstract fun setTypesSettingsRefreshCallback(callback: DataRefreshCallback?): Subscription

    /**
     * instance() is implemented in native code, so the native library must be loaded before the
     * first call, or the JVM throws UnsatisfiedLinkError.
     */
    companion object {
        /**
         * Get instance of SBISPushService.
         */
        @JvmStatic
        external fun instance(): PushService
    }

    /**
     * Proxy over a native object identified by nativeRef. Every override checks the destroyed flag
     * and then forwards its arguments, together with nativeRef, to the matching native_ function.
     */
    internal class CppProxy(private val nativeRef: Long) : PushService() {
        /**
         * Starts false and is only ever set to true, by destroy(). Because it is atomic, the
         * application thread and the finalizer thread see the same value.
         */
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        /** @suppress */
        init {
            // A zero handle is refused at construction, so every later native call and
            // nativeDestroy always receive a nonzero nativeRef.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        /** @suppress */
        fun destroy() {
            // getAndSet returns the old value and sets the flag in one step. When destroy() runs
            // twice or concurrently, only the first caller sees false.
            val isDestroyed: Boolean = this.destroyed.getAndSet(true)
            // As a result, nativeDestroy runs at most once per proxy, and a second release of the
            // same handle never reaches native code.
            if (!isDestroyed) this.nativeDestroy(this.nativeRef)
        }

        /** @suppress */
        fun finalize() {
            // Releases the native object when the proxy is collected without an explicit
            // destroy(). After an explicit destroy() this call does nothing.
            destroy()
        }

        override fun switchEnable(enable: Boolean) {
            // Kotlin assert is evaluated only when JVM assertions are enabled. With them disabled,
            // this line checks nothing and the call goes straight to native code. The same holds
            // for every override below.
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_switchEnable(this.nativeRef, enable)
        }

        override fun setTimezoneName(name: String) {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_setTimezoneName(this.nativeRef, name)
        }

        override fun setNotifyDays(daysId: DaysToNotify) {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_setNotifyDays(this.nativeRef, daysId)
        }

        override fun setSupportTypes(appName: String, types: HashSet<Int>) {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            // The HashSet is handed to native code as given, and an empty set is passed on like
            // any other.
            native_setSupportTypes(this.nativeRef, appName, types)
        }

        override fun setToken(appName: String, token: String, enable: Boolean, appType: String) {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_setToken(this.nativeRef, appName, token, enable, appType)
        }

        override fun setTokenAndOs(appName: String, token: String, enable: Boolean, appType: String, osName: String) {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_setTokenAndOs(this.nativeRef, appName, token, enable, appType, osName)
        }

        override fun create(pushPayload: HashMap<String, String>): PushNotification? {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            // A null result from native code is returned unchanged, so callers have to handle a
            // payload that yields no notification.
            return native_create(this.nativeRef, pushPayload)
        }

        override fun update(push: PushNotification): PushNotification {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            // Unlike create, update declares a non-null result.
            return native_update(this.nativeRef, push)
        }

        override fun updateList(pushList: ArrayList<PushNotification>) {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_updateList(this.nativeRef, pushList)
        }

        override fun deleteAll() {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_deleteAll(this.nativeRef)
        }

        override fun deleteByTag(tagId: String) {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_deleteByTag(this.nativeRef, tagId)
        }

        override fun deleteByType(type: Int) {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_deleteByType(this.nativeRef, type)
        }

        override fun deleteByTypes(types: HashSet<Int>) {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_deleteByTypes(this.nativeRef, types)
        }

        override fun delete(guid: UUID, notifyId: Int) {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            // guid and notifyId are both forwarded without being checked on this side.
            native_delete(this.nativeRef, guid, notifyId)
        }

        override fun deleteByPush(push: PushNotification) {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_deleteByPush(this.nativeRef, push)
        }

        override fun read(guid: UUID, notifyId: Int, offset: Int): PushNotification? {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            // offset is passed on as given. No range check happens here, so negative values reach
            // native code as well.
            return native_read(this.nativeRef, guid, notifyId, offset)
        }

        override fun list(types: HashSet<Int>): ArrayList<PushNotification> {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            // The declared return type is non-null, so an empty result is an empty list rather
            // than null.
            return native_list(this.nativeRef, types)
        }

        override fun listByTag(tagId: String): ArrayList<PushNotification> {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_listByTag(this.nativeRef, tagId)
        }

        override fun confirmPush(confirmId: UUID) {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_confirmPush(this.nativeRef, confirmId)
        }

        override fun setBadge(count: Int) {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            // count is forwarded unchecked, including zero and negative values.
            native_setBadge(this.nativeRef, count)
        }

        override fun initService(forceSync: Boolean): Boolean {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            // The native call is synchronous, so the caller blocks until it returns. This is why
            // the interface asks for a background thread.
            return native_initService(this.nativeRef, forceSync)
        }

        override fun sync(force: Boolean): PushSyncResult {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_sync(this.nativeRef, force)
        }

        override fun saveSettings() {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_saveSettings(this.nativeRef)
        }

        override fun getBasicSettings(): BasicSettings {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_getBasicSettings(this.nativeRef)
        }

        override fun getSettingsTypesRows(appOs: Int): ArrayList<TypeSettingRow> {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_getSettingsTypesRows(this.nativeRef, appOs)
        }

        override fun setNotifyInterval(interval: NotifyTime) {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_setNotifyInterval(this.nativeRef, interval)
        }

        override fun isToGroup(): Boolean {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_isToGroup(this.nativeRef)
        }

        override fun switchToGroup(toGroup: Boolean) {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_switchToGroup(this.nativeRef, toGroup)
        }

        override fun setSettingsRefreshCallback(callback: DataRefreshCallback?): Subscription {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            // callback is nullable and forwarded as is. The returned Subscription is the caller's
            // handle for this observer.
            return native_setSettingsRefreshCallback(this.nativeRef, callback)
        }

        override fun switchEnableRow(types: HashSet<Int>) {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_switchEnableRow(this.nativeRef, types)
        }

        override fun switchEnableTypesRow(appOs: Int, types: HashSet<Int>): Boolean {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_switchEnableTypesRow(this.nativeRef, appOs, types)
        }

        override fun getSettingsRows(): ArrayList<SettingRow> {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_getSettingsRows(this.nativeRef)
        }

        override fun setTypesSettingsRefreshCallback(callback: DataRefreshCallback?): Subscription {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_setTypesSettingsRefreshCallback(this.nativeRef, callback)
        }

        /**
         * The JVM binds each external function to a native symbol derived from the package, class
         * and method name. Renaming or moving any of them without matching changes on the native
         * side makes the call fail at runtime.
         */
        private external fun nativeDestroy(nativeRef: Long)
        /**
         * Each native_ function takes the handle as an explicit first argument, so the native side
         * receives nativeRef with every call.
         */
        private external fun native_switchEnable(_nativeRef: Long, enable: Boolean)
        private external fun native_setTimezoneName(_nativeRef: Long, name: String)
        private external fun native_setNotifyDays(_nativeRef: Long, daysId: DaysToNotify)
        private external fun native_setSupportTypes(_nativeRef: Long, appName: String, types: HashSet<Int>)
        private external fun native_setToken(_nativeRef: Long, appName: String, token: String, enable: Boolean, appType: String)
        private external fun native_setTokenAndOs(_nativeRef: Long, appName: String, token: String, enable: Boolean, appType: String, osName: String)
        /**
         * Parameter and return types here must match what native code reads and builds. A mismatch
         * is not caught at compile time and shows up only when the call runs.
         */
        private external fun native_create(_nativeRef: Long, pushPayload: HashMap<String, String>): PushNotification?
        private external fun native_update(_nativeRef: Long, push: PushNotification): PushNotification
        private external fun native_updateList(_nativeRef: Long, pushList: ArrayList<PushNotification>)
        private external fun native_deleteAll(_nativeRef: Long)
        private external fun native_deleteByTag(_nativeRef: Long, tagId: String)
        private external fun native_deleteByType(_nativeRef: Long, type: Int)
        private external fun native_deleteByTypes(_nativeRef: Long, types: HashSet<Int>)
        private external fun native_delete(_nativeRef: Long, guid: UUID, notifyId: Int)
        private external fun native_deleteByPush(_nativeRef: Long, push: PushNotification)
        private external fun native_read(_nativeRef: Long, guid: UUID, notifyId: Int, offset: Int): PushNotification?
        private external fun native_list(_nativeRef: Long, types: HashSet<Int>): ArrayList<PushNotification>
        private external fun native_listByTag(_nativeRef: Long, tagId: String): ArrayList<PushNotification>
        private external fun native_confirmPush(_nativeRef: Long, confirmId: UUID)
        private external fun native_setBadge(_nativeRef: Long, count: Int)
        private external fun native_initService(_nativeRef: Long, forceSync: Boolean): Boolean
        private external fun native_sync(_nativeRef: Long, force: Boolean): PushSyncResult
        private external fun native_saveSettings(_nativeRef: Long)
        private external fun native_getBasicSettings(_nativeRef: Long): BasicSettings
        private external fun native_getSettingsTypesRows(_nativeRef: Long, appOs: Int): ArrayList<TypeSettingRow>
        private external fun native_setNotifyInterval(_nativeRef: Long, interval: NotifyTime)
        private external fun native_isToGroup(_nativeRef: Long): Boolean
        private external fun native_switchToGroup(_nativeRef: Long, toGroup: Boolean)
        private external fun native_setSettingsRefreshCallback(_nativeRef: Long, callback: DataRefreshCallback?): Subscription
        private external fun native_switchEnableRow(_nativeRef: Long, types: HashSet<Int>)
        private external fun native_switchEnableTypesRow(_nativeRef: Long, appOs: Int, types: HashSet<Int>): Boolean
        private external fun native_getSettingsRows(_nativeRef: Long): ArrayList<SettingRow>
        private external fun native_setTypesSettingsRefreshCallback(_nativeRef: Long, callback: DataRefreshCallback?): Subscription
    }
}
