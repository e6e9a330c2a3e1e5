package ru.gardetra.sbis.warehouse.docs.history.generated

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Событие получения новых метаданных для актуализации данных.
 *
 * Издатель: {@link ru.gardetra.sbis.warehouse.docs.history.generated.HistoryController}.
 */
abstract class DataRefreshedEvent {

    abstract fun hasSubscriptions(): Boolean

    /**
     * Подписаться на событие.
     * @returns подписка, в последствии используемая для отписки.
     */
    abstract fun subscribe(
            /*in*/ callback: DataRefreshedCallback?
    ): Subscription

    /**
     * Подписаться на событие без управления подпиской из kotlin.
     * Внимание! При подписке на подобное событие С++ часть полученной подписки уничтожается, так что отписаться
     * принудительно из kotlin больше не получится. Используйте обычный subscribe.
     */
    abstract fun subscribeUnmanaged(
            /*in*/ callback: DataRefreshedCallback?
    )

    companion object

    /**
     * Wraps a native object by its handle; each call forwards the handle to native code.
     */
    class CppProxy(nativeRef: Long) : DataRefreshedEvent() {
        private val nativeRef: Long
        private val destroyed = AtomicBoolean(false)

        init {
            this.nativeRef = nativeRef
            if (this.nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        public override fun hasSubscriptions(): Boolean {
            // The assert fires only when JVM assertions are enabled. Without them, a call after
            // destroy still passes the released handle to native code.
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_hasSubscriptions(this.nativeRef)
        }

        public override fun subscribe(
                /*in*/ callback: DataRefreshedCallback?
        ): Subscription {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_subscribe(this.nativeRef, callback)
        }

        public override fun subscribeUnmanaged(
                /*in*/ callback: DataRefreshedCallback?
        ) {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_subscribeUnmanaged(this.nativeRef, callback)
        }

        private external fun native_hasSubscriptions(_nativeRef: Long): Boolean

        private external fun native_subscribe(_nativeRef: Long, callback: DataRefreshedCallback?): Subscription

        private external fun native_subscribeUnmanaged(_nativeRef: Long, callback: DataRefreshedCallback?)

        fun destroy() {
            // getAndSet makes release happen once, even when destroy and finalize race or destroy
            // is called repeatedly.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef)
        }

        private external fun nativeDestroy(nativeRef: Long)

        /**
         * Releases the native object when the proxy is collected, if destroy was not called
         * explicitly.
         */
        fun finalize() {
            destroy()
        }
    }

}
