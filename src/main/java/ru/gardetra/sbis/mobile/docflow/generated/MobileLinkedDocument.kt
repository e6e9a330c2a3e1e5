package ru.gardetra.sbis.mobile.docflow.generated

import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.docflow.generated.LinkedDocFilter
import ru.gardetra.sbis.docflow.generated.LinkedDocument
import ru.gardetra.sbis.docflow.generated.LinkedDocumentException
import ru.gardetra.sbis.service.generated.CrudException
import ru.gardetra.sbis.service.generated.EntityCreatingException
import ru.gardetra.sbis.service.generated.EntityDeletingException
import ru.gardetra.sbis.service.generated.EntityReadingException
import ru.gardetra.sbis.service.generated.EntityUpdatingException

/**
 * Интерфейс работы со связанными документами
 *
 */
abstract class MobileLinkedDocument {

    /**
     * Запустить механизм отложенной отправки
     *
     * @param filter фильтр на идентификаторы связываемых документов
     * @return true - операция выполнена успешно, false - нет
     */
    @Throws(LinkedDocumentException::class, SbisException::class)
    abstract fun asyncPush(filter: LinkedDocFilter): Boolean
    /**
     * Создать новый элемент ЛС
     *
     * @return Созданный элемент ЛС
     */
    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    abstract fun create(): LinkedDocument
    /**
     * Отправить запрос на связывание документов
     *
     * @param linkedDocument Связываемый документ
     * @return выполнилось ли связывание
     */

    @Throws(LinkedDocumentException::class, SbisException::class)
    abstract fun createAsync(linkedDocument: LinkedDocument): Boolean
    /**
     * Создать локальную запись о связывании документов
     *
     * @param linkedDocument Связываемый документ
     * @return была ли создана запись на связывание
     */
    @Throws(LinkedDocumentException::class, SbisException::class)
    abstract fun createLocal(linkedDocument: LinkedDocument): Boolean

    /**
     * Событие принудительного обновления данных.
     *
     * @return событие принудительного обновления
     */
    abstract fun dataRefreshed(): DataRefreshedMobileLinkedDocumentEvent

    /**
     * Удалить LinkedDocument
     *
     * @param id основной идентификатор LinkedDocument
     * @return успешно ли
     */
    @Throws(EntityDeletingException::class, CrudException::class, SbisException::class)
    abstract fun delete(id: UUID): Boolean
    /**
     * Отправить запрос на отвязывание документов
     *
     * @param sourceUuid На связывание какого документа направлен запрос
     * @param uuid Связываемый документ
     * @return успешно ли
     */
    abstract fun deleteAsync(sourceUuid: UUID, uuid: UUID): Boolean
    /**
     * Получить список связанных документов
     *
     * @param f фильтр
     * @return record с результатами операции
     */
    abstract fun list(f: LinkedDocFilter): ListResultOfLinkedDocumentMapOfStringString
    /**
     * Прочитать связанный документ по числовому идентификатору
     *
     * @param l идентификатор
     * @return найденный связанный документ или null
     */
    abstract fun read(l: Long): LinkedDocument?
    @Throws(EntityReadingException::class, CrudException::class, SbisException::class)
    abstract fun read(id: UUID): LinkedDocument?
    /**
     * Прочитать связь
     *
     * @param sourceId первичный ключ on_item
     * @param linkedId первичный ключ to_item
     * @return (LinkedDocument?) найденный связанный документ
     */
    abstract fun read(sourceId: UUID, linkedId: UUID): LinkedDocument?
    /**
     * Обновить данные из БД
     * @param f регламент выборки записей из бд
     * @return результат выборки связанных документов
     */
    abstract fun refresh(f: LinkedDocFilter): ListResultOfLinkedDocumentMapOfStringString
    @Throws(EntityUpdatingException::class, CrudException::class, SbisException::class)
    abstract fun update(m: LinkedDocument): LinkedDocument

    /**
     * Implemented natively and keyed by account name. The return type is non-null, so the binding
     * must always return an object.
     */
    companion object {
        /**
         * Получить интерфейс работы со связанными документами
         *
         * @param account учетная запись
         */
        @JvmStatic
        external fun instance(account: String): MobileLinkedDocument
    }

    /**
     * Proxy over a native object. A zero handle is rejected here, so every method can pass
     * nativeRef without checking it again.
     */
    class CppProxy(private var nativeRef: Long) : MobileLinkedDocument() {
        /**
         * Set once by destroy(). getAndSet keeps the native release to one call when destroy() and
         * finalize() race.
         */
        private var destroyed: AtomicBoolean = AtomicBoolean(false)
        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        override fun asyncPush(filter: LinkedDocFilter): Boolean {
            // This check runs only when JVM assertions are enabled.
            assert(!destroyed.get())
            return native_asyncPush(nativeRef, filter)
        }
        private external fun native_asyncPush(__nativeRef: Long, filter: LinkedDocFilter): Boolean

        override fun create(): LinkedDocument {
            assert(!destroyed.get())
            return native_create(nativeRef)
        }
        private external fun native_create(__nativeRef: Long): LinkedDocument

        override fun createAsync(linkedDocument: LinkedDocument): Boolean {
            assert(!destroyed.get())
            return native_createAsync(nativeRef, linkedDocument)
        }
        private external fun native_createAsync(__nativeRef: Long, linkedDocument: LinkedDocument): Boolean

        override fun createLocal(linkedDocument: LinkedDocument): Boolean {
            assert(!destroyed.get())
            return native_createLocal(nativeRef, linkedDocument)
        }
        private external fun native_createLocal(__nativeRef: Long, linkedDocument: LinkedDocument): Boolean

        override fun dataRefreshed(): DataRefreshedMobileLinkedDocumentEvent {
            assert(!destroyed.get())
            return native_dataRefreshed(nativeRef)
        }
        private external fun native_dataRefreshed(__nativeRef: Long): DataRefreshedMobileLinkedDocumentEvent

        override fun delete(id: UUID): Boolean {
            assert(!destroyed.get())
            return native_delete(nativeRef, id)
        }
        private external fun native_delete(__nativeRef: Long, id: UUID): Boolean

        /**
         * Argument order matters: the source document comes first, then the linked one. Swapping
         * two UUIDs compiles silently.
         */
        override fun deleteAsync(sourceUuid: UUID, uuid: UUID): Boolean {
            assert(!destroyed.get())
            return native_deleteAsync(nativeRef, sourceUuid, uuid)
        }
        private external fun native_deleteAsync(__nativeRef: Long, sourceUuid: UUID, uuid: UUID): Boolean

        override fun list(f: LinkedDocFilter): ListResultOfLinkedDocumentMapOfStringString {
            assert(!destroyed.get())
            return native_list(nativeRef, f)
        }
        private external fun native_list(__nativeRef: Long, f: LinkedDocFilter): ListResultOfLinkedDocumentMapOfStringString

        /**
         * Reads by numeric id, as distinct from the UUID overloads below. All three return null
         * when nothing is found.
         */
        override fun read(l: Long): LinkedDocument? {
            assert(!destroyed.get())
            return native_read(nativeRef, l)
        }
        /**
         * Three native_read overloads share one name and are told apart by argument types (Long,
         * UUID, UUID pair). JNI binds each to a signature-qualified symbol, so a parameter type
         * change needs a matching native export.
         */
        private external fun native_read(__nativeRef: Long, l: Long): LinkedDocument?

        override fun read(id: UUID): LinkedDocument? {
            assert(!destroyed.get())
            return native_read(nativeRef, id)
        }
        private external fun native_read(__nativeRef: Long, id: UUID): LinkedDocument?

        override fun read(sourceId: UUID, linkedId: UUID): LinkedDocument? {
            assert(!destroyed.get())
            return native_read(nativeRef, sourceId, linkedId)
        }
        private external fun native_read(__nativeRef: Long, sourceId: UUID, linkedId: UUID): LinkedDocument?

        override fun refresh(f: LinkedDocFilter): ListResultOfLinkedDocumentMapOfStringString {
            assert(!destroyed.get())
            return native_refresh(nativeRef, f)
        }
        private external fun native_refresh(__nativeRef: Long, f: LinkedDocFilter): ListResultOfLinkedDocumentMapOfStringString

        override fun update(m: LinkedDocument): LinkedDocument {
            assert(!destroyed.get())
            return native_update(nativeRef, m)
        }
        private external fun native_update(__nativeRef: Long, m: LinkedDocument): LinkedDocument

        /**
         * Runs only if the proxy is collected. Calling destroy() earlier makes this a no-op
         * through the flag.
         */
        fun finalize() {
            destroy()
        }

        fun destroy() {
            val isDestroyed = destroyed.getAndSet(true)
            if (!isDestroyed) nativeDestroy(nativeRef)
        }

        private external fun nativeDestroy(nativeRef: Long)
    }
}
