package ru.gardetra.sbis.mobile.docflow.generated

import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.docflow.generated.Document
import ru.gardetra.sbis.docflow.generated.EventCreateFilter
import ru.gardetra.sbis.docflow.generated.EventFilter
import ru.gardetra.sbis.docflow.generated.EventModel
import ru.gardetra.sbis.docflow.generated.EventRecord
import ru.gardetra.sbis.service.generated.CrudException
import ru.gardetra.sbis.service.generated.EntityCreatingException
import ru.gardetra.sbis.service.generated.EntityDeletingException
import ru.gardetra.sbis.service.generated.EntityReadingException
import ru.gardetra.sbis.service.generated.EntityUpdatingException

/**
 * Интерфейс работы с событиями документа. События принадлежат документам и описывают их жизненный цикл: когда документ
 * был отправлен, подписан, согласован, исполнен и прочие.
 *
 */
abstract class MobileEvent {

    /**
     * Создать новую запись
     *
     */
    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    abstract fun create(): EventRecord
    /**
     * Создать новую запись с заданными параметрами
     *
     * @param filter параметры создания.
     * @return созданная запись
     */
    abstract fun create(filter: EventCreateFilter): EventRecord

    /**
     * Создать стартовое событие документа
     *
     * @param doc документ
     * @return идентификатор события или null
     */
    abstract fun createStartEvent(doc: Document): UUID?
    /**
     * Удалить запись
     * @param id идентификатор записи
     * @return true - когда запись успешно удалена, иначе false
     */
    @Throws(EntityDeletingException::class, CrudException::class, SbisException::class)
    abstract fun delete(id: UUID): Boolean
    /**
     * Прочитать записи из БД
     * @param f фильтр выборки записей БД
     * @return результат выборки записей EventRecord
     */
    abstract fun list(f: EventFilter): ListResultOfEventRecordMapOfStringString
    /**
     * Прочитать записи по списку первичных ключей.
     *
     * @param ids коллекция первичных ключей
     * @return коллекция объектов EventRecord с переданными первичными ключами
     */
    abstract fun read(ids: ArrayList<UUID>): ArrayList<EventRecord>
    /**
     * Прочитать запись
     * @param id идентификатор записи
     * @return запись, если найдена, иначе null
     */
    @Throws(EntityReadingException::class, CrudException::class, SbisException::class)
    abstract fun read(id: UUID): EventRecord?
    abstract fun readRecords(filter: EventFilter): ArrayList<EventModel>
    /**
     * Обновить данные из БД
     * @param f фильтр выборки записей БД
     * @return результат выборки записей EventRecord
     */
    abstract fun refresh(f: EventFilter): ListResultOfEventRecordMapOfStringString
    @Throws(EntityUpdatingException::class, CrudException::class, SbisException::class)
    abstract fun update(m: EventRecord): EventRecord

    abstract fun dataRefreshed(): DataRefreshedMobileEventEvent

    /**
     * Implemented natively and keyed by account name. The return type is non-null, so the binding
     * must always return an object.
     */
    companion object {
        /**
         * Получение экземпляра интерфейса
         *
         * @param account имя учетной записи
         * @return Интерфейс работы с локальным хранилищем событий
         */
        @JvmStatic
        external fun instance(account: String): MobileEvent
    }

    /**
     * Proxy over a native object. A zero handle is rejected here, so every method can pass
     * nativeRef without checking it again.
     */
    class CppProxy(private var nativeRef: Long) : MobileEvent() {
        /**
         * Set once by destroy(). getAndSet keeps the native release to one call when destroy() and
         * finalize() race.
         */
        private var destroyed: AtomicBoolean = AtomicBoolean(false)
        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        override fun create(): EventRecord {
            // This check runs only when JVM assertions are enabled.
            assert(!destroyed.get())
            return native_create(nativeRef)
        }
        /**
         * native_create is overloaded, so JNI binds each overload to a symbol that includes its
         * argument signature. Renaming or retyping a parameter needs a matching native export.
         */
        private external fun native_create(__nativeRef: Long): EventRecord

        override fun create(filter: EventCreateFilter): EventRecord {
            assert(!destroyed.get())
            return native_create(nativeRef, filter)
        }
        private external fun native_create(__nativeRef: Long, filter: EventCreateFilter): EventRecord

        /**
         * A null result means no start event id was produced for the document.
         */
        override fun createStartEvent(doc: Document): UUID? {
            assert(!destroyed.get())
            return native_createStartEvent(nativeRef, doc)
        }
        private external fun native_createStartEvent(__nativeRef: Long, doc: Document): UUID?

        override fun delete(id: UUID): Boolean {
            assert(!destroyed.get())
            return native_delete(nativeRef, id)
        }
        private external fun native_delete(__nativeRef: Long, id: UUID): Boolean

        override fun list(f: EventFilter): ListResultOfEventRecordMapOfStringString {
            assert(!destroyed.get())
            return native_list(nativeRef, f)
        }
        private external fun native_list(__nativeRef: Long, f: EventFilter): ListResultOfEventRecordMapOfStringString

        override fun read(ids: ArrayList<UUID>): ArrayList<EventRecord> {
            assert(!destroyed.get())
            return native_read(nativeRef, ids)
        }
        /**
         * The two native_read overloads are told apart by argument type, a UUID list versus a
         * single UUID. Both rely on signature-qualified JNI symbols.
         */
        private external fun native_read(__nativeRef: Long, ids: ArrayList<UUID>): ArrayList<EventRecord>

        override fun read(id: UUID): EventRecord? {
            assert(!destroyed.get())
            return native_read(nativeRef, id)
        }
        private external fun native_read(__nativeRef: Long, id: UUID): EventRecord?

        override fun readRecords(filter: EventFilter): ArrayList<EventModel> {
            assert(!destroyed.get())
            return native_readRecords(nativeRef, filter)
        }
        private external fun native_readRecords(__nativeRef: Long, filter: EventFilter): ArrayList<EventModel>

        override fun refresh(f: EventFilter): ListResultOfEventRecordMapOfStringString {
            assert(!destroyed.get())
            return native_refresh(nativeRef, f)
        }
        private external fun native_refresh(__nativeRef: Long, f: EventFilter): ListResultOfEventRecordMapOfStringString

        override fun update(m: EventRecord): EventRecord {
            assert(!destroyed.get())
            return native_update(nativeRef, m)
        }
        private external fun native_update(__nativeRef: Long, m: EventRecord): EventRecord

        override fun dataRefreshed(): DataRefreshedMobileEventEvent {
            assert(!destroyed.get())
            return native_dataRefreshed(nativeRef)
        }
        private external fun native_dataRefreshed(__nativeRef: Long): DataRefreshedMobileEventEvent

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
