/*
 * Declares the entry point for parsed document data. list returns what is already loaded and
 * refresh fetches a new state from external sources; both take a Filter and return a
 * ListResultOfParseModelEventMetadataModel. interrupt stops a running output, and dataRefreshed
 * returns the event object to subscribe to for news of fresh data. The companion's instance() gets
 * an implementation from native code, and CppProxy forwards each call to a native object through a
 * handle. After destroy, a proxy must not be called again.
 */
package ru.gardetra.sbis.warehouse.docs.parse.generated

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Primary контроллер для получения данных.
 * Не только получает данные из внешних источников, но и инициирует оповещение о получении новых
 */
abstract class Controller {
    /**
     * вывод данных из внешних источников (полуение нового состояния)
     */
    @Throws(RuntimeException::class)
    abstract fun refresh(
    /** фильтр для вывода */
            filter: Filter
    ): ListResultOfParseModelEventMetadataModel

    /**
     * стартовый вывод данных (то, что уже загружено)
     */
    @Throws(RuntimeException::class)
    abstract fun list(
    /** фильтр для вывода */
            filter: Filter
    ): ListResultOfParseModelEventMetadataModel

    /**
     * * прервать текущую операцию вывода
     */
    @Throws(RuntimeException::class)
    abstract fun interrupt()

    /**
     * * подписаться на даные из внешних источиков
     */
    @Throws(RuntimeException::class)
    abstract fun dataRefreshed(): DataRefreshedEvent

    /**
     * The constructor rejects a zero handle with a RuntimeException, so every live proxy holds a
     * nonzero native reference.
     */
    class CppProxy(private val nativeRef: Long) : Controller() {
        /**
         * Shared by every method and by finalize, so the native object is released at most once,
         * even if destroy and finalization overlap.
         */
        private val destroyed = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        @Throws(RuntimeException::class)
        override fun refresh(f: Filter): ListResultOfParseModelEventMetadataModel {
            // This destroyed check runs only when JVM assertions are enabled, so callers must
            // themselves stop calling after destroy.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_refresh(nativeRef, f)
        }

        private external fun native_refresh(_nativeRef: Long, f: Filter): ListResultOfParseModelEventMetadataModel

        @Throws(RuntimeException::class)
        override fun list(f: Filter): ListResultOfParseModelEventMetadataModel {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_list(nativeRef, f)
        }

        private external fun native_list(_nativeRef: Long, f: Filter): ListResultOfParseModelEventMetadataModel

        @Throws(RuntimeException::class)
        override fun interrupt() {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_interrupt(nativeRef)
        }

        private external fun native_interrupt(_nativeRef: Long)

        @Throws(RuntimeException::class)
        override fun dataRefreshed(): DataRefreshedEvent {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_dataRefreshed(nativeRef)
        }

        private external fun native_dataRefreshed(_nativeRef: Long): DataRefreshedEvent

        fun destroy() {
            // getAndSet returns the old flag atomically, so only the first caller sees false and
            // runs nativeDestroy; later calls do nothing.
            val destroyed: Boolean = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(nativeRef)
        }

        private external fun nativeDestroy(nativeRef: Long)

        /**
         * Releases the native object when the collector finalizes an undestroyed proxy; after an
         * explicit destroy this call does nothing.
         */
        fun finalize() {
            destroy()
        }
    }

    companion object {
        @Throws(RuntimeException::class)
        @JvmStatic
        external fun instance(): Controller
    }
}
