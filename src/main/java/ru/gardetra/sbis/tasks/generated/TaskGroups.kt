/*
 * Declares the task-group adapter, which lists and refreshes task groups and exposes a
 * data-refreshed event. The nested CppProxy checks a destroyed flag, then forwards each call with
 * its stored nativeRef to an external native function. The companion's instance() is native as
 * well. destroy releases the native object once, and finalize calls it too. Calls made after
 * destroy stop at the assertion only when JVM assertions are enabled.
 */
package ru.gardetra.sbis.tasks.generated

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.service.generated.CrudException

/**
 * Адаптер для управления группами задач
 */
abstract class TaskGroups
{
    /**
     * Событие обновления данных адаптера
     */
    abstract fun dataRefreshed(): DataRefreshedTaskGroupsEvent

    /**
     * Получение списка групп задач
     * @param factory - Фильтры выборки списка
     * @return - Результат выборки
     */
    @Throws(OtherErrorsException::class, FatalException::class, NoNetworkException::class, NoRightsToReadException::class,
        UnknownCloudErrorsException::class, CrudException::class, SbisException::class)
    // list declares network, read-rights and cloud exceptions that refresh does not. Both accept a
    // nullable filter factory and return the same result type.
    abstract fun list(factory: ListFilterForTaskGroupsFactory?): ListResultOfGroupMapOfStringString

    /**
     * Обновление списка групп задач
     * @param factory - Фильтры выборки списка
     * @return - Результат выборки
     */
    @Throws(OtherErrorsException::class, FatalException::class, CrudException::class, SbisException::class)
    abstract fun refresh(factory: ListFilterForTaskGroupsFactory?): ListResultOfGroupMapOfStringString

    /**
     * Прокси, связанный с C++-объектом через nativeRef
     */
    class CppProxy(nativeRef: Long) : TaskGroups()
    {
        private val nativeRef: Long

        private val destroyed = AtomicBoolean(false)

        init
        {
            this.nativeRef = nativeRef
            // Rejects a zero handle at construction, so every native call receives a non-zero one.
            if (this.nativeRef == 0L)
            {
                throw RuntimeException("nativeRef is zero")
            }
        }

        override fun dataRefreshed(): DataRefreshedTaskGroupsEvent
        {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_dataRefreshed(this.nativeRef)
        }

        private external fun native_dataRefreshed(_nativeRef: Long): DataRefreshedTaskGroupsEvent

        fun destroy()
        {
            // Only the first destroy, whether called directly or from finalize, reaches
            // nativeDestroy, because getAndSet flips the flag atomically.
            if (!this.destroyed.getAndSet(true))
            {
                this.nativeDestroy(this.nativeRef)
            }
        }

        /**
         * Replaces Object.finalize without the override keyword, so garbage collection also
         * releases the native object.
         */
        fun finalize() {
            this.destroy()
        }

        override fun list(factory: ListFilterForTaskGroupsFactory?): ListResultOfGroupMapOfStringString
        {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_list(this.nativeRef, factory)
        }

        private external fun native_list(_nativeRef: Long, factory: ListFilterForTaskGroupsFactory?): ListResultOfGroupMapOfStringString

        override fun refresh(factory: ListFilterForTaskGroupsFactory?): ListResultOfGroupMapOfStringString
        {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_refresh(this.nativeRef, factory)
        }

        private external fun native_refresh(_nativeRef: Long, factory: ListFilterForTaskGroupsFactory?): ListResultOfGroupMapOfStringString

        private external fun nativeDestroy(_nativeRef: Long)
    }

    companion object
    {
        /**
         * Получение экземпляра адаптера
         * @return - Адаптер
         */
        @JvmStatic
        external fun instance(): TaskGroups
    }
}
