/*
 * Exposes create, read, update, delete, list and refresh operations on side-panel items, plus a
 * data-refreshed event, and carries them all out in native code. A caller gets the object from the
 * native instance() method and calls the abstract methods. CppProxy holds the native handle and
 * passes it, with the argument unchanged, to the native method of the same shape. Each @Throws
 * list declares its checked exceptions for Java callers, and those exceptions can only come from
 * the native side. The handle is released once through destroy(), guarded by an atomic flag.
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
 * Read and update each have two overloads: one takes an id or an item, and the other takes a
 * filter factory. The filter forms accept null.
 */
abstract class TaskTabletSidePanel {
    /**
     * Создает новый экземпляр сущности.
     */
    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    abstract fun create(factory: CreateFilterForTaskTabletSidePanelFactory?): TabletSidePanelItem
    /**
     * Событие обновление данных.
     */
    abstract fun dataRefreshed(): DataRefreshedTaskTabletSidePanelEvent
    /**
     * Удаляет экземпляр сущности.
     */
    @Throws(EntityDeletingException::class, CrudException::class, SbisException::class)
    abstract fun delete(id: UUID): Boolean
    /**
     * Загружает список сущностей по фильтру.
     */
    @Throws(OtherErrorsException::class, FatalException::class, NoNetworkException::class,
        UnknownCloudErrorsException::class, CrudException::class, SbisException::class)
    /**
     * Takes the same argument and returns the same type as refresh, but list also declares network
     * and unknown-cloud errors, which refresh does not.
     */
    abstract fun list(factory: ListFilterForTaskTabletSidePanelFactory?): ListResultOfTabletSidePanelItemMapOfStringString
    /**
     * Загружает данные экземпляра сущности.
     */
    @Throws(EntityReadingException::class, CrudException::class, SbisException::class)
    abstract fun read(id: UUID): TabletSidePanelItem?
    /**
     * Загружает данные сущности по фильтру
     */
    @Throws(OtherErrorsException::class, FatalException::class, NoNetworkException::class,
        UnknownCloudErrorsException::class, EntityUpdatingException::class, CrudException::class,
        SbisException::class)
    /**
     * Unlike read(id), which may return null, the filter form returns a non-null item and can also
     * report network, cloud and updating errors.
     */
    abstract fun read(factory: ReadFilterForTaskTabletSidePanelFactory?): TabletSidePanelItem
    /**
     * Обновляет список сущностей по фильтру.
     */
    @Throws(OtherErrorsException::class, FatalException::class, CrudException::class, SbisException::class)
    abstract fun refresh(factory: ListFilterForTaskTabletSidePanelFactory?): ListResultOfTabletSidePanelItemMapOfStringString
    /**
     * Сохраняет данные экземпляра сущности.
     */
    @Throws(EntityUpdatingException::class, CrudException::class, SbisException::class)
    abstract fun update(m: TabletSidePanelItem): TabletSidePanelItem
    /**
     * Сохраняет значение поля по фильтру.
     */
    @Throws(OtherErrorsException::class, FatalException::class, NoNetworkException::class,
        UnknownCloudErrorsException::class, EntityUpdatingException::class, CrudException::class,
        SbisException::class)
    /**
     * Filter form of update; the other overload takes a whole TabletSidePanelItem and returns an
     * item.
     */
    abstract fun update(factory: UpdateFilterForTaskTabletSidePanelFactory?): TabletSidePanelItem
    /**
     * Make a singleton instance of TaskTabletSidePanel
     */
    companion object {
        @JvmStatic
        external fun instance(): TaskTabletSidePanel
    }
    /**
     * Thin wrapper around a native object. Nothing here reassigns the handle, and it is only
     * passed back to native methods.
     */
    class CppProxy(private var nativeRef: Long) : TaskTabletSidePanel() {
        private var destroyed : AtomicBoolean = AtomicBoolean(false)
        init {
            // A zero handle is rejected here, so no forwarded call or nativeDestroy receives zero.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }
        override fun create(factory: CreateFilterForTaskTabletSidePanelFactory?): TabletSidePanelItem {
            destroyed.get()
            return native_create(this.nativeRef, factory)
        }
        override fun dataRefreshed(): DataRefreshedTaskTabletSidePanelEvent {
            destroyed.get()
            return native_dataRefreshed(this.nativeRef)
        }
        override fun delete(id: UUID): Boolean {
            destroyed.get()
            return native_delete(this.nativeRef, id)
        }
        override fun list(factory: ListFilterForTaskTabletSidePanelFactory?): ListResultOfTabletSidePanelItemMapOfStringString {
            destroyed.get()
            return native_list(this.nativeRef, factory)
        }
        override fun read(id: UUID): TabletSidePanelItem? {
            destroyed.get()
            return native_read(this.nativeRef, id)
        }
        override fun read(factory: ReadFilterForTaskTabletSidePanelFactory?): TabletSidePanelItem {
            destroyed.get()
            // Resolves to the native_read overload that takes the filter factory, chosen by the
            // parameter's static type.
            return native_read(this.nativeRef, factory)
        }
        override fun refresh(factory: ListFilterForTaskTabletSidePanelFactory?): ListResultOfTabletSidePanelItemMapOfStringString {
            destroyed.get()
            return native_refresh(this.nativeRef, factory)
        }
        override fun update(factory: UpdateFilterForTaskTabletSidePanelFactory?): TabletSidePanelItem {
            destroyed.get()
            return native_update(this.nativeRef, factory)
        }
        override fun update(m: TabletSidePanelItem): TabletSidePanelItem {
            destroyed.get()
            // Resolves to the native_update overload that takes an item rather than a filter
            // factory.
            return native_update(this.nativeRef, m)
        }
        private external fun nativeDestroy(nativeRef: Long)
        private external fun native_create(nativeRef: Long, factory: CreateFilterForTaskTabletSidePanelFactory?): TabletSidePanelItem
        private external fun native_dataRefreshed(nativeRef: Long): DataRefreshedTaskTabletSidePanelEvent
        private external fun native_delete(nativeRef: Long, id: UUID): Boolean
        private external fun native_list(nativeRef: Long, factory: ListFilterForTaskTabletSidePanelFactory?): ListResultOfTabletSidePanelItemMapOfStringString
        /**
         * JNI gives overloaded native methods symbol names that include their argument signatures,
         * so the two native_read forms map to separate native functions.
         */
        private external fun native_read(nativeRef: Long, id: UUID): TabletSidePanelItem?
        private external fun native_read(nativeRef: Long, factory: ReadFilterForTaskTabletSidePanelFactory?): TabletSidePanelItem
        private external fun native_refresh(nativeRef: Long, factory: ListFilterForTaskTabletSidePanelFactory?): ListResultOfTabletSidePanelItemMapOfStringString
        private external fun native_update(nativeRef: Long, m: TabletSidePanelItem): TabletSidePanelItem
        private external fun native_update(nativeRef: Long, factory: UpdateFilterForTaskTabletSidePanelFactory?): TabletSidePanelItem
        /**
         * Runs when the garbage collector finalizes the proxy, so a handle not freed by destroy()
         * is still released.
         */
        fun finalize() {
            destroy()
        }
        fun destroy() {
            // getAndSet returns the prior flag. With destroy() then finalize(), the first call
            // sees false and calls nativeDestroy, and the second sees true and does nothing.
            val destroyed : Boolean = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef)
        }
    }
}
