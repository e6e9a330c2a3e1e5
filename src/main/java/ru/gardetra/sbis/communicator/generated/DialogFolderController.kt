/*
 * Declares a dialog-folder controller contract: folder tree queries, folder create, rename, move
 * and delete, entity CRUD, filtered list and refresh, and a data-refreshed event. CppProxy
 * implements every operation by forwarding to a native object. Each override passes the stored
 * nonzero handle and its own arguments unchanged to the matching external function, and returns
 * whatever the native side returns. The native object is released by an explicit destroy call or
 * by finalize. An atomic flag lets only the first of these reach nativeDestroy. The companion
 * instance function obtains a controller from native code.
 */
package ru.gardetra.sbis.communicator.generated

import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.common.generated.CommandStatus
import ru.gardetra.sbis.common.generated.MoveDirection
import ru.gardetra.sbis.service.generated.CrudException
import ru.gardetra.sbis.service.generated.EntityCreatingException
import ru.gardetra.sbis.service.generated.EntityDeletingException
import ru.gardetra.sbis.service.generated.EntityReadingException
import ru.gardetra.sbis.service.generated.EntityUpdatingException

/**
 * Контроллер папок диалогов.
 *
 */
abstract class DialogFolderController {
    /** Возвращает результат получения корневой папки.*/
    abstract fun getRootFolder(): FolderResult

    /** Возвращает результат получения списка вложенных папок в заданной папке.
     * @param[recursive] Флаг получения всех вложенных папок.
     */
    abstract fun getChildFolderList(parentUuid: UUID?, recursive: Boolean): FolderListResult

    /** Возвращает папку по идентификатору с учётом фильтра диалогов.*/
    abstract fun getFolderByUuid(
        uuid: UUID?,
        dialogFilter: DialogFilter
    ): FolderResult

    /** Создает новую подпапку для выбранной папки с заданным наименованием.*/
    abstract fun createFolder(uuid: UUID?, title: String): FolderResult

    /** Переименование папки.*/
    abstract fun rename(folderUuid: UUID, newName: String): FolderResult

    /** Переместить папку в указанную.*/
    abstract fun moveToFolder(folderUuid: UUID, parentUuid: UUID?): FolderResult

    /** Удаление папки.*/
    abstract fun deleteFolder(folderUuid: UUID): CommandStatus

    /** Обновление позиции папки.*/
    abstract fun move(folderUuid: UUID, direction: MoveDirection): FolderListResult

    /**
     * Событие, сигнализирующее об обновлении данных.
     *
     */
    abstract fun dataRefreshed(): DataRefreshedDialogFolderControllerEvent

    /**
     * Метод создания новой сущности.
     *
     */
    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    abstract fun create(): DialogFolder

    /**
     * Метод обновления сущности.
     *
     */
    @Throws(EntityUpdatingException::class, CrudException::class, SbisException::class)
    abstract fun update(m: DialogFolder): DialogFolder

    /**
     * Метод чтения сущности по идентификатору.
     *
     */
    @Throws(EntityReadingException::class, CrudException::class, SbisException::class)
    abstract fun read(id: UUID): DialogFolder?

    /**
     * Метод удаления сущности по идентификатору.
     *
     */
    @Throws(EntityDeletingException::class, CrudException::class, SbisException::class)
    abstract fun delete(id: UUID): Boolean

    /**
     * Метод получения материализованного вью.
     *
     */
    abstract fun list(f: DialogFolderFilter): ListResultOfDialogFolderMapOfStringString

    /**
     * Метод обновления материализованного представления.
     *
     */
    abstract fun refresh(f: DialogFolderFilter): ListResultOfDialogFolderMapOfStringString

    /**
     * Прокси к нативной реализации контроллера.
     *
     */
    class CppProxy(nativeRef: Long) : DialogFolderController() {
        /**
         * Rejects a zero handle before any state is set. This block runs before the one that
         * assigns the field, because init blocks and property initializers run in declaration
         * order.
         */
        init {
            if (nativeRef == 0L)
            {
                throw RuntimeException("nativeRef is zero")
            }
        }

        /**
         * Handle to the native object. It is the first argument of every external call, so one
         * proxy always addresses the same native object.
         */
        private val nativeRef: Long

        /**
         * Starts false and is set to true only in destroy, where it records that the native object
         * has been released.
         */
        private val destroyed = AtomicBoolean(false)

        init {
            this.nativeRef = nativeRef
        }

        /**
         * The returned FolderResult comes straight from the native side, with no conversion here.
         */
        override fun getRootFolder(): FolderResult
        {
            this.destroyed.get()
            return native_getRootFolder(this.nativeRef)
        }

        /**
         * Both parentUuid, which may be null, and recursive are passed through without checks, so
         * any handling of a null parent happens natively.
         */
        override fun getChildFolderList(parentUuid: UUID?, recursive: Boolean): FolderListResult
        {
            this.destroyed.get()
            return native_getChildFolderList(this.nativeRef, parentUuid, recursive)
        }

        override fun getFolderByUuid(
            uuid: UUID?,
            dialogFilter: DialogFilter
        ): FolderResult
        {
            this.destroyed.get()
            return native_getFolderByUuid(this.nativeRef, uuid, dialogFilter)
        }

        override fun createFolder(uuid: UUID?, title: String): FolderResult
        {
            this.destroyed.get()
            return native_createFolder(this.nativeRef, uuid, title)
        }

        override fun rename(folderUuid: UUID, newName: String): FolderResult
        {
            this.destroyed.get()
            return native_rename(this.nativeRef, folderUuid, newName)
        }

        override fun moveToFolder(folderUuid: UUID, parentUuid: UUID?): FolderResult
        {
            this.destroyed.get()
            return native_moveToFolder(this.nativeRef, folderUuid, parentUuid)
        }

        /**
         * Reports its outcome as a CommandStatus, whereas the entity-level delete returns a
         * Boolean.
         */
        override fun deleteFolder(folderUuid: UUID): CommandStatus
        {
            this.destroyed.get()
            return native_deleteFolder(this.nativeRef, folderUuid)
        }

        override fun move(folderUuid: UUID, direction: MoveDirection): FolderListResult
        {
            this.destroyed.get()
            return native_move(this.nativeRef, folderUuid, direction)
        }

        /**
         * Each call obtains the event object from the native side; the proxy keeps no reference to
         * it.
         */
        override fun dataRefreshed(): DataRefreshedDialogFolderControllerEvent
        {
            this.destroyed.get()
            return native_dataRefreshed(this.nativeRef)
        }

        override fun create(): DialogFolder
        {
            this.destroyed.get()
            return native_create(this.nativeRef)
        }

        override fun update(m: DialogFolder): DialogFolder
        {
            this.destroyed.get()
            return native_update(this.nativeRef, m)
        }

        /**
         * Returns null whenever the native function does, matching the nullable DialogFolder?
         * type.
         */
        override fun read(id: UUID): DialogFolder?
        {
            this.destroyed.get()
            return native_read(this.nativeRef, id)
        }

        override fun delete(id: UUID): Boolean
        {
            this.destroyed.get()
            return native_delete(this.nativeRef, id)
        }

        override fun list(f: DialogFolderFilter): ListResultOfDialogFolderMapOfStringString
        {
            this.destroyed.get()
            return native_list(this.nativeRef, f)
        }

        override fun refresh(f: DialogFolderFilter): ListResultOfDialogFolderMapOfStringString
        {
            this.destroyed.get()
            return native_refresh(this.nativeRef, f)
        }

        /**
         * getAndSet returns the previous value atomically, so only the caller that sees false runs
         * nativeDestroy. For example, destroy() followed by finalize() frees the native object
         * once, and the second call finds true and does nothing.
         */
        fun destroy()
        {
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef)
        }
        /**
         * Calls destroy if the garbage collector finalizes the proxy, so a proxy that was never
         * destroyed explicitly can still release its native object. Calling destroy earlier frees
         * it at a known point.
         */
        fun finalize()
        {
            destroy()
        }
        /**
         * Each external function is implemented in a native library through JNI, which binds by
         * class and function name, so renaming one here breaks the link to its native counterpart.
         */
        private external fun nativeDestroy(nativeRef: Long)
        private external fun native_getRootFolder(_nativeRef: Long): FolderResult
        private external fun native_getChildFolderList(
            _nativeRef: Long,
            parentUuid: UUID?,
            recursive: Boolean
        ): FolderListResult
        private external fun native_getFolderByUuid(
            _nativeRef: Long,
            uuid: UUID?,
            dialogFilter: DialogFilter
        ): FolderResult
        private external fun native_createFolder(
            _nativeRef: Long,
            uuid: UUID?,
            title: String
        ): FolderResult
        private external fun native_rename(
            _nativeRef: Long,
            folderUuid: UUID,
            newName: String
        ): FolderResult
        private external fun native_moveToFolder(
            _nativeRef: Long,
            folderUuid: UUID,
            parentUuid: UUID?
        ): FolderResult
        private external fun native_deleteFolder(
            _nativeRef: Long,
            folderUuid: UUID
        ): CommandStatus
        /**
         * Returns a FolderListResult rather than the single FolderResult returned by the other
         * folder operations.
         */
        private external fun native_move(
            _nativeRef: Long,
            folderUuid: UUID,
            direction: MoveDirection
        ): FolderListResult
        private external fun native_dataRefreshed(_nativeRef: Long): DataRefreshedDialogFolderControllerEvent
        private external fun native_create(_nativeRef: Long): DialogFolder
        private external fun native_update(
            _nativeRef: Long,
            entity: DialogFolder
        ): DialogFolder
        private external fun native_read(
            _nativeRef: Long,
            id: UUID
        ): DialogFolder?
        private external fun native_delete(
            _nativeRef: Long,
            id: UUID
        ): Boolean
        /**
         * list and refresh share the same filter and result types; only the native function they
         * reach differs.
         */
        private external fun native_list(_nativeRef: Long, filter: DialogFolderFilter): ListResultOfDialogFolderMapOfStringString
        private external fun native_refresh(_nativeRef: Long, filter: DialogFolderFilter): ListResultOfDialogFolderMapOfStringString
    }

    companion object {
        @JvmStatic
        external fun instance(): DialogFolderController
    }
}
