/*
 * Defines the document controller contract and its native-backed implementation. Controller
 * declares create, read, update, delete, list and sync operations on DocumentModel, plus getters
 * for the regulation, passage, scanner, pricing and docflow facades. CppProxy implements each of
 * them by passing its stored native handle and the arguments to a matching external function and
 * returning that function's result unchanged. A Controller is obtained through the static native
 * instance(docType). The proxy's only state is the handle and a destroyed flag: once destroy() has
 * run, either directly or from finalize(), no method should be called, and each override asserts
 * this.
 */
package ru.gardetra.sbis.warehouse.docs.generated

import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.mobile.docflow.generated.IPassage
import ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow
import ru.gardetra.sbis.model.generated.BaseException
import ru.gardetra.sbis.regulation.generated.IRegulation
import ru.gardetra.sbis.service.generated.CrudException
import ru.gardetra.sbis.service.generated.EntityCreatingException
import ru.gardetra.sbis.service.generated.EntityDeletingException
import ru.gardetra.sbis.service.generated.EntityReadingException
import ru.gardetra.sbis.service.generated.EntityUpdatingException
import ru.gardetra.sbis.warehouse.pricing.generated.PricingFacade
import ru.gardetra.sbis.warehouse.scanner.generated.ScannerFacade

/** Предоставляет полный функционал для работы с документами. */
abstract class Controller {
    /**
     * Асинхронное сохранение документа
     */
    abstract fun asyncPush(id: UUID)

    /**
     * Создание и сохранение документа в БД без блокировки UI
     */
    @Throws(BaseException::class, SbisException::class)
    abstract fun createDocument(templ: DocumentModel): DocumentModel

    /**
     * Расширенное создание и сохранение документа в БД без блокировки UI
     */
    @Throws(BaseException::class, SbisException::class)
    abstract fun createDocument(`params`: CreateDocumentParams): DocumentModel

    /**
     * Создание документа с моделью по умолчанию
     */
    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    abstract fun create(): DocumentModel

    /**
     * Изменение документа
     */
    @Throws(EntityUpdatingException::class, CrudException::class, SbisException::class)
    abstract fun update(m: DocumentModel): DocumentModel
    @Throws(EntityReadingException::class, CrudException::class, SbisException::class)
    abstract fun `read`(id: UUID): DocumentModel?

    /**
     * Прочитать документ и поставить блокировку
     */
    @Throws(BaseException::class, SbisException::class)
    abstract fun readAndLock(id: UUID): DocumentModel?

    /**
     * Чтение списка документов по фильтру
     */
    abstract fun list(f: Filter): ListResultOfDocumentModelEventMetadataModel

    /**
     * Список всех документов не зависимо есть они в БД или дискретно проинициализированы в списке просмотра документов у пользователя
     */
    abstract fun refresh(f: Filter): ListResultOfDocumentModelEventMetadataModel
    @Throws(EntityDeletingException::class, CrudException::class, SbisException::class)
    abstract fun delete(id: UUID): Boolean

    /**
     * Провод документа по id
     */
    @Throws(BaseException::class, SbisException::class)
    abstract fun syncPush(id: UUID)

    /**
     * Получение документов с сервера по фильтру и синхронизация с БД
     */
    @Throws(BaseException::class, SbisException::class)
    abstract fun syncPull(f: Filter)
    /**
     * Takes a non-null String although native_statsDocumentAction accepts String?, so null never
     * reaches native code through this method.
     */
    abstract fun statsDocumentAction(action: String)

    /**
     * Получить uuid дополнительных полей
     */
    abstract fun addFieldsUuid(): UUID?

    /**
     * Включить/Выключить периодический опрос сервера на изменения документов
     */
    abstract fun synchronize(start: Boolean)

    /**
     * Разрешение конфликта как на сервере
     */
    abstract fun resolveConflict(id: UUID, operation: ConflictOperation)

    /**
     * Проверка наличия документа в основном классе
     */
    @Throws(BaseException::class, SbisException::class)
    abstract fun isLoaded(id: Long): Boolean

    /**
     * Проверка возможности совершения операции с документом: проведение, отмена проведения, отправить,
     * внутренний
     */
    @Throws(BaseException::class, SbisException::class)
    abstract fun beforeOperation(id: UUID, operation: DocumentOperation): CheckOperationResult

    /**
     * Событие на обновление пришедших документов
     */
    abstract fun dataRefreshed(): DataRefreshedEvent

    /**
     * Возвращает facade для работы с регламентами
     */
    @Throws(BaseException::class, SbisException::class)
    abstract fun regulation(): IRegulation

    /**
     * возвращает facade для работы  с пропусками в Обработке заказа сканером
     */
    @Throws(BaseException::class, SbisException::class)
    abstract fun passage(): IPassage

    /**
     * возвращает facade для работы  со сканером
     */
    @Throws(BaseException::class, SbisException::class)
    abstract fun scanner(): ScannerFacade

    /**
     * Facade для работы со статистикой цен номенклатуры в документах.
     */
    @Throws(BaseException::class, SbisException::class)
    abstract fun pricing(): PricingFacade

    /**
     * возвращает facade для работы с документооборотом
     */
    @Throws(BaseException::class, SbisException::class)
    abstract fun docflow(): MobileDocflow

    /**
     * Holds only a native handle. Every override checks the destroyed flag and then delegates to
     * the native_ function for the same operation, so the document logic lives on the native side.
     */
    class CppProxy(private var nativeRef: Long) : Controller() {
        /**
         * Shared by destroy(), which may run on a caller's thread or from finalize(), and by every
         * forwarding method. The atomic swap means only the first destroy() takes effect.
         */
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            // Rejects a zero handle up front, so every constructed proxy carries a non-zero
            // nativeRef to pass as _self.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        override fun asyncPush(id: UUID) {
            // Kotlin assert is evaluated only when JVM assertions are enabled. With them off this
            // line does nothing, and the call goes straight to native code.
            assert(!destroyed.get())
            // The handle goes first as _self so the native side can find the object behind this
            // proxy. The same pattern repeats in every override below.
            native_asyncPush(this.nativeRef, id)
        }

        override fun createDocument(templ: DocumentModel): DocumentModel {
            assert(!destroyed.get())
            return native_createDocument(this.nativeRef, templ)
        }

        /**
         * Overload resolution picks this variant for a CreateDocumentParams argument, which also
         * carries event params and the autoSave and autoPush flags.
         */
        override fun createDocument(`params`: CreateDocumentParams): DocumentModel {
            assert(!destroyed.get())
            return native_createDocument(this.nativeRef, `params`)
        }

        override fun create(): DocumentModel {
            assert(!destroyed.get())
            return native_create(this.nativeRef)
        }

        override fun update(m: DocumentModel): DocumentModel {
            assert(!destroyed.get())
            return native_update(this.nativeRef, m)
        }

        /**
         * Passes a null result from native code through as is. readAndLock below does the same.
         */
        override fun `read`(id: UUID): DocumentModel? {
            assert(!destroyed.get())
            return native_read(this.nativeRef, id)
        }

        override fun readAndLock(id: UUID): DocumentModel? {
            assert(!destroyed.get())
            return native_readAndLock(this.nativeRef, id)
        }

        override fun list(f: Filter): ListResultOfDocumentModelEventMetadataModel {
            assert(!destroyed.get())
            return native_list(this.nativeRef, f)
        }

        override fun refresh(f: Filter): ListResultOfDocumentModelEventMetadataModel {
            assert(!destroyed.get())
            return native_refresh(this.nativeRef, f)
        }

        override fun delete(id: UUID): Boolean {
            assert(!destroyed.get())
            return native_delete(this.nativeRef, id)
        }

        override fun syncPush(id: UUID) {
            assert(!destroyed.get())
            native_syncPush(this.nativeRef, id)
        }

        override fun syncPull(f: Filter) {
            assert(!destroyed.get())
            native_syncPull(this.nativeRef, f)
        }

        override fun statsDocumentAction(action: String) {
            assert(!destroyed.get())
            native_statsDocumentAction(this.nativeRef, action)
        }

        /**
         * May return null, which callers must handle before using the UUID.
         */
        override fun addFieldsUuid(): UUID? {
            assert(!destroyed.get())
            return native_addFieldsUuid(this.nativeRef)
        }

        override fun synchronize(start: Boolean) {
            assert(!destroyed.get())
            native_synchronize(this.nativeRef, start)
        }

        override fun resolveConflict(id: UUID, operation: ConflictOperation) {
            assert(!destroyed.get())
            native_resolveConflict(this.nativeRef, id, operation)
        }

        override fun isLoaded(id: Long): Boolean {
            assert(!destroyed.get())
            return native_isLoaded(this.nativeRef, id)
        }

        override fun beforeOperation(id: UUID, operation: DocumentOperation): CheckOperationResult {
            assert(!destroyed.get())
            return native_beforeOperation(this.nativeRef, id, operation)
        }

        /**
         * Returns the event object that DataRefreshedCallback listeners subscribe to for refresh
         * notifications.
         */
        override fun dataRefreshed(): DataRefreshedEvent {
            assert(!destroyed.get())
            return native_dataRefreshed(this.nativeRef)
        }

        /**
         * Each facade getter calls native code on every invocation. Nothing is cached on the
         * Kotlin side.
         */
        override fun regulation(): IRegulation {
            assert(!destroyed.get())
            return native_regulation(this.nativeRef)
        }

        override fun passage(): IPassage {
            assert(!destroyed.get())
            return native_passage(this.nativeRef)
        }

        override fun scanner(): ScannerFacade {
            assert(!destroyed.get())
            return native_scanner(this.nativeRef)
        }

        override fun pricing(): PricingFacade {
            assert(!destroyed.get())
            return native_pricing(this.nativeRef)
        }

        override fun docflow(): MobileDocflow {
            assert(!destroyed.get())
            return native_docflow(this.nativeRef)
        }

        /**
         * Receives the handle explicitly. It is called only from destroy(), so it runs at most
         * once per proxy.
         */
        private external fun nativeDestroy(nativeRef: Long)
        /**
         * Can be called any number of times and from any thread. getAndSet(true) returns the old
         * value, so only the caller that sees false releases the native object; for example, an
         * explicit destroy() followed by finalize() frees it once.
         */
        fun destroy() {
            val `previous$destroyed` = destroyed.getAndSet(true)
            if (!`previous$destroyed`) nativeDestroy(this.nativeRef)
        }

        /**
         * Declared with the same signature as Object.finalize, so the garbage collector may invoke
         * it. It goes through destroy(), which skips the native release if that already happened.
         */
        fun finalize() {
            destroy()
        }

        /**
         * Native entry points bound through JNI, each taking the handle as _self. Parameter names
         * here (model, filter, eventId, docId, action) differ from the overrides, which has no
         * effect on the call.
         */
        private external fun native_asyncPush(_self: Long, id: UUID)
        private external fun native_createDocument(_self: Long, templ: DocumentModel): DocumentModel
        /**
         * Shares its name with the overload above, so JNI must bind each one by its full parameter
         * signature.
         */
        private external fun native_createDocument(_self: Long, `params`: CreateDocumentParams): DocumentModel
        private external fun native_create(_self: Long): DocumentModel
        private external fun native_update(_self: Long, model: DocumentModel): DocumentModel
        private external fun native_read(_self: Long, id: UUID): DocumentModel?
        private external fun native_readAndLock(_self: Long, id: UUID): DocumentModel?
        private external fun native_list(_self: Long, filter: Filter): ListResultOfDocumentModelEventMetadataModel
        private external fun native_refresh(_self: Long, filter: Filter): ListResultOfDocumentModelEventMetadataModel
        private external fun native_delete(_self: Long, id: UUID): Boolean
        private external fun native_syncPush(_self: Long, id: UUID)
        private external fun native_syncPull(_self: Long, filter: Filter)
        private external fun native_statsDocumentAction(_self: Long, eventId: String?)
        private external fun native_addFieldsUuid(_self: Long): UUID?
        private external fun native_synchronize(_self: Long, start: Boolean)
        private external fun native_resolveConflict(_self: Long, docId: UUID, action: ConflictOperation)
        private external fun native_isLoaded(_self: Long, id: Long): Boolean
        private external fun native_beforeOperation(
            _self: Long,
            id: UUID,
            operation: DocumentOperation
        ): CheckOperationResult

        private external fun native_dataRefreshed(_self: Long): DataRefreshedEvent
        private external fun native_regulation(_self: Long): IRegulation
        private external fun native_passage(_self: Long): IPassage
        private external fun native_scanner(_self: Long): ScannerFacade
        private external fun native_pricing(_self: Long): PricingFacade
        private external fun native_docflow(_self: Long): MobileDocflow
    }

    /**
     * instance is a static native method on Controller, callable from Java as
     * Controller.instance(docType). Native code decides which concrete Controller it returns.
     */
    companion object {
        /**
         * Получение основного документационного контроллера по типу документа
         */
        @JvmStatic
        external fun instance(docType: DocumentType): Controller
    }
}
