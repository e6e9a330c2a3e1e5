package ru.gardetra.sbis.notices.generated

import java.util.HashSet
import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.crud.generated.DataRefreshCallback
import ru.gardetra.sbis.crud.generated.Subscription

/** Обработчик переключения между чтением и непрочитанными сообщениями. */
abstract class NotificationsFilterController {

    /**
     * Задать обработчик обновлений в данных.
     * @param callback Коллбэк обновления данных.
     * @return Событие, возникающее при обновлении данных.
     */
    abstract fun setDataRefreshCallback(callback: DataRefreshCallback?): Subscription

    /**
     * Установить типы Notifications, которые надо исключить из списка.
     *
     * @param types список сервисов, оповещения которого необходимо исключить.
     */
    abstract fun setExclude(types: HashSet<Int>): Boolean

    /**
     * Установить типы Notifications, которые надо добавить в список, исключая остальные.
     *
     * Если [types] пустой - фильтр по включаемым типам сбрасывается.
     *
     * @param types список сервисов, оповещения которых нужно оставить.
     */
    abstract fun setInclude(types: HashSet<Int>): Boolean

    /**
     * Показывать прочитанные события.
     *
     * @param showRead события прочитаны.
     */
    abstract fun setShowRead(showRead: Boolean): Boolean

    /**
     * Признак того, что отображаются прочитанные уведомления.
     */
    abstract fun showRead(): Boolean

    /**
     * This uses the same proxy pattern as the other controllers. It owns one native instance,
     * rejects a zero handle, and releases the instance at most once, guarded by the atomic flag.
     */
    class CppProxy(private var nativeRef: Long) : NotificationsFilterController() {

        private val destroyed = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        /**
         * getAndSet makes this run nativeDestroy only on the first call. A second call, including
         * the one from finalize, returns without touching native code.
         */
        fun destroy() {
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef)
            }
        }

        fun finalize() {
            destroy()
        }

        override fun setDataRefreshCallback(callback: DataRefreshCallback?): Subscription {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_setDataRefreshCallback(nativeRef, callback)
        }
        /**
         * The return value comes from native code and is passed through unchanged.
         */
        override fun setExclude(types: HashSet<Int>): Boolean {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_setExclude(nativeRef, types)
        }
        /**
         * By the contract above, an empty set resets the include filter rather than excluding
         * every type.
         */
        override fun setInclude(types: HashSet<Int>): Boolean {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_setInclude(nativeRef, types)
        }
        override fun setShowRead(showRead: Boolean): Boolean {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_setShowRead(nativeRef, showRead)
        }
        override fun showRead(): Boolean {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_showRead(nativeRef)
        }

        private external fun native_setDataRefreshCallback(nativeRef: Long, callback: DataRefreshCallback?): Subscription
        private external fun native_setExclude(nativeRef: Long, types: HashSet<Int>): Boolean
        private external fun native_setInclude(nativeRef: Long, types: HashSet<Int>): Boolean
        private external fun native_setShowRead(nativeRef: Long, showRead: Boolean): Boolean
        private external fun native_showRead(nativeRef: Long): Boolean
        private external fun nativeDestroy(nativeRef: Long)
    }

    companion object {
        @JvmStatic
        external fun instance(): NotificationsFilterController
    }
}
