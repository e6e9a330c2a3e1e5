/*
 * Builds a filter for reading task cards through a chain of setter calls on a factory object,
 * ending with build(). All filter state lives on the native side. The nested CppProxy holds a
 * nonzero native handle and turns each Kotlin call into a private external call that takes the
 * handle first, then returns whatever factory object the native code hands back. getObject() in
 * the companion is native and supplies the starting object. A proxy may be used only until
 * destroy() or finalization releases the handle.
 */
package ru.gardetra.sbis.tasks.generated

import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.SbisException

/**
 * Every setter returns the factory type, so calls can be chained, for example
 * getObject().setOwnerFace(face).setIsNeedSync(true).build(). Whether each call returns the same
 * object or a new one is up to the implementation.
 */
public abstract class ReadFilterForTaskCardsFactory {

    /**
     * Создание результирующего фильтра.
     */
    @Throws(SbisException::class)
    public abstract fun build(): ReadFilterForTaskCardsFactory

    /**
     * Получить значение хэш-кода.
     */
    public abstract fun getHash(): Long

    /**
     * Установить аккаунт.
     */
    public abstract fun setAccount(account: Int?): ReadFilterForTaskCardsFactory

    /**
     * Установить идентификатор связанного документа cloud-формата.
     */
    public abstract fun setDocCloudId(docCloudId: Long): ReadFilterForTaskCardsFactory

    /**
     * Установить внешний идентификатор документа.
     */
    public abstract fun setDocExtId(docExtId: String): ReadFilterForTaskCardsFactory

    /**
     * Установить идентификатор документа в формате UUID.
     */
    public abstract fun setDocUuid(docUuid: UUID): ReadFilterForTaskCardsFactory

    /**
     * Установить облачный идентификатор события.
     */
    public abstract fun setEventCloudId(eventCloudId: Long): ReadFilterForTaskCardsFactory

    /**
     * Установить идентификатор события в формате UUID.
     */
    public abstract fun setEventUuid(eventUuid: UUID): ReadFilterForTaskCardsFactory

    /**
     * Установить значение флага `Необходимость синхронизации`.
     */
    public abstract fun setIsNeedSync(isNeedSync: Boolean): ReadFilterForTaskCardsFactory

    /**
     * Установить идентификатор связанного документа в формате UUID.
     */
    public abstract fun setLinkedDocument(document: UUID): ReadFilterForTaskCardsFactory

    /**
     * Установить идентификатор лица, являющегося владельцем.
     */
    public abstract fun setOwnerFace(face: UUID): ReadFilterForTaskCardsFactory

    /**
     * Установить операцию, для которой выполняется чтение.
     */
    public abstract fun setReadForOperation(operationType: ExecuteButtonOperationType): ReadFilterForTaskCardsFactory

    /**
     * Установить тип реестра.
     */
    public abstract fun setRegistry(registry: BranchType): ReadFilterForTaskCardsFactory

    /**
     * Установить тип реестра и идентификатор.
     */
    public abstract fun setRegistry(tab: BranchType, uuid: UUID?): ReadFilterForTaskCardsFactory

    /**
     * Установить идентификатор поручения.
     */
    public abstract fun setRegistryTaskCloudId(registryTaskCloudId: Long): ReadFilterForTaskCardsFactory

    /**
     * Установить uuid поручения.
     */
    public abstract fun setRegistryTaskUuid(registryTaskUuid: UUID): ReadFilterForTaskCardsFactory

    /**
     * Установить тип синхронизации.
     */
    public abstract fun setSyncType(syncType: SyncType): ReadFilterForTaskCardsFactory

    /**
     * Установить признак чтения без изменения флага непрочитанности.
     */
    public abstract fun setWithoutChangeOfUnreadFlag(withoutChangeOfUnreadFlag: Boolean): ReadFilterForTaskCardsFactory

    /**
     * Backed by a native object, this class keeps no filter values of its own. It holds only the
     * handle and a destroyed flag.
     */
    public class CppProxy
    public constructor(nativeRef: Long) : ru.gardetra.sbis.tasks.generated.ReadFilterForTaskCardsFactory() {
        // Passed as the first argument of every external call. It is assigned in the init block
        // after the zero check, so it is never 0 on a constructed proxy.
        private val nativeRef: Long
        // Starts false and is switched to true once, by destroy(). The assertion in each override
        // reads it to catch use after release.
        private val destroyed = AtomicBoolean(false)

        /**
         * Освобождает нативный объект, повторные вызовы ничего не делают.
         */
        public fun destroy() {
            // getAndSet(true) returns the previous value atomically. The first call sees false and
            // releases the handle; a second call, or a finalizer racing with it, sees true and
            // skips nativeDestroy. The native object is therefore released at most once.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef)
            }
        }

        // The JVM may call this when the proxy becomes unreachable, so an undestroyed handle is
        // still released. If destroy() already ran, the guard makes this a no-op.
        fun finalize() {
            destroy()
        }

        override fun build(): ReadFilterForTaskCardsFactory {
            // Assertions run only when the JVM is started with them enabled. Without them this
            // check does nothing, and the call proceeds to the native method.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // The built filter comes back typed as the factory itself. The abstract declaration
            // marks this call as able to throw SbisException.
            return native_build(nativeRef)
        }

        override fun getHash(): Long {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // The proxy neither computes nor caches the hash, so each call crosses into native
            // code and returns its value unchanged.
            return native_getHash(nativeRef)
        }

        override fun setAccount(account: Int?): ReadFilterForTaskCardsFactory {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // account is a nullable Int and is handed on as is, so null reaches the native setter
            // instead of being replaced here.
            return native_setAccount(nativeRef, account)
        }

        override fun setDocCloudId(docCloudId: Long): ReadFilterForTaskCardsFactory {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_setDocCloudId(nativeRef, docCloudId)
        }

        override fun setDocExtId(docExtId: String): ReadFilterForTaskCardsFactory {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // The string is forwarded without any trimming or emptiness check on this side.
            return native_setDocExtId(nativeRef, docExtId)
        }

        override fun setDocUuid(docUuid: UUID): ReadFilterForTaskCardsFactory {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_setDocUuid(nativeRef, docUuid)
        }

        override fun setEventCloudId(eventCloudId: Long): ReadFilterForTaskCardsFactory {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_setEventCloudId(nativeRef, eventCloudId)
        }

        override fun setEventUuid(eventUuid: UUID): ReadFilterForTaskCardsFactory {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_setEventUuid(nativeRef, eventUuid)
        }

        override fun setIsNeedSync(isNeedSync: Boolean): ReadFilterForTaskCardsFactory {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_setIsNeedSync(nativeRef, isNeedSync)
        }

        override fun setLinkedDocument(document: UUID): ReadFilterForTaskCardsFactory {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_setLinkedDocument(nativeRef, document)
        }

        override fun setOwnerFace(face: UUID): ReadFilterForTaskCardsFactory {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_setOwnerFace(nativeRef, face)
        }

        override fun setReadForOperation(operationType: ExecuteButtonOperationType): ReadFilterForTaskCardsFactory {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // The enum value is passed to native code with no conversion here.
            return native_setReadForOperation(nativeRef, operationType)
        }

        override fun setRegistry(registry: BranchType): ReadFilterForTaskCardsFactory {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // The two native_setRegistry externals differ in parameter count. This one-argument
            // form calls the two-parameter native, and the tab-plus-uuid form below calls the
            // three-parameter one.
            return native_setRegistry(nativeRef, registry)
        }

        override fun setRegistryTaskCloudId(registryTaskCloudId: Long): ReadFilterForTaskCardsFactory {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_setRegistryTaskCloudId(nativeRef, registryTaskCloudId)
        }

        override fun setRegistryTaskUuid(registryTaskUuid: UUID): ReadFilterForTaskCardsFactory {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_setRegistryTaskUuid(nativeRef, registryTaskUuid)
        }

        override fun setSyncType(syncType: SyncType): ReadFilterForTaskCardsFactory {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_setSyncType(nativeRef, syncType)
        }

        override fun setWithoutChangeOfUnreadFlag(withoutChangeOfUnreadFlag: Boolean): ReadFilterForTaskCardsFactory {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_setWithoutChangeOfUnreadFlag(nativeRef, withoutChangeOfUnreadFlag)
        }

        override fun setRegistry(tab: BranchType, uuid: UUID?): ReadFilterForTaskCardsFactory {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // uuid is nullable and is forwarded as is, including null.
            return native_setRegistry(nativeRef, tab, uuid)
        }

        // These externals are bound through JNI. The library providing them must be loaded before
        // the first call, or the call fails with UnsatisfiedLinkError.
        private external fun nativeDestroy(nativeRef: Long)
        private external fun native_build(nativeRef: Long): ReadFilterForTaskCardsFactory
        private external fun native_getHash(nativeRef: Long): Long
        private external fun native_setAccount(nativeRef: Long, account: Int?): ReadFilterForTaskCardsFactory
        private external fun native_setDocCloudId(nativeRef: Long, docCloudId: Long): ReadFilterForTaskCardsFactory
        private external fun native_setDocExtId(nativeRef: Long, docExtId: String): ReadFilterForTaskCardsFactory
        private external fun native_setDocUuid(nativeRef: Long, docUuid: UUID): ReadFilterForTaskCardsFactory
        private external fun native_setEventCloudId(nativeRef: Long, eventCloudId: Long): ReadFilterForTaskCardsFactory
        private external fun native_setEventUuid(nativeRef: Long, eventUuid: UUID): ReadFilterForTaskCardsFactory
        private external fun native_setIsNeedSync(nativeRef: Long, isNeedSync: Boolean): ReadFilterForTaskCardsFactory
        private external fun native_setLinkedDocument(nativeRef: Long, document: UUID): ReadFilterForTaskCardsFactory
        private external fun native_setOwnerFace(nativeRef: Long, face: UUID): ReadFilterForTaskCardsFactory
        private external fun native_setReadForOperation(nativeRef: Long, operationType: ExecuteButtonOperationType): ReadFilterForTaskCardsFactory
        private external fun native_setRegistry(nativeRef: Long, registry: BranchType): ReadFilterForTaskCardsFactory
        private external fun native_setRegistryTaskCloudId(nativeRef: Long, registryTaskCloudId: Long): ReadFilterForTaskCardsFactory
        private external fun native_setRegistryTaskUuid(nativeRef: Long, registryTaskUuid: UUID): ReadFilterForTaskCardsFactory
        private external fun native_setSyncType(nativeRef: Long, syncType: SyncType): ReadFilterForTaskCardsFactory
        private external fun native_setWithoutChangeOfUnreadFlag(nativeRef: Long, withoutChangeOfUnreadFlag: Boolean): ReadFilterForTaskCardsFactory
        private external fun native_setRegistry(nativeRef: Long, tab: BranchType, uuid: UUID?): ReadFilterForTaskCardsFactory

        init {
            // The exception is thrown before nativeRef is assigned, so no proxy comes out of the
            // constructor holding a 0 handle.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
            this.nativeRef = nativeRef
        }
    }

    public companion object {
        @JvmStatic
        public external fun getObject(): ReadFilterForTaskCardsFactory
    }
}
