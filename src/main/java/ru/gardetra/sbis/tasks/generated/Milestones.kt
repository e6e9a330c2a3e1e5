/*
 * Declares the milestone operations (create, read, update, delete, list, refresh, actualise,
 * availability check and a refresh event) as an abstract type, with CppProxy as the one shown
 * implementation. CppProxy holds a native handle and forwards every call to a matching external
 * JNI function, passing the handle first. Callers get a proxy from the static native instance(),
 * call the operations while it is live, then release it with destroy() or leave that to
 * finalize(). The destroyed flag is the only state shared between the operations and release, and
 * after release no operation may run.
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

abstract class Milestones {
    /**
     *  Актуализировать этапы
     */
    abstract fun actualise()

    /**
     *  Создать этап
     */
    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    abstract fun create(): MilestoneRecord

    /**
     *  Событие, информирующее о том, что этапы, например, удалились или стали доступны
     */
    abstract fun dataRefreshed(): DataRefreshedMilestonesEvent

    /**
     *  Удалить этап
     */
    @Throws(EntityDeletingException::class, CrudException::class, SbisException::class)
    abstract fun delete(id: UUID): Boolean

    /**
     *  Показывает, доступны ли этапы текущему пользователю
     */
    abstract fun isMilestonesAvailable(): Boolean?

    /**
     *  Выбрать локальные данные из БД
     */
    abstract fun list(f: MilestonesFilter): ListResultOfMilestoneRecordCrudEmptyType

    /**
     *  Прочитать этап
     */
    @Throws(EntityReadingException::class, CrudException::class, SbisException::class)
    abstract fun read(id: UUID): MilestoneRecord?

    /**
     *  Прочитать этапы книги
     */
    abstract fun readByDoc(docId: KitOfIds): MilestoneRecordset

    /**
     *  Выбрать данные из БД, если таковых нет - предварительно загрузить с удаленного сервиса
     */
    abstract fun refresh(f: MilestonesFilter): ListResultOfMilestoneRecordCrudEmptyType

    /**
     *  Редактировать этап
     */
    @Throws(EntityUpdatingException::class, CrudException::class, SbisException::class)
    abstract fun update(m: MilestoneRecord): MilestoneRecord

    /**
     * Thin wrapper that owns the native handle, so its methods add no logic beyond the liveness
     * check and the forwarding.
     */
    class CppProxy(
        private val nativeRef: Long
    ) : Milestones()
    {
        /**
         * Starts false and becomes true at most once, in destroy(). An AtomicBoolean lets
         * destroy() and finalize() race on different threads without releasing the handle twice.
         */
        private val destroyed = AtomicBoolean(false)

        init {
            // A zero handle is refused at construction, so no method has to check for it later.
            // For example, CppProxy(0L) throws here and never reaches native code.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        override fun actualise() {
            // Kotlin assert checks only when JVM assertions are enabled, so with assertions off a
            // call made after destroy() still passes the released handle to native code. The same
            // holds for every override below.
            assert(!destroyed.get())
            native_actualise(nativeRef)
        }

        override fun create(): MilestoneRecord {
            assert(!destroyed.get())
            return native_create(nativeRef)
        }

        override fun dataRefreshed(): DataRefreshedMilestonesEvent {
            assert(!destroyed.get())
            return native_dataRefreshed(nativeRef)
        }

        override fun delete(id: UUID): Boolean {
            assert(!destroyed.get())
            return native_delete(nativeRef, id)
        }

        /**
         * Safe to call many times: the first call sees false, sets the flag and releases the
         * handle, and each later call sees true and does nothing.
         */
        fun destroy() {
            // getAndSet returns the old value and stores true in one atomic step. This is what
            // keeps nativeDestroy to one call even under concurrent calls.
            val destroyed = this.destroyed.getAndSet(true)
            if(!destroyed) nativeDestroy(this.nativeRef)
        }

        /**
         * Releases the handle when the object is collected, if the caller never called destroy().
         * Because destroy() runs once, an explicit destroy() followed by finalization is harmless.
         */
        fun finalize() {
            destroy()
        }

        override fun isMilestonesAvailable(): Boolean? {
            assert(!destroyed.get())
            return native_isMilestonesAvailable(nativeRef)
        }

        override fun list(f: MilestonesFilter): ListResultOfMilestoneRecordCrudEmptyType {
            assert(!destroyed.get())
            return native_list(nativeRef, f)
        }

        override fun read(id: UUID): MilestoneRecord? {
            assert(!destroyed.get())
            return native_read(nativeRef, id)
        }

        override fun readByDoc(docId: KitOfIds): MilestoneRecordset {
            assert(!destroyed.get())
            return native_readByDoc(nativeRef, docId)
        }

        override fun refresh(f: MilestonesFilter): ListResultOfMilestoneRecordCrudEmptyType {
            assert(!destroyed.get())
            return native_refresh(nativeRef, f)
        }

        override fun update(m: MilestoneRecord): MilestoneRecord {
            assert(!destroyed.get())
            return native_update(nativeRef, m)
        }

        private external fun native_actualise(nativeRef: Long)

        private external fun native_create(nativeRef: Long): MilestoneRecord

        private external fun native_dataRefreshed(nativeRef: Long): DataRefreshedMilestonesEvent

        private external fun native_delete(nativeRef: Long, id: UUID): Boolean

        /**
         * Must be called at most once per handle, which destroy() enforces through the flag.
         */
        private external fun nativeDestroy(nativeRef: Long)

        private external fun native_isMilestonesAvailable(nativeRef: Long): Boolean?

        private external fun native_list(nativeRef: Long, f: MilestonesFilter): ListResultOfMilestoneRecordCrudEmptyType

        private external fun native_read(nativeRef: Long, id: UUID): MilestoneRecord?

        private external fun native_readByDoc(nativeRef: Long, docId: KitOfIds): MilestoneRecordset

        private external fun native_refresh(nativeRef: Long, f: MilestonesFilter): ListResultOfMilestoneRecordCrudEmptyType

        private external fun native_update(nativeRef: Long, m: MilestoneRecord): MilestoneRecord
    }

    companion object {

        @JvmStatic
        external fun instance(): Milestones
    }
}
