/*
 * Builds, through native code, a filter for deleting task-card documents by UUID, cloud id and
 * owner face. getObject is the static entry point. Each setter and build pass their arguments and
 * the proxy's native handle to external functions. They return the factory object that native code
 * gives back, so calls can be chained. CppProxy shares one destroyed flag between these methods
 * and releases the handle at most once.
 */
package ru.gardetra.sbis.tasks.generated

import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.SbisException

/**
 * Фильтр для удаления по id карточек документов получатeлей.
 */
abstract class DeleteFilterForTaskCardsFactory {
    /**
     * Установка id-шников удаляемых записей
     */
    abstract fun setDocUuids(docs : ArrayList<UUID>) : DeleteFilterForTaskCardsFactory

    /**
     * Установка тегов (облачный id) удаляемых записей
     */
    abstract fun setDocCloudIds(docs : ArrayList<Long>) : DeleteFilterForTaskCardsFactory

    /**
     * Установка id-шника ответственного
     */
    abstract fun setOwnerFace(face : UUID) : DeleteFilterForTaskCardsFactory

    /**
     * @throws SbisException
     */
    @Throws(SbisException::class)
    abstract fun build() : DeleteFilterForTaskCardsFactory


    class CppProxy(private val nativeRef: Long) : DeleteFilterForTaskCardsFactory()
    {
        private val destroyed = AtomicBoolean(false)
        init {
            // A proxy cannot be built around a zero handle, so every forwarding call passes a
            // nonzero reference.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        override fun setDocUuids(docs : ArrayList<UUID>) : DeleteFilterForTaskCardsFactory
        {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // The result is the object returned by native code, not necessarily this proxy.
            return native_setDocUuids(this.nativeRef, docs)
        }

        override fun setDocCloudIds(docs : ArrayList<Long>) : DeleteFilterForTaskCardsFactory
        {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_setDocCloudIds(this.nativeRef, docs)
        }

        override fun setOwnerFace(face : UUID) : DeleteFilterForTaskCardsFactory
        {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_setOwnerFace(this.nativeRef, face)
        }

        override fun build() : DeleteFilterForTaskCardsFactory
        {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_build(this.nativeRef)
        }

        /**
         * Освобождает нативный объект (только один раз)
         */
        fun destroy() {
            // getAndSet lets only the first of destroy and finalize call nativeDestroy.
            if (!destroyed.getAndSet(true)) nativeDestroy(this.nativeRef)
        }

        fun finalize() {
            destroy()
        }

        private external fun nativeDestroy(nativeRef: Long)


        private external fun native_setDocUuids(_nativeRef: Long,
                                                docs: ArrayList<UUID>) : DeleteFilterForTaskCardsFactory

        private external fun native_setDocCloudIds(_nativeRef: Long,
                                                   docs: ArrayList<Long>) : DeleteFilterForTaskCardsFactory

        private external fun native_setOwnerFace(_nativeRef: Long,
                                                 face: UUID) : DeleteFilterForTaskCardsFactory

        private external fun native_build(_nativeRef: Long) : DeleteFilterForTaskCardsFactory
    }

    companion object {

        @JvmStatic
        external fun getObject(): DeleteFilterForTaskCardsFactory
    }

}
