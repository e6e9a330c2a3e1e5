package ru.gardetra.sbis.notices.generated

import java.util.HashSet
import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.crud.generated.DataRefreshCallback
import ru.gardetra.sbis.crud.generated.Subscription

/**
 * Предоставляет доступ к количеству оповещений на вкладке "Уведомления".
 */
abstract class NotificationsCounterController {

    /**
     * Общее количество оповещений.
     */
    abstract fun getCount(): NotificationsCount

    /**
     * Получить счетчики оповещений для переданного списка типов оповещений.
     *
     * @param types Список типов, для которых нужно получить счетчики.
     * Если массив не передан, или не содержит ни одного типа, возвращаются счетчики для всех типов.
     *
     * @return Счетчики оповещений с данными о прочитанных/непрочитанных/общем количестве.
     */
    abstract fun getCountByTypes(types: HashSet<Int>): NotificationsCount

    /**
     * Количество оповещений.
     */
    abstract fun getCountTotal(): kotlin.Long

    /**
     * Количество непрочитанных уведомлений
     *
     */
    abstract fun getCountUnread(): kotlin.Long

    /**
     * Задать источник данных для обновления.
     * @param callback Обработчик получения обновленных данных.
     * @return Обработчик онбновленных данных.
     */
    abstract fun setDataRefreshCallback(callback: DataRefreshCallback?): Subscription

    /**
     * This follows the same pattern as NotificationsController.CppProxy. It owns one native
     * instance, rejects a zero handle, and releases the instance at most once.
     */
    class CppProxy(private var nativeRef: Long) : NotificationsCounterController() {

        private val destroyed = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        /**
         * Only the first call passes the flag and reaches nativeDestroy. Calls after that,
         * including the one from finalize, do nothing.
         */
        fun destroy() {
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef)
            }
        }

        fun finalize() {
            destroy()
        }

        /**
         * Like every method below, this checks the flag only when JVM assertions are enabled.
         */
        override fun getCount(): NotificationsCount {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getCount(nativeRef)
        }
        /**
         * By the contract above, an empty set asks for counts across all types, not for none.
         */
        override fun getCountByTypes(types: HashSet<Int>): NotificationsCount {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getCountByTypes(nativeRef, types)
        }
        override fun getCountTotal(): Long {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getCountTotal(nativeRef)
        }
        override fun getCountUnread(): Long {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getCountUnread(nativeRef)
        }
        /**
         * A null callback is passed to native code as is. The returned Subscription is created in
         * native code.
         */
        override fun setDataRefreshCallback(callback: DataRefreshCallback?): Subscription {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_setDataRefreshCallback(nativeRef, callback)
        }

        private external fun native_getCount(nativeRef: Long): NotificationsCount
        private external fun native_getCountByTypes(nativeRef: Long, types: HashSet<Int>): NotificationsCount
        private external fun native_getCountTotal(nativeRef: Long): Long
        private external fun native_getCountUnread(nativeRef: Long): Long
        private external fun native_setDataRefreshCallback(nativeRef: Long, callback: DataRefreshCallback?): Subscription
        private external fun nativeDestroy(nativeRef: Long)
    }

    companion object
}
