package ru.gardetra.sbis.docflow.generated

import java.util.ArrayList
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.service.generated.CrudException
import ru.gardetra.sbis.service.generated.EntityCreatingException
import ru.gardetra.sbis.service.generated.EntityDeletingException
import ru.gardetra.sbis.service.generated.EntityReadingException
import ru.gardetra.sbis.service.generated.EntityUpdatingException

/**
 * Интерфейс для связанных документов
 */
abstract class ILinkedDocument()
{
    /**
     * Создать новую модель
     * @return модель
    */
    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    abstract fun create(): LinkedDocument
    /** 
     * Сохранить список моделей в хранилище
     * @param models список моделей
     * @return флаг сохранения
    */
    abstract fun create(models: ArrayList<LinkedDocument>): Boolean
    /**
     * Сохранить модель в хранилище
     * @param linkedDocument модель
     * @return флаг сохранения
    */
    @Throws(LinkedDocumentException::class, SbisException::class)
    abstract fun create(linkedDocument: LinkedDocument): Boolean
    /** 
     * Событие обновления кэша
     * @return событие
    */
    abstract fun dataRefreshed(): DataRefreshedILinkedDocumentEvent
    /** 
     * Удалить модель по uuid исходящего документа
     * @param id uuid документа 
    */
    @Throws(EntityDeletingException::class, CrudException::class, SbisException::class)
    abstract fun delete(id: UUID): Boolean
    /** 
     * Удалить модель по primary key
     * @param id первичный ключ
     * @return флаг удаления
    */
    abstract fun deleteByPrimaryKey(id: Long): Boolean
    /** 
     * Удалить модели по uuid исходящего документа
     * @param sourceUuids uuid стартового документа
     * @return флаг удаления
    */
    abstract fun deleteBySourceUuid(sourceUuids: ArrayList<UUID>): Boolean
    /** 
     * Удалить модели по uuid исходящего документа
     * @param sourceUuids стартовый документ
     * @param excludedSyncStates состояния синхронизации связанных документов, которые не нужно удалять
     * @return флаг удаления
    */
    abstract fun deleteBySourceUuid(sourceUuids: ArrayList<UUID>, excludedSyncStates: ArrayList<Short>): Boolean
    /** 
     * Список связанных документов
     * @param f фильтр
     * @return список моделей
    */
    abstract fun list(f: LinkedDocFilter): ListResultOfLinkedDocumentMapOfStringString
    /** 
     * Прочитать модель по primary key
     * @param id первичный ключ
     * @return модель
    */
    abstract fun read(id: Long): LinkedDocument?
    /** 
     * Прочитать модель по uuid исходящего документа
     * @param id UUID документа 
     * @return модель
    */
    @Throws(EntityReadingException::class, CrudException::class, SbisException::class)
    abstract fun read(id: UUID): LinkedDocument?
    /** 
     * Прочитать модель по uuid исходящего документа и его связанного документа
     * @param sourceId UUID документа 
     * @param linkedId UUID связанного документа
     * @return модель
    */
    abstract fun read(sourceId: UUID, linkedId: UUID): LinkedDocument?
    /** 
     * Список связанных документов с рефрешем
     * @param f фильтр
     * @return список моделей
    */
    abstract fun refresh(f: LinkedDocFilter): ListResultOfLinkedDocumentMapOfStringString
    /** 
     * Изменить состояние синхронизации связи между документами
     * @param filter фильтр выборки связей между документами
     * @param syncState новое состояние синхронизации
    */
    abstract fun setSyncState(filter: LinkedDocFilter, syncState: Short)
    /** 
     * Обновить модель в хранилище
     * @return обновленная модель из БД
    */
    @Throws(EntityUpdatingException::class, CrudException::class, SbisException::class)
    abstract fun update(m: LinkedDocument): LinkedDocument

    /**
     * The factory is implemented natively and returns an ILinkedDocument for the given application
     * name.
     */
    companion object {
        @JvmStatic
        external fun instance(appName: String): ILinkedDocument
    }

    /**
     * Each instance owns the native object referenced by nativeRef and forwards each interface
     * call to it through JNI. Renaming any external function breaks its native binding.
     */
    class CppProxy(private val nativeRef: Long) : ILinkedDocument()
    {
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            // Rejecting a zero handle guarantees that every proxy refers to a real native object
            // before any call is forwarded.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        /**
         * If the owner never calls destroy, this releases the native object at garbage collection
         * time, which can happen much later or not at all before exit.
         */
        fun finalize() {
            destroy()
        }

        fun destroy() {
            // Only the first caller of getAndSet sees false, so the native object is released once
            // even if destroy and finalize overlap.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(nativeRef)
        }

        private external fun nativeDestroy(nativeRef: Long)

        override fun create(): LinkedDocument
        {
            // Calling after destroy is not allowed. The assertion catches it only when JVM
            // assertions are enabled; otherwise the released handle is still passed on.
            assert(!destroyed.get())
            return native_create(nativeRef)
        }
        private external fun native_create(nativeRef: Long): LinkedDocument

        /**
         * Only this overload declares LinkedDocumentException to Java callers; the list overload
         * declares no checked exceptions.
         */
        override fun create(linkedDocument: LinkedDocument): Boolean
        {
            assert(!destroyed.get())
            return native_create(nativeRef, linkedDocument)
        }
        private external fun native_create(nativeRef: Long, model: LinkedDocument): Boolean

        override fun create(models: ArrayList<LinkedDocument>): Boolean
        {
            assert(!destroyed.get())
            return native_create(nativeRef, models)
        }
        /**
         * native_create is overloaded three ways by argument type, so the native side must export
         * a signature-qualified symbol for each overload.
         */
        private external fun native_create(nativeRef: Long, models: ArrayList<LinkedDocument>): Boolean

        override fun dataRefreshed(): DataRefreshedILinkedDocumentEvent
        {
            assert(!destroyed.get())
            return native_dataRefreshed(nativeRef)
        }
        private external fun native_dataRefreshed(nativeRef: Long): DataRefreshedILinkedDocumentEvent

        override fun delete(id: UUID): Boolean
        {
            assert(!destroyed.get())
            return native_delete( nativeRef, id)
        }
        private external fun native_delete(nativeRef: Long, id: UUID): Boolean

        override fun deleteByPrimaryKey(id: Long): Boolean
        {
            assert(!destroyed.get())
            return native_deleteByPrimaryKey(nativeRef, id)
        }
        private external fun native_deleteByPrimaryKey(nativeRef: Long, id: Long): Boolean

        override fun deleteBySourceUuid(sourceUuids: ArrayList<UUID>): Boolean
        {
            assert(!destroyed.get())
            return native_deleteBySourceUuid(nativeRef, sourceUuids)
        }
        private external fun native_deleteBySourceUuid(nativeRef: Long, uuid: ArrayList<UUID>): Boolean

        override fun deleteBySourceUuid(sourceUuids: ArrayList<UUID>, excludedSyncStates: ArrayList<Short>): Boolean
        {
            assert(!destroyed.get())
            return native_deleteBySourceUuid(nativeRef, sourceUuids, excludedSyncStates)
        }
        /**
         * Parameter names never reach native code; only the order and types are bound. That is why
         * excludingSyncStates here can differ from excludedSyncStates in the public method.
         */
        private external fun native_deleteBySourceUuid(nativeRef: Long, uuid: ArrayList<UUID>, excludingSyncStates: ArrayList<Short>): Boolean

        override fun list(f: LinkedDocFilter): ListResultOfLinkedDocumentMapOfStringString
        {
            assert(!destroyed.get())
            return native_list(nativeRef, f)
        }
        private external fun native_list(nativeRef: Long, f: LinkedDocFilter): ListResultOfLinkedDocumentMapOfStringString

        override fun read(id: Long): LinkedDocument?
        {
            assert(!destroyed.get())
            return native_read(nativeRef, id)
        }
        private external fun native_read(nativeRef: Long, id: Long): LinkedDocument?

        override fun read(id: UUID): LinkedDocument?
        {
            assert( !destroyed.get())
            return native_read( nativeRef, id)
        }
        private external fun native_read(nativeRef: Long, id: UUID): LinkedDocument?

        override fun read(sourceId: UUID, linkedId: UUID): LinkedDocument?
        {
            assert( !destroyed.get())
            return native_read( nativeRef, sourceId, linkedId)
        }
        /**
         * Argument order matters here. sourceId goes first and linkedId second, so swapping them
         * looks up the relation in the opposite direction.
         */
        private external fun native_read(nativeRef: Long, id: UUID, linkedId: UUID): LinkedDocument?

        override fun refresh(f: LinkedDocFilter): ListResultOfLinkedDocumentMapOfStringString
        {
            assert(!destroyed.get())
            return native_refresh(nativeRef, f)
        }
        private external fun native_refresh(nativeRef: Long, f: LinkedDocFilter): ListResultOfLinkedDocumentMapOfStringString

        override fun setSyncState(filter: LinkedDocFilter, syncState: Short)
        {
            assert(!destroyed.get())
            native_setSyncState(nativeRef, filter, syncState)
        }
        private external fun native_setSyncState(nativeRef: Long, f: LinkedDocFilter, syncState: Short)

        override fun update(m: LinkedDocument): LinkedDocument
        {
            assert(!destroyed.get())
            return native_update(nativeRef, m)
        }
        private external fun native_update(nativeRef: Long, model: LinkedDocument): LinkedDocument
    }
}
