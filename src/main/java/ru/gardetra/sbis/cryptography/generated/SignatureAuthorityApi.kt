/*
 * Declares the operations on signature authority records: create, read, update, single and mass
 * deletion, listing and forced refresh by filter, plus access to two event objects. CppProxy is
 * the implementation shown; it keeps a non-zero native handle and a destroyed flag, and each
 * override checks the flag, then passes the handle and its arguments to an external function of
 * the same shape and returns its result unchanged. A caller gets an instance from the native
 * companion function instance and may call destroy, which releases the handle once; finalize
 * covers a proxy that was never destroyed explicitly.
 */
package ru.gardetra.sbis.cryptography.generated

import java.util.UUID

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.service.generated.CrudException
import ru.gardetra.sbis.service.generated.EntityCreatingException
import ru.gardetra.sbis.service.generated.EntityDeletingException
import ru.gardetra.sbis.service.generated.EntityReadingException
import ru.gardetra.sbis.service.generated.EntityUpdatingException

public abstract class SignatureAuthorityApi {

    /**
     * Unlike the no-argument create below, this one takes a prepared model and declares
     * CryptoException instead of the entity and CRUD exceptions.
     */
    @Throws(CryptoException::class, SbisException::class)
    public abstract fun create(signAuth: SignatureAuthorityModel): SignatureAuthorityModel

    public abstract fun dataRefreshed(): DataRefreshedSignatureAuthorityApiEvent

    /**
     * Удаление записи полномочия по идентификатору.
     */
    @Throws(EntityDeletingException::class, CrudException::class, SbisException::class)
    public abstract fun delete(id: UUID): kotlin.Boolean

    /**
     * Массовое удаление записей полномочий.
     */
    @Throws(CryptoException::class, SbisException::class)
    public abstract fun deleteMass(massId: kotlin.Long): kotlin.Boolean

    /**
     * list and refresh take the same filter and return the same result type; only refresh is
     * described as forcing a data update.
     */
    public abstract fun list(f: SignatureAuthorityFilter): ListResultOfSignatureAuthorityModelMapOfStringString

    public abstract fun onSignatureAuthorityApiEvent(): OnSignatureAuthorityApiEventEvent

    /**
     * Чтение записи полномочия по идентификатору.
     */
    @Throws(EntityReadingException::class, CrudException::class, SbisException::class)
    public abstract fun read(id: UUID): SignatureAuthorityModel?

    @Throws(CryptoException::class, SbisException::class)
    public abstract fun readByUuidAsync(signAuthUuid: UUID): SignatureAuthorityModel?

    /**
     * Принудительное обновление данных.
     */
    public abstract fun refresh(f: SignatureAuthorityFilter): ListResultOfSignatureAuthorityModelMapOfStringString

    /**
     * Обновление записи полномочия.
     */
    @Throws(EntityUpdatingException::class, CrudException::class, SbisException::class)
    public abstract fun update(m: SignatureAuthorityModel): SignatureAuthorityModel

    /**
     * Both create variants end in native_create and differ only in their parameter lists.
     */
    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    public abstract fun create(): SignatureAuthorityModel

    public class CppProxy(
        private val nativeRef: kotlin.Long

    ) : SignatureAuthorityApi() {

        /**
         * A zero handle is rejected up front, so destroy and every forwarded call see a non-zero
         * value.
         */
        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        /**
         * Starts false and is only ever set to true, by destroy; the overrides below read it
         * before using the handle.
         */
        private val destroyed = java.util.concurrent.atomic.AtomicBoolean(false)

        public override fun create(signAuth: SignatureAuthorityModel): SignatureAuthorityModel {
            // The guard is a Kotlin assert, so it is evaluated only when JVM assertions are
            // enabled.
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_create(this.nativeRef, signAuth)

        }

        public override fun dataRefreshed(): DataRefreshedSignatureAuthorityApiEvent {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_dataRefreshed(this.nativeRef)

        }

        public override fun delete(id: UUID): kotlin.Boolean {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_delete(this.nativeRef, id)

        }

        public override fun deleteMass(massId: kotlin.Long): kotlin.Boolean {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_deleteMass(this.nativeRef, massId)

        }

        public fun destroy() {
            // getAndSet returns the old value, so of any number of destroy calls, including one
            // from finalize, only the first reaches nativeDestroy.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef)
        }

        /**
         * When the garbage collector finalizes an unreachable proxy, this releases the handle even
         * without an explicit destroy; after one it does nothing.
         */
        public fun finalize() {
            destroy()
        }

        public override fun list(f: SignatureAuthorityFilter): ListResultOfSignatureAuthorityModelMapOfStringString {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_list(this.nativeRef, f)

        }

        public override fun onSignatureAuthorityApiEvent(): OnSignatureAuthorityApiEventEvent {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_onSignatureAuthorityApiEvent(this.nativeRef)

        }

        /**
         * The result is nullable, so callers must handle a null model for a given id.
         */
        public override fun read(id: UUID): SignatureAuthorityModel? {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_read(this.nativeRef, id)

        }

        public override fun readByUuidAsync(signAuthUuid: UUID): SignatureAuthorityModel? {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_readByUuidAsync(this.nativeRef, signAuthUuid)

        }

        public override fun refresh(f: SignatureAuthorityFilter): ListResultOfSignatureAuthorityModelMapOfStringString {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_refresh(this.nativeRef, f)

        }

        public override fun update(m: SignatureAuthorityModel): SignatureAuthorityModel {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_update(this.nativeRef, m)

        }

        public override fun create(): SignatureAuthorityModel {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_create(this.nativeRef)

        }

        /**
         * Each external function takes the handle as its first argument; the two native_create
         * declarations coexist because their parameter lists differ.
         */
        private external fun nativeDestroy(nativeRef: kotlin.Long)

        private external fun native_create(nativeRef: kotlin.Long, signAuth: SignatureAuthorityModel): SignatureAuthorityModel

        private external fun native_dataRefreshed(nativeRef: kotlin.Long): DataRefreshedSignatureAuthorityApiEvent

        private external fun native_delete(nativeRef: kotlin.Long, id: UUID): kotlin.Boolean

        private external fun native_deleteMass(nativeRef: kotlin.Long, massId: kotlin.Long): kotlin.Boolean

        private external fun native_list(nativeRef: kotlin.Long, filter: SignatureAuthorityFilter): ListResultOfSignatureAuthorityModelMapOfStringString

        private external fun native_onSignatureAuthorityApiEvent(nativeRef: kotlin.Long): OnSignatureAuthorityApiEventEvent

        private external fun native_read(nativeRef: kotlin.Long, id: UUID): SignatureAuthorityModel?

        private external fun native_readByUuidAsync(nativeRef: kotlin.Long, signAuthUuid: UUID): SignatureAuthorityModel?

        private external fun native_refresh(nativeRef: kotlin.Long, filter: SignatureAuthorityFilter): ListResultOfSignatureAuthorityModelMapOfStringString

        private external fun native_update(nativeRef: kotlin.Long, model: SignatureAuthorityModel): SignatureAuthorityModel

        private external fun native_create(nativeRef: kotlin.Long): SignatureAuthorityModel
    }

    /**
     * instance is an external static function, so the native library must be loaded before its
     * first call.
     */
    public companion object {

        /**
         * Создание синфлетона.
         */
        @JvmStatic
        public external fun instance(): SignatureAuthorityApi
    }
}
