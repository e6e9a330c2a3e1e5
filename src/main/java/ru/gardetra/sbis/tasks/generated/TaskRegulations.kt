/*
 * Defines what the plugin supplies for regulation support and a proxy that provides it through
 * native code. The instance comes from the native instance() method. CppProxy keeps a native
 * handle and, for every call, passes that handle as the first argument to a native method of the
 * same shape. The handle is freed by destroy(), called directly or from finalize(), and an atomic
 * flag lets the free happen only once.
 */
package ru.gardetra.sbis.tasks.generated

import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.regulation.generated.IRegulation

/**
 * Все настройки и инициализация плагина, необходимые для взаимодействия с регламентом
 */
abstract class TaskRegulations {
    /**
     * API регламентов
     */
    abstract fun regulationsApi(): IRegulation
    /**
     * Список поддерживаемых типов документов
     */
    abstract fun supportedDocTypes(): ArrayList<String>
    /**
     * Функция разрешения визуального отображения
     */
    abstract fun visualPresentation(uuid: UUID?): ArrayList<VisualPresentationType>
    /**
     * Make a singleton instance of TaskRegulations
     */
    companion object {
        // Implemented in native code; @JvmStatic also exposes it as a static method of
        // TaskRegulations for Java callers.
        @JvmStatic
        external fun instance(): TaskRegulations
    }
    class CppProxy(private var nativeRef: Long) : TaskRegulations() {
        private var destroyed : AtomicBoolean = AtomicBoolean(false)
        init {
            // A zero handle is refused at construction, so forwarded calls and nativeDestroy never
            // receive zero.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }
        override fun regulationsApi(): IRegulation {
            destroyed.get()
            return native_regulationsApi(this.nativeRef)
        }
        override fun supportedDocTypes(): ArrayList<String> {
            destroyed.get()
            return native_supportedDocTypes(this.nativeRef)
        }
        override fun visualPresentation(uuid: UUID?): ArrayList<VisualPresentationType> {
            destroyed.get()
            return native_visualPresentation(this.nativeRef, uuid)
        }
        private external fun nativeDestroy(nativeRef: Long)
        private external fun native_regulationsApi(nativeRef: Long): IRegulation
        private external fun native_supportedDocTypes(nativeRef: Long): ArrayList<String>
        private external fun native_visualPresentation(nativeRef: Long, uuid: UUID?): ArrayList<VisualPresentationType>
        fun finalize() {
            destroy()
        }
        fun destroy() {
            // getAndSet returns the old value. If destroy() runs and then finalize(), the first
            // call sees false and frees the handle, and the second sees true and skips.
            val destroyed : Boolean = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef)
        }
    }
}
