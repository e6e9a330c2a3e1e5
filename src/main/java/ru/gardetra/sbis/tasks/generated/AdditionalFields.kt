package ru.gardetra.sbis.tasks.generated

import java.util.concurrent.atomic.AtomicBoolean

/** Сервис дополнительных полей */
public abstract class AdditionalFields {
    /**
     * Получить дополнительные поля
     *
     * Получить список заполненных и незаполненных дополнительных полей
     *
     * \param reglUuid UUID регламента
     * \return Данные для разметки дополнительных полей
     */
    public abstract fun getAdditionalFields(reglUuid: String): AdditionalFieldsRecord?

    public class CppProxy(private val nativeRef: Long) : AdditionalFields() {
        // Guards nativeDestroy so the native object is released at most once, even if destroy and
        // finalize run on different threads.
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            // A zero handle is rejected at construction, so every later native call receives a
            // nonzero reference.
            if (nativeRef == 0L)
                throw RuntimeException("nativeRef is zero")
        }

        public fun destroy() {
            val isDestroyed = destroyed.getAndSet(true)
            if (!isDestroyed) nativeDestroy(this.nativeRef)
        }

        // Releases the native object when the proxy is collected if destroy was never called.
        // After an explicit destroy this does nothing.
        public fun finalize() {
            destroy()
        }

        override fun getAdditionalFields(reglUuid: String): AdditionalFieldsRecord? {
            destroyed.get()
            return native_getAdditionalFields(this.nativeRef, reglUuid)
        }

        private external fun nativeDestroy(nativeRef: Long)

        private external fun native_getAdditionalFields(nativeRef: Long, reglUuid: String): AdditionalFieldsRecord?
    }
    public companion object {
        /**
         * Единый экземпляр сервиса дополнительных полей.
         *
         * Возвращает экземпляр сервиса дополнительных полей.
         */
        @JvmStatic
        public external fun instance(): AdditionalFields
    }
}
