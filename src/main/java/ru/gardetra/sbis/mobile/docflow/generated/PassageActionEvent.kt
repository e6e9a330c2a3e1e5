package ru.gardetra.sbis.mobile.docflow.generated

/**
 * Событие страницы
 *
 */
public abstract class PassageActionEvent {

    public companion object

    /**
     * Тем, к кому подключились уже оповещены о текущем состоянии, простые подписчики ничего при подключении не получают
     *
     * @param callback листенер
     * @return подписка на событие
     */
    public abstract fun subscribe(@kotlin.Suppress("NAPI_HIDDEN") callback: ru.gardetra.sbis.mobile.docflow.generated.PassageActionCallback?): ru.gardetra.sbis.platform.generated.Subscription

    /**
     * Проверка, есть у события подписчики
     *
     * @return есть подписчики
     */
    public abstract fun hasSubscriptions(): Boolean

    /**
     * Подписать на событие без отслеживания подписки (по ссылке)
     *
     * @param callback листенер
     */
    public abstract fun subscribeUnmanaged(@kotlin.Suppress("NAPI_HIDDEN") callback: ru.gardetra.sbis.mobile.docflow.generated.PassageActionCallback?)

    /**
     * Thin wrapper over a native object identified by nativeRef. Every call passes that handle to
     * a native method.
     */
    public class CppProxy(private var nativeRef: Long) : ru.gardetra.sbis.mobile.docflow.generated.PassageActionEvent() {
        // A zero handle is rejected here, so a live proxy never holds a zero nativeRef.
        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }

        }

        // Atomic so that destroy releases the native object at most once, even if called from
        // several threads or again from finalize.
        private val destroyed: java.util.concurrent.atomic.AtomicBoolean = java.util.concurrent.atomic.AtomicBoolean(false)

        public fun destroy() {
            // getAndSet makes the check and the mark one step. Only the first caller sees false
            // and calls nativeDestroy.
            val destroyed = destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef)
        }
        // Fallback release when the proxy is collected. After an explicit destroy this does
        // nothing.
        public fun finalize() {
            destroy()
        }

        private external fun nativeDestroy(nativeRef: Long)/**
         * Тем, к кому подключились уже оповещены о текущем состоянии, простые подписчики ничего при подключении не получают
         *
         * @param callback листенер
         * @return подписка на событие
         */

        public override fun subscribe(@kotlin.Suppress("NAPI_HIDDEN") callback: ru.gardetra.sbis.mobile.docflow.generated.PassageActionCallback?): ru.gardetra.sbis.platform.generated.Subscription {
            // Precondition: not destroyed. The assert is checked only when JVM assertions are
            // enabled.
            assert(!this.destroyed.get())
            return native_subscribe(this.nativeRef,callback)
        }

        private external fun native_subscribe(nativeRef: Long, callback: ru.gardetra.sbis.mobile.docflow.generated.PassageActionCallback?): ru.gardetra.sbis.platform.generated.Subscription
        /**
         * Проверка, есть у события подписчики
         *
         * @return есть подписчики
         */

        public override fun hasSubscriptions(): Boolean {
            assert(!this.destroyed.get())
            return native_hasSubscriptions(this.nativeRef)
        }

        private external fun native_hasSubscriptions(nativeRef: Long): Boolean
        /**
         * Подписать на событие без отслеживания подписки (по ссылке)
         *
         * @param callback листенер
         */

        public override fun subscribeUnmanaged(@kotlin.Suppress("NAPI_HIDDEN") callback: ru.gardetra.sbis.mobile.docflow.generated.PassageActionCallback?) {
            assert(!this.destroyed.get())
            native_subscribeUnmanaged(this.nativeRef,callback)
        }

        private external fun native_subscribeUnmanaged(nativeRef: Long, callback: ru.gardetra.sbis.mobile.docflow.generated.PassageActionCallback?)
    }
}
