/*
 * Defines data access for history models: read, create, update and delete by id, listing and
 * refresh by Filter, and the event raised when new metadata arrives. The companion's external
 * instance() obtains an implementation from native code, and CppProxy forwards every call to
 * native functions through a handle fixed at construction. Each proxy call first asserts the proxy
 * is not destroyed; destroy releases the native object once, and finalize calls destroy so a
 * collected proxy also frees it.
 */
package ru.gardetra.sbis.warehouse.docs.history.generated

import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.service.generated.CrudException
import ru.gardetra.sbis.service.generated.EntityCreatingException
import ru.gardetra.sbis.service.generated.EntityDeletingException
import ru.gardetra.sbis.service.generated.EntityReadingException
import ru.gardetra.sbis.service.generated.EntityUpdatingException

/**
 * Контроллер доступа к данным.
 *
 * Позволяет:
 * * Получить/Обновить данные.
 * * Получить уведомление об обновлении данных.
 */
abstract class HistoryController {

    @Throws(EntityReadingException::class, CrudException::class, SbisException::class)
    abstract fun read(
            /*in*/ id: UUID
    ): Model?

    @Throws(EntityUpdatingException::class, CrudException::class, SbisException::class)
    abstract fun update(
            /*inout*/ m: Model
    ): Model

    @Throws(EntityDeletingException::class, CrudException::class, SbisException::class)
    abstract fun delete(
            /*inout*/ id: UUID
    ): Boolean

    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    abstract fun create(): Model

    abstract fun list(
            /*in*/ f: Filter
    ): ListResultOfModelMapOfStringString

    abstract fun refresh(
            /*inout*/ f: Filter
    ): ListResultOfModelMapOfStringString

    /**
     * Событие получения новых метаданных.
     *
     */
    abstract fun dataRefreshed(): DataRefreshedEvent

    companion object {

        /**
         * JvmStatic lets Java call HistoryController.instance() directly; the implementation comes
         * from native code.
         */
        @JvmStatic external fun instance(
        ): HistoryController
    }

    class CppProxy(nativeRef: Long) : HistoryController() {
        private val nativeRef: Long
        /**
         * Set once by destroy and checked by each forwarding method's assert, which runs only when
         * JVM assertions are enabled.
         */
        private val destroyed = AtomicBoolean(false)

        init {
            this.nativeRef = nativeRef
            // A zero handle is rejected at once, since every native call would receive it.
            if (this.nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        public override fun read(
                /*in*/ id: UUID
        ): Model? {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_read(this.nativeRef, id)
        }

        public override fun update(
                /*inout*/ m: Model
        ): Model {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_update(this.nativeRef, m)
        }

        public override fun delete(
                /*inout*/ id: UUID
        ): Boolean {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_delete(this.nativeRef, id)
        }

        public override fun create(): Model {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_create(this.nativeRef)
        }

        public override fun list(
                /*in*/ f: Filter
        ): ListResultOfModelMapOfStringString {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_list(this.nativeRef, f)
        }

        public override fun refresh(
                /*inout*/ f: Filter
        ): ListResultOfModelMapOfStringString {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_refresh(this.nativeRef, f)
        }

        public override fun dataRefreshed(): DataRefreshedEvent {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_dataRefreshed(this.nativeRef)
        }

        private external fun native_read(_nativeRef: Long, id: UUID): Model?

        private external fun native_update(_nativeRef: Long, model: Model): Model

        private external fun native_delete(_nativeRef: Long, id: UUID): Boolean

        private external fun native_create(_nativeRef: Long): Model

        private external fun native_list(_nativeRef: Long, filter: Filter): ListResultOfModelMapOfStringString

        private external fun native_refresh(_nativeRef: Long, filter: Filter): ListResultOfModelMapOfStringString

        private external fun native_dataRefreshed(_nativeRef: Long): DataRefreshedEvent

        fun destroy() {
            // getAndSet makes the release happen once even when destroy is called twice or races
            // with finalize; later calls see true and skip nativeDestroy.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef)
        }

        private external fun nativeDestroy(nativeRef: Long)

        /**
         * Runs when the object is garbage-collected, freeing the native object if destroy was
         * never called.
         */
        fun finalize() {
            destroy()
        }
    }

}
