/*
 * Exposes the registry-type order setting through an abstract API whose shown implementation,
 * CppProxy, forwards every call with its native handle to JNI external functions. Callers get an
 * instance from the static external instance(). They read the order with getDocRegistryTypeOrder,
 * write it with setDocRegistryTypeOrder, and subscribe to changes through the event object from
 * onDocRegistryTypeOrderChanged. The proxy owns its handle: destroy releases it once, and later
 * calls fail an assertion only when JVM assertions are enabled.
 */
package ru.gardetra.sbis.warehouse.settings.generated

import java.util.concurrent.atomic.AtomicBoolean

public abstract class Controller {

    /**
    * Get the order for types of registries.
    *
    * @param force  Force reloading.
    */
    public abstract fun getDocRegistryTypeOrder(force: Boolean?): DocRegistryTypeOrder

    /**
     * Returns an event object rather than the current order; callbacks subscribed to it receive
     * the new DocRegistryTypeOrder.
     */
    public abstract fun onDocRegistryTypeOrderChanged(): OnDocRegistryTypeOrderChangedEvent

    /**
     * Replaces the whole order in one call; there is no setter for a single entry.
     */
    public abstract fun setDocRegistryTypeOrder(order: DocRegistryTypeOrder): Unit
    public class CppProxy(private val nativeRef: Long): Controller() {
        init {
            // A zero handle is rejected at construction, so every constructed proxy holds a
            // non-zero native reference.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        public fun destroy() {
            // getAndSet returns the previous flag, so only the first call, explicit or from
            // finalize, reaches nativeDestroy.
            if (!destroyed.getAndSet(true)) nativeDestroy(nativeRef)
        }

        /**
         * The JVM calls this when it finalizes the proxy, so an unreleased handle is still freed
         * on collection; after an explicit destroy it does nothing.
         */
        public fun finalize() {
            destroy()
        }

        /**
        * Get the order for types of registries.
        *
        * @param force  Force reloading.
        */
        override fun getDocRegistryTypeOrder(force: Boolean?): DocRegistryTypeOrder {
            // The assertion is checked only with JVM assertions enabled; a null force is passed to
            // native code unchanged.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getDocRegistryTypeOrder(this.nativeRef, force)
        }
        private external fun native_getDocRegistryTypeOrder(nativeRef: Long, force: Boolean?): DocRegistryTypeOrder

        override fun onDocRegistryTypeOrderChanged(): OnDocRegistryTypeOrderChangedEvent {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_onDocRegistryTypeOrderChanged(this.nativeRef)
        }
        private external fun native_onDocRegistryTypeOrderChanged(nativeRef: Long): OnDocRegistryTypeOrderChangedEvent

        override fun setDocRegistryTypeOrder(order: DocRegistryTypeOrder): Unit {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_setDocRegistryTypeOrder(this.nativeRef, order)
        }
        private external fun native_setDocRegistryTypeOrder(nativeRef: Long, order: DocRegistryTypeOrder): Unit

        private external fun nativeDestroy(nativeRef: Long)
    }

    /**
     * The native library must be loaded before instance() is called, because it is an external
     * function.
     */
    public companion object {

        /**
        * Get instance of Controller.
        *
        * @return Instance.
        */
        @JvmStatic
        external public fun instance(): Controller
    }
}
