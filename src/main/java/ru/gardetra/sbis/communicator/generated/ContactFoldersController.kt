/*
 * Declares the contact-folder operations as an abstract class and backs them with CppProxy, a
 * subclass that holds a native handle and forwards every call across JNI. A caller gets a
 * controller from the static native instance() and then calls list, refresh or one of the folder
 * commands. Each CppProxy override checks the destroyed flag, then passes nativeRef and its
 * unchanged arguments to a matching private external function. The native object is released once,
 * by whichever of destroy() or finalize() sets the flag first.
 */
package ru.gardetra.sbis.communicator.generated

import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.JvmStatic

/**
 * Интерфейс контроллера папок контактов.
 */
abstract class ContactFoldersController {
    /**
     * Возвращает список папок.
     */
    abstract fun list(f: ru.gardetra.sbis.communicator.generated.ContactFoldersFilter): ru.gardetra.sbis.communicator.generated.ListResultOfContactFolderMapOfStringString
    /**
     * Переименовать папку с идентификатором folderUuid, задав ей имя newName.
     */
    abstract fun renameFolder(folderUuid: java.util.UUID, newName: String): ru.gardetra.sbis.common.generated.CommandStatus
    /**
     * Перенести папку с идентификатором folderUuid на уровень выше (или ниже), в
     * зависимости от соответствующего direction.
     */
    abstract fun moveFolder(folderUuid: java.util.UUID, direction: ru.gardetra.sbis.common.generated.MoveDirection): ru.gardetra.sbis.common.generated.CommandStatus
    /**
     * Перенести папку с идентификатором folderUuid в папку с идентификатором targetFolderUuid.
     */
    abstract fun moveFolderTo(folderUuid: java.util.UUID, targetFolderUuid: java.util.UUID?): ru.gardetra.sbis.common.generated.CommandStatus
    /**
     * Добавить новую папку с именем folderName в папку с идентификатором parentUuid.
     */
    abstract fun createFolder(parentUuid: java.util.UUID?, folderName: String): ru.gardetra.sbis.communicator.generated.ContactFolderResult
    /**
     * Удалить папку с идентификатором folderUuid.
     */
    abstract fun deleteFolder(folderUuid: java.util.UUID): ru.gardetra.sbis.common.generated.CommandStatus
    /**
     * Проверяет наличие папок контактов.
     */
    abstract fun haveContactFolders(allFolders: Boolean): Boolean
    /**
     * Обновляет данные контроллера.
     */
    abstract fun refresh(f: ru.gardetra.sbis.communicator.generated.ContactFoldersFilter): ru.gardetra.sbis.communicator.generated.ListResultOfContactFolderMapOfStringString

    /**
     * Данные обновлены
     */
    abstract fun dataRefreshed(): DataRefreshedContactFoldersControllerEvent

    /**
     * Wraps one native object by its handle. The handle is fixed at construction and every
     * override reads it, so a proxy stays tied to that object for its whole life.
     */
    class CppProxy(private var nativeRef: Long) : ContactFoldersController() {
        /**
         * Set by the first destroy() only. getAndSet lets exactly one thread or the finalizer see
         * false, so nativeDestroy runs at most once per handle.
         */
        private var destroyed = AtomicBoolean(false)

        init {
            // A zero handle is rejected up front, so no proxy exists without a native object
            // behind it. For example, CppProxy(0L) throws RuntimeException before any method can
            // be called.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        /**
         * The JVM calls this when it collects the proxy, so a handle the caller never destroyed is
         * still released. After an explicit destroy() this call finds the flag already set and
         * does nothing.
         */
        fun finalize() {
            destroy()
        }

        fun destroy() {
            // The caller and the finalizer may both call this. Only the call that flips the flag
            // from false to true reaches nativeDestroy; every later call sees true and skips it.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef)
        }
        /**
         * Frees the native object behind nativeRef. After this, the overrides must no longer
         * forward calls.
         */
        private external fun nativeDestroy(nativeRef: Long)

        override fun list(f: ru.gardetra.sbis.communicator.generated.ContactFoldersFilter): ru.gardetra.sbis.communicator.generated.ListResultOfContactFolderMapOfStringString {
            // Kotlin's assert is evaluated only when JVM assertions are enabled, so this guard
            // works as a debugging check rather than a runtime barrier.
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            // ContactFoldersFilter has no fields, so the argument carries no selection data to the
            // native call.
            return native_list(this.nativeRef, f)
        }
        private external fun native_list(nativeRef: Long,
                                         filter: ru.gardetra.sbis.communicator.generated.ContactFoldersFilter):
                ru.gardetra.sbis.communicator.generated.ListResultOfContactFolderMapOfStringString

        /**
         * The rename is forwarded unchanged, and newName is not validated in Kotlin. The
         * CommandStatus comes from the native side.
         */
        override fun renameFolder(folderUuid: java.util.UUID, newName: String): ru.gardetra.sbis.common.generated.CommandStatus {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_renameFolder(this.nativeRef, folderUuid, newName)
        }
        private external fun native_renameFolder(nativeRef: Long,
                                                 folderUuid: java.util.UUID,
                                                 newName: String):
                ru.gardetra.sbis.common.generated.CommandStatus

        /**
         * direction is passed as the enum object, and which way the folder moves is decided
         * natively.
         */
        override fun moveFolder(folderUuid: java.util.UUID, direction: ru.gardetra.sbis.common.generated.MoveDirection): ru.gardetra.sbis.common.generated.CommandStatus {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_moveFolder(this.nativeRef, folderUuid, direction)
        }
        private external fun native_moveFolder(nativeRef: Long,
                                               folderUuid: java.util.UUID,
                                               direction: ru.gardetra.sbis.common.generated.MoveDirection):
                ru.gardetra.sbis.common.generated.CommandStatus

        /**
         * targetFolderUuid may be null, and a null is forwarded as is. The proxy does not resolve
         * it to any folder.
         */
        override fun moveFolderTo(folderUuid: java.util.UUID, targetFolderUuid: java.util.UUID?): ru.gardetra.sbis.common.generated.CommandStatus {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_moveFolderTo(this.nativeRef, folderUuid, targetFolderUuid)
        }
        private external fun native_moveFolderTo(nativeRef: Long,
                                                 folderUuid: java.util.UUID,
                                                 targetFolderUuid: java.util.UUID?):
                ru.gardetra.sbis.common.generated.CommandStatus

        /**
         * parentUuid may be null. Unlike the status-returning commands, this one returns a
         * ContactFolderResult built by the native side.
         */
        override fun createFolder(parentUuid: java.util.UUID?, folderName: String): ru.gardetra.sbis.communicator.generated.ContactFolderResult {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_createFolder(this.nativeRef, parentUuid, folderName)
        }
        private external fun native_createFolder(nativeRef: Long,
                                                 parentUuid: java.util.UUID?,
                                                 folderName: String):
                ru.gardetra.sbis.communicator.generated.ContactFolderResult

        override fun deleteFolder(folderUuid: java.util.UUID): ru.gardetra.sbis.common.generated.CommandStatus {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_deleteFolder(this.nativeRef, folderUuid)
        }
        private external fun native_deleteFolder(nativeRef: Long,
                                                 folderUuid: java.util.UUID):
                ru.gardetra.sbis.common.generated.CommandStatus

        /**
         * allFolders is forwarded without interpretation, and the native boolean is returned
         * directly.
         */
        override fun haveContactFolders(allFolders: Boolean): Boolean {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_haveContactFolders(this.nativeRef, allFolders)
        }
        private external fun native_haveContactFolders(nativeRef: Long,
                                                       allFolders: Boolean):
                Boolean

        /**
         * This has the same filter and result types as list. The proxy handles both the same way,
         * so any difference between them lies in the native code.
         */
        override fun refresh(f: ru.gardetra.sbis.communicator.generated.ContactFoldersFilter): ru.gardetra.sbis.communicator.generated.ListResultOfContactFolderMapOfStringString {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_refresh(this.nativeRef, f)
        }
        private external fun native_refresh(nativeRef: Long,
                                            filter: ru.gardetra.sbis.communicator.generated.ContactFoldersFilter):
                ru.gardetra.sbis.communicator.generated.ListResultOfContactFolderMapOfStringString

        /**
         * Relays the event object produced natively; the proxy neither creates nor caches it.
         */
        override fun dataRefreshed(): DataRefreshedContactFoldersControllerEvent {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_dataRefreshed(this.nativeRef)
        }
        private external fun native_dataRefreshed(nativeRef: Long): DataRefreshedContactFoldersControllerEvent
    }

    companion object {

        /**
         * Возвращает экземпляр контроллера папок контактов.
         */
        @JvmStatic
        external fun instance(): ContactFoldersController

    }
}
