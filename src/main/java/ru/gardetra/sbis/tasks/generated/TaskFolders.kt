/*
 * Declares the task-folder adapter, which creates, reads, updates, deletes, lists and refreshes
 * folders and exposes a data-refreshed event. The nested CppProxy implements every abstract method
 * the same way. It checks its destroyed flag, then forwards the call with its stored nativeRef
 * handle to a matching external native function and returns that result unchanged. The handle and
 * the flag are the only state the proxy holds, and no method should be called on a proxy after
 * destroy has run. Callers get an adapter through the native companion instance().
 */
package ru.gardetra.sbis.tasks.generated

import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.service.generated.CrudException
import ru.gardetra.sbis.service.generated.EntityCreatingException
import ru.gardetra.sbis.service.generated.EntityDeletingException
import ru.gardetra.sbis.service.generated.EntityReadingException
import ru.gardetra.sbis.service.generated.EntityUpdatingException

/**
 * Адаптер для управления папками задач
 */
abstract class TaskFolders
{
    /**
     * Добавление папки
     * @param factory - Фильтр видимости и действий
     * @return - Прочитанная папка
     */
    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    abstract fun create(factory: CreateFilterForTaskFoldersFactory?): Folder

    /**
     * Событие обновления данных адаптера
     */
    abstract fun dataRefreshed(): DataRefreshedTaskFoldersEvent

    /**
     * Удаление папки
     * @param id - Идентификатор
     * @return - Статус
     */
    @Throws(EntityDeletingException::class, CrudException::class, SbisException::class)
    abstract fun delete(id: UUID): Boolean

    /**
     * Получение списка папок
     * @param factory - Фильтры выборки списка
     * @return - Результат выборки
     */
    @Throws(OtherErrorsException::class, FatalException::class, NoNetworkException::class, NoRightsToReadException::class,
        UnknownCloudErrorsException::class, CrudException::class, SbisException::class)
    // Unlike refresh, list also declares no-network, no-rights-to-read and unknown-cloud
    // exceptions. Both take the same nullable filter factory type and return the same result type.
    abstract fun list(factory: ListFilterForTaskFoldersFactory?): ListResultOfFolderMapOfStringString

    /**
     * Чтение папки по ID
     * @param id - Идентификатор
     * @return - Прочитанная папка
     */
    @Throws(EntityReadingException::class, CrudException::class, SbisException::class)
    abstract fun read(id: UUID): Folder?

    /**
     * Чтение папки
     * @param factory - Фильтр видимости и действий
     * @return - Прочитанная папка
     */
    @Throws(OtherErrorsException::class, FatalException::class, EntityUpdatingException::class, CrudException::class,
        SbisException::class)
    // Unlike read(id), whose result is nullable, this overload is declared to return a non-null
    // Folder.
    abstract fun read(factory: ReadFilterForTaskFoldersFactory?): Folder

    /**
     * Обновление таблицы папок
     * @param factory - Фильтр видимости и действий
     * @return - Результат обновления
     */
    @Throws(OtherErrorsException::class, FatalException::class, CrudException::class, SbisException::class)
    abstract fun refresh(factory: ListFilterForTaskFoldersFactory?): ListResultOfFolderMapOfStringString

    /**
     * Обновление папки
     * @param m - Проекция папки
     * @return - Прочитанная папка
     */
    @Throws(EntityUpdatingException::class, CrudException::class, SbisException::class)
    abstract fun update(m: Folder): Folder

    /**
     * Обновление папки
     * @param factory - Фильтр видимости и действий
     * @return - Прочитанная папка
     */
    @Throws(OtherErrorsException::class, FatalException::class, EntityUpdatingException::class, CrudException::class,
        SbisException::class)
    // There are two update overloads. One passes a whole Folder projection, and this one passes a
    // filter factory that may be null. Both return the resulting Folder.
    abstract fun update(factory: UpdateFilterForTaskFoldersFactory?): Folder

    /**
     * Прокси, связанный с C++-объектом через nativeRef
     */
    class CppProxy(nativeRef: Long) : TaskFolders()
    {
        /**
         * Handle of the native object. It is set once in init and passed as the first argument to
         * every native call, including nativeDestroy.
         */
        private val nativeRef: Long

        /**
         * Becomes true on the first destroy call. The atomic getAndSet lets exactly one of several
         * competing destroy or finalize calls release the native object.
         */
        private val destroyed = AtomicBoolean(false)

        init
        {
            this.nativeRef = nativeRef
            // A zero handle is rejected at construction, so no proxy is ever built around a zero
            // handle.
            if (this.nativeRef == 0L)
            {
                throw RuntimeException("nativeRef is zero")
            }
        }

        override fun create(factory: CreateFilterForTaskFoldersFactory?): Folder
        {
            // This guard throws AssertionError only when JVM assertions are enabled. Without them
            // the call is forwarded whatever the flag holds.
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_create(this.nativeRef, factory)
        }

        /**
         * Each public method has a private external counterpart that receives the handle
         * explicitly, and the native library supplies its body.
         */
        private external fun native_create(_nativeRef: Long, factory: CreateFilterForTaskFoldersFactory?): Folder

        override fun dataRefreshed(): DataRefreshedTaskFoldersEvent
        {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_dataRefreshed(this.nativeRef)
        }

        private external fun native_dataRefreshed(_nativeRef: Long): DataRefreshedTaskFoldersEvent

        override fun delete(id: UUID): Boolean
        {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_delete(this.nativeRef, id)
        }

        private external fun native_delete(_nativeRef: Long, id: UUID): Boolean

        fun destroy()
        {
            // getAndSet returns the previous value, so nativeDestroy runs on the first call only.
            // Later calls, including the one from finalize, do nothing.
            if (!this.destroyed.getAndSet(true))
            {
                this.nativeDestroy(this.nativeRef)
            }
        }

        /**
         * Declared without override, this still replaces Object.finalize. The garbage collector
         * therefore releases the native object for proxies that were never destroyed explicitly.
         */
        fun finalize() {
            this.destroy()
        }

        override fun list(factory: ListFilterForTaskFoldersFactory?): ListResultOfFolderMapOfStringString
        {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_list(this.nativeRef, factory)
        }

        private external fun native_list(_nativeRef: Long, factory: ListFilterForTaskFoldersFactory?): ListResultOfFolderMapOfStringString

        override fun read(id: UUID): Folder?
        {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_read(this.nativeRef, id)
        }

        /**
         * Overloaded on the second parameter type: the UUID version backs read(id), and the filter
         * version backs read(factory).
         */
        private external fun native_read(_nativeRef: Long, id: UUID): Folder?

        override fun read(factory: ReadFilterForTaskFoldersFactory?): Folder
        {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_read(this.nativeRef, factory)
        }

        private external fun native_read(_nativeRef: Long, factory: ReadFilterForTaskFoldersFactory?): Folder

        override fun refresh(factory: ListFilterForTaskFoldersFactory?): ListResultOfFolderMapOfStringString
        {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_refresh(this.nativeRef, factory)
        }

        private external fun native_refresh(_nativeRef: Long, factory: ListFilterForTaskFoldersFactory?): ListResultOfFolderMapOfStringString

        override fun update(m: Folder): Folder
        {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_update(this.nativeRef, m)
        }

        /**
         * Like native_read, the two native_update overloads are told apart by parameter type,
         * either a Folder or an update filter factory.
         */
        private external fun native_update(_nativeRef: Long, folder: Folder): Folder

        override fun update(factory: UpdateFilterForTaskFoldersFactory?): Folder
        {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_update(this.nativeRef, factory)
        }

        private external fun native_update(_nativeRef: Long, factory: UpdateFilterForTaskFoldersFactory?): Folder

        /**
         * Releases the native object. It is called only from destroy, and only once per proxy.
         */
        private external fun nativeDestroy(_nativeRef: Long)
    }

    // instance() has no Kotlin body; the native library provides the adapter it returns.
    companion object
    {
        /**
         * Получение экземпляра адаптера
         * @return - Адаптер
         */
        @JvmStatic
        external fun instance(): TaskFolders
    }
}
