/*
 * Declares regulation operations, namely single and batch create, read and delete, update,
 * filtered listing and refresh, and queries over start passages, start-phase rule docs and
 * document types. The nested CppProxy implements them by passing its native handle and the
 * arguments to private external functions. Callers get an IRegulation from the native companion
 * factories instance or instanceWithDb. Results come back from native code as Kotlin collections:
 * lists of Regulation, UUID, Passage, RuleDoc or String, and a HashSet of UUID. The proxy may be
 * used only until destroy, and the native object is released at most once.
 */
package ru.gardetra.sbis.regulation.generated

import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.service.generated.CrudException
import ru.gardetra.sbis.service.generated.EntityCreatingException
import ru.gardetra.sbis.service.generated.EntityDeletingException
import ru.gardetra.sbis.service.generated.EntityReadingException
import ru.gardetra.sbis.service.generated.EntityUpdatingException

abstract class IRegulation {

    abstract fun SyncRegulations(filter: RegulationFilter): Boolean

    /**
     * Answers with one Boolean for the whole list, so the result does not say which of regls are
     * missing.
     */
    abstract fun allRegulationsExist(regls: ArrayList<UUID>): Boolean

    /**
     * Of the three create overloads only this one declares checked exceptions; create with a
     * Regulation or a list of Regulation declares none, so Java callers are not forced to catch
     * anything there.
     */
    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    abstract fun create(): Regulation

    abstract fun create(filter: Regulation): Regulation

    abstract fun create(filters: ArrayList<Regulation>): Boolean

    abstract fun dataRefreshed(): DataRefreshedIRegulationEvent

    abstract fun delete(ids: ArrayList<UUID?>): Unit

    @Throws(EntityDeletingException::class, CrudException::class, SbisException::class)
    abstract fun delete(id: UUID): Boolean

    /**
     * Takes and returns lists of document type strings; the signature fixes no link between the
     * two lists' order or length.
     */
    abstract fun excludeTypesWithoutWriteAccess(docTypes: ArrayList<String>): ArrayList<String>

    /**
     * The result is a HashSet, so a UUID repeated in regls appears in it at most once and its
     * iteration order carries no meaning.
     */
    abstract fun getReglsWithStartPassages(regls: ArrayList<UUID>): HashSet<UUID>

    abstract fun getStartPassages(reglUuid: UUID): ArrayList<Passage>

    abstract fun getStartPhaseRuleDocs(regl: Regulation): ArrayList<RuleDoc>

    abstract fun hasPrintFormOnStartPhase(regl: Regulation): Boolean

    abstract fun list(f: RegulationFilter): ListResultOfRegulationMapOfStringString

    /**
     * Batch read whose argument may hold null UUIDs while the result holds non-null Regulation
     * elements; the types do not tie the result's length or order to reglIds.
     */
    abstract fun read(reglIds: ArrayList<UUID?>): ArrayList<Regulation>

    /**
     * The nullable return means callers must handle an id for which no Regulation comes back.
     */
    @Throws(EntityReadingException::class, CrudException::class, SbisException::class)
    abstract fun read(id: UUID): Regulation?

    abstract fun readByFilter(filter: RegulationFilter): ArrayList<UUID>

    /**
     * Takes the same filter type and returns the same result type as list; what separates the two
     * is decided in native code.
     */
    abstract fun refresh(f: RegulationFilter): ListResultOfRegulationMapOfStringString

    @Throws(EntityUpdatingException::class, CrudException::class, SbisException::class)
    abstract fun update(m: Regulation): Regulation

    /**
     * Its overrides are listed in a different order from the abstract declarations, which does not
     * matter because each is matched by name and parameter types.
     */
    class CppProxy(private val nativeRef: Long) : IRegulation() {
        /**
         * Has no initializer here; the init block assigns it before the zero check runs.
         */
        private val destroyed: AtomicBoolean

        // Releases the native object only once
        fun destroy() {
            // Because getAndSet is atomic, a second destroy, whether explicit or from finalize,
            // sees true and skips nativeDestroy.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef)
            }
        }

        /**
         * Lets the garbage collector release a native object the caller never destroyed.
         */
        fun finalize() {
            destroy()
        }

        private external fun nativeDestroy(nativeRef: Long)

        override fun dataRefreshed(): DataRefreshedIRegulationEvent {
            // This guard, present in every override, fires only with JVM assertions enabled and
            // throws AssertionError.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_dataRefreshed(nativeRef)
        }

        private external fun native_dataRefreshed(_nativeRef: Long): DataRefreshedIRegulationEvent

        override fun create(): Regulation {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_create(nativeRef)
        }

        private external fun native_create(_nativeRef: Long): Regulation

        override fun create(filter: Regulation): Regulation {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_create(nativeRef, filter)
        }

        /**
         * Three native_create overloads differ only in the parameters after the handle, so the
         * native side must bind them by JNI long names that encode the argument signature.
         */
        private external fun native_create(
            _nativeRef: Long,
            filter: Regulation
        ): Regulation

        override fun read(id: UUID): Regulation? {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_read(nativeRef, id)
        }

        private external fun native_read(_nativeRef: Long, id: UUID): Regulation?

        override fun update(m: Regulation): Regulation {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_update(nativeRef, m)
        }

        private external fun native_update(
            _nativeRef: Long,
            m: Regulation
        ): Regulation

        override fun delete(id: UUID): Boolean {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_delete(nativeRef, id)
        }

        private external fun native_delete(_nativeRef: Long, id: UUID): Boolean

        /**
         * Returns Unit, so unlike delete(id) the caller gets no indication of what was removed.
         */
        override fun delete(ids: ArrayList<UUID?>): Unit {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_delete(nativeRef, ids)
        }

        private external fun native_delete(_nativeRef: Long, ids: ArrayList<UUID?>): Unit

        override fun list(f: RegulationFilter): ListResultOfRegulationMapOfStringString {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_list(nativeRef, f)
        }

        private external fun native_list(
            _nativeRef: Long,
            f: RegulationFilter
        ): ListResultOfRegulationMapOfStringString

        override fun refresh(f: RegulationFilter): ListResultOfRegulationMapOfStringString {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_refresh(nativeRef, f)
        }

        private external fun native_refresh(
            _nativeRef: Long,
            f: RegulationFilter
        ): ListResultOfRegulationMapOfStringString

        override fun readByFilter(filter: RegulationFilter): ArrayList<UUID> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_readByFilter(nativeRef, filter)
        }

        private external fun native_readByFilter(
            _nativeRef: Long,
            filter: RegulationFilter
        ): ArrayList<UUID>

        /**
         * Shares the name native_read with the single-id form; the ArrayList parameter selects
         * this overload.
         */
        override fun read(reglIds: ArrayList<UUID?>): ArrayList<Regulation> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_read(nativeRef, reglIds)
        }

        private external fun native_read(
            _nativeRef: Long,
            reglIds: ArrayList<UUID?>
        ): ArrayList<Regulation>

        override fun getStartPhaseRuleDocs(regl: Regulation): ArrayList<RuleDoc> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getStartPhaseRuleDocs(nativeRef, regl)
        }

        private external fun native_getStartPhaseRuleDocs(
            _nativeRef: Long,
            regl: Regulation
        ): ArrayList<RuleDoc>

        override fun getStartPassages(reglUuid: UUID): ArrayList<Passage> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getStartPassages(nativeRef, reglUuid)
        }

        private external fun native_getStartPassages(
            _nativeRef: Long,
            reglUuid: UUID
        ): ArrayList<Passage>

        /**
         * The HashSet returned by native code is handed back unchanged.
         */
        override fun getReglsWithStartPassages(regls: ArrayList<UUID>): HashSet<UUID> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getReglsWithStartPassages(nativeRef, regls)
        }

        private external fun native_getReglsWithStartPassages(
            _nativeRef: Long,
            regls: ArrayList<UUID>
        ): HashSet<UUID>

        override fun excludeTypesWithoutWriteAccess(docTypes: ArrayList<String>): ArrayList<String> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_excludeTypesWithoutWriteAccess(nativeRef, docTypes)
        }

        private external fun native_excludeTypesWithoutWriteAccess(
            _nativeRef: Long,
            docTypes: ArrayList<String>
        ): ArrayList<String>

        override fun hasPrintFormOnStartPhase(regl: Regulation): Boolean {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_hasPrintFormOnStartPhase(nativeRef, regl)
        }

        private external fun native_hasPrintFormOnStartPhase(
            _nativeRef: Long,
            regl: Regulation
        ): Boolean

        /**
         * The only member in upper camel case; the override keeps that spelling, so it stays
         * SyncRegulations in Kotlin and Java callers alike.
         */
        override fun SyncRegulations(filter: RegulationFilter): Boolean {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_SyncRegulations(nativeRef, filter)
        }

        private external fun native_SyncRegulations(
            _nativeRef: Long,
            filter: RegulationFilter
        ): Boolean

        override fun allRegulationsExist(regls: ArrayList<UUID>): Boolean {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_allRegulationsExist(nativeRef, regls)
        }

        private external fun native_allRegulationsExist(
            _nativeRef: Long,
            regls: ArrayList<UUID>
        ): Boolean

        /**
         * Batch create reports a single Boolean rather than the created Regulation entities.
         */
        override fun create(filters: ArrayList<Regulation>): Boolean {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_create(nativeRef, filters)
        }

        private external fun native_create(
            _nativeRef: Long,
            filters: ArrayList<Regulation>
        ): Boolean

        init {
            destroyed = AtomicBoolean(false)
            // A zero handle makes construction fail, so every native call from a built proxy gets
            // a nonzero nativeRef.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }
    }

    /**
     * Unlike the phase companion, this one has only the two native factories and no static
     * predicates.
     */
    companion object {
        @JvmStatic
        external fun instance(): IRegulation

        /**
         * Same as instance but takes a database name, which is passed straight to native code.
         */
        @JvmStatic
        external fun instanceWithDb(dbName: String): IRegulation
    }
}
