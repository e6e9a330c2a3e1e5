package ru.gardetra.sbis.warehouse.sn.generated

import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.model.generated.BaseException
import ru.gardetra.sbis.service.generated.CrudException
import ru.gardetra.sbis.service.generated.EntityCreatingException
import ru.gardetra.sbis.service.generated.EntityDeletingException
import ru.gardetra.sbis.service.generated.EntityReadingException
import ru.gardetra.sbis.service.generated.EntityUpdatingException

public abstract class Controller {

    /**
    * Update confirmation state of model by id.
    *
    * @param snId Serial number identifier.
    * @param isConfirmed Is confirmed.
    *
    * @return Result.
    */
    @Throws(BaseException::class, SbisException::class)
    public abstract fun changeConfirmation(snId: UUID, isConfirmed: Boolean): SnModel?

    /**
    * Confirm batch of Serial numbers for nomenclature identified by id.
    *
    * @param nomId Nomenclature identifier.
    * @param isConfirmed IsConfirmed.
    */
    @Throws(BaseException::class, SbisException::class)
    public abstract fun confirm(nomId: UUID, isConfirmed: Boolean): Unit

    /**
    * Create model.
    *
    * @return Model.
    */
    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    public abstract fun create(): SnModel

    /**
     * Subscribe to the returned event to get an EventMetadataModel on each refresh.
     */
    public abstract fun dataRefreshed(): DataRefreshedEvent

    /**
    * Delete model.
    *
    * @param id Id of model.
    *
    * @return Is success.
    */
    @Throws(EntityDeletingException::class, CrudException::class, SbisException::class)
    public abstract fun delete(id: UUID): Boolean

    /**
    * Get list of models by filter.
    *
    * @param filter Filter.
    * @result List of models.
    */
    public abstract fun list(filter: Filter): ListResultOfSnModelEventMetadataModel

    /**
    * Get model by key or null if not found.
    *
    * @param key Model key.
    * @return Read model or null if not found.
    */
    @Throws(EntityReadingException::class, CrudException::class, SbisException::class)
    public abstract fun read(key: UUID): SnModel?

    public abstract fun refresh(filter: Filter): ListResultOfSnModelEventMetadataModel

    /**
    * Update model.
    *
    * @param data       Data.
    * @return Updated model.
    */
    @Throws(EntityUpdatingException::class, CrudException::class, SbisException::class)
    public abstract fun update(data: SnModel): SnModel
    /**
     * The overrides rename parameters to f, id and m for filter, key and data. Named arguments
     * written against Controller must use the base names.
     */
    public class CppProxy(private val nativeRef: Long): Controller() {
        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        public fun destroy() {
            // getAndSet releases the native handle at most once, even if destroy() and finalize()
            // race or destroy() is called twice.
            if (!destroyed.getAndSet(true)) nativeDestroy(nativeRef)
        }

        public fun finalize() {
            // Frees the native handle when the owner never called destroy(); the flag keeps it
            // from being freed twice.
            destroy()
        }

        /**
        * Update confirmation state of model by id.
        *
        * @param snId Serial number identifier.
        * @param isConfirmed Is confirmed.
        *
        * @return Result.
        */
        override fun changeConfirmation(snId: UUID, isConfirmed: Boolean): SnModel? {
            // The handle is released by destroy(), so every call must come before it; this check
            // runs only with JVM assertions enabled.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // The result is nullable, so callers must handle null.
            return native_changeConfirmation(this.nativeRef, snId, isConfirmed)
        }
        private external fun native_changeConfirmation(nativeRef: Long, Id: UUID, isConfirmed: Boolean): SnModel?

        /**
        * Confirm batch of Serial numbers for nomenclature identified by id.
        *
        * @param nomId Nomenclature identifier.
        * @param isConfirmed IsConfirmed.
        */
        override fun confirm(nomId: UUID, isConfirmed: Boolean): Unit {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // Applies to all serial numbers of the nomenclature nomId, while changeConfirmation
            // targets a single snId.
            native_confirm(this.nativeRef, nomId, isConfirmed)
        }
        private external fun native_confirm(nativeRef: Long, nomId: UUID, isConfirmed: Boolean): Unit

        /**
        * Create model.
        *
        * @return Model.
        */
        override fun create(): SnModel {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_create(this.nativeRef)
        }
        private external fun native_create(nativeRef: Long): SnModel

        override fun dataRefreshed(): DataRefreshedEvent {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_dataRefreshed(this.nativeRef)
        }
        private external fun native_dataRefreshed(nativeRef: Long): DataRefreshedEvent

        /**
        * Delete model.
        *
        * @param id Id of model.
        *
        * @return Is success.
        */
        override fun delete(id: UUID): Boolean {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // false reports an unsuccessful delete. Failures can also arrive as the declared
            // exceptions.
            return native_delete(this.nativeRef, id)
        }
        private external fun native_delete(nativeRef: Long, id: UUID): Boolean

        /**
        * Get list of models by filter.
        *
        * @param f Filter.
        * @result List of models.
        */
        override fun list(f: Filter): ListResultOfSnModelEventMetadataModel {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // list and refresh take the same filter and return the same type, but each goes
            // through its own native entry point.
            return native_list(this.nativeRef, f)
        }
        private external fun native_list(nativeRef: Long, filter: Filter): ListResultOfSnModelEventMetadataModel

        /**
        * Get model by key or null if not found.
        *
        * @param id Model key.
        * @return Read model or null if not found.
        */
        override fun read(id: UUID): SnModel? {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // null means the key was not found, not that an error occurred.
            return native_read(this.nativeRef, id)
        }
        private external fun native_read(nativeRef: Long, Id: UUID): SnModel?

        override fun refresh(f: Filter): ListResultOfSnModelEventMetadataModel {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_refresh(this.nativeRef, f)
        }
        private external fun native_refresh(nativeRef: Long, filter: Filter): ListResultOfSnModelEventMetadataModel

        /**
        * Update model.
        *
        * @param m          Data.
        * @return Updated model.
        */
        override fun update(m: SnModel): SnModel {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // Returns the updated model, which callers should use in place of m.
            return native_update(this.nativeRef, m)
        }
        private external fun native_update(nativeRef: Long, data: SnModel): SnModel

        private external fun nativeDestroy(nativeRef: Long)
    }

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
