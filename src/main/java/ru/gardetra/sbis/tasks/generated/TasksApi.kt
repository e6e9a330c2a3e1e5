/*
 * Declares a native-backed service with one operation, getDocumentType, which maps a String
 * identifier to a non-null String. TasksApi.instance() is implemented in native code. The nested
 * CppProxy follows the same handle pattern as Tasks.CppProxy: a non-zero handle checked at
 * construction, a release done once through destroy() or finalize(), and an assertion before
 * forwarding.
 */
package ru.gardetra.sbis.tasks.generated

import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.JvmStatic

/**
 * Интерфейс API приложения задач.
 */
abstract class TasksApi
{
    /**
     * Возвращает объект, через который можно обращаться к API.
     * @return Объект для работы с API.
     */
    companion object
    {
        @JvmStatic
        external fun instance(): TasksApi
    }

    abstract fun getDocumentType(uuid: String): String

    class CppProxy(
        private var nativeRef: Long
    ): TasksApi()
    {
        private var destroyed = AtomicBoolean(false)
        init
        {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        private external fun nativeDestroy(nativeRef: Long)
        fun destroy()
        {
            // Only the first caller gets false from getAndSet and releases the native object;
            // later callers skip it.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed)
            {
                nativeDestroy(this.nativeRef)
            }
        }
        fun finalize()
        {
            destroy()
        }
        override fun getDocumentType(uuid: String): String
        {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_getDocumentType(this.nativeRef, uuid)
        }
        private external fun native_getDocumentType(nativeRef: Long, uuid: String): String

    }
}
