/*
 * Declares the operations on nomenclature positions of a document as an abstract API: listing and
 * refreshing by Filter, CRUD by UUID, counters and flags per document, linking, recalculation,
 * pack counts and content items. CppProxy implements every operation by forwarding it through JNI
 * to a native object identified by a stored handle. The companion's instance() is itself native
 * and returns the Controller object built on the native side. A proxy must not be used after
 * destroy(). Each method asserts this, and destroy() releases the native object at most once,
 * whether it is called directly or from finalize().
 */
package ru.gardetra.sbis.warehouse.doc_nom.generated

import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.model.generated.BaseException
import ru.gardetra.sbis.service.generated.CrudException
import ru.gardetra.sbis.service.generated.EntityCreatingException
import ru.gardetra.sbis.service.generated.EntityDeletingException
import ru.gardetra.sbis.service.generated.EntityReadingException
import ru.gardetra.sbis.service.generated.EntityUpdatingException
import ru.gardetra.sbis.warehouse.docs.generated.DocumentType

/**
 * Класс, обеспечивающий доступ к списку номенклатуры для платформенного интерфейса.
 *
 * Поддерживается поиск, добавление, удаление позиций номенклатуры для конкретного документа,
 * а также добавление номенклатуры для каталога Номенклатуры.
 */
abstract class Controller {
    /**
     * Получить список номенклатуры по фильтру.
     */
    abstract fun list(filter: Filter): ListResultOfDocNomModelEventMetadataModel

    /**
     * Takes an action name as a plain string and returns nothing. The proxy passes the string
     * unchanged to native_statsCatalogAction.
     */
    abstract fun statsCatalogAction(action: String)

    @Throws(EntityReadingException::class, CrudException::class, SbisException::class)
    abstract fun read(id: UUID): DocNomModel?

    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    abstract fun create(): DocNomModel

    /**
     * Like read, create and delete, this declares CRUD-specific exception types, while the
     * document operations below declare BaseException instead.
     */
    @Throws(EntityUpdatingException::class, CrudException::class, SbisException::class)
    abstract fun update(docNom: DocNomModel): DocNomModel

    /**
     * Reports the outcome as a Boolean from native code. Failures surface as
     * EntityDeletingException, CrudException or SbisException rather than as a false result.
     */
    @Throws(EntityDeletingException::class, CrudException::class, SbisException::class)
    abstract fun delete(id: UUID): Boolean

    /**
     * Поиск.
     */
    abstract fun refresh(filter: Filter): ListResultOfDocNomModelEventMetadataModel

    /**
     * Событие обновления данных.
     */
    abstract fun dataRefreshed(): DataRefreshedEvent

    /**
     * Получить счетчики для документа.
     *
     * @param type тип документа (НАкладная, ЧЕк, и т.п)
     * @param docId Uuid документа.
     */
    @Throws(BaseException::class, SbisException::class)
    abstract fun getCounters(type: DocumentType, docId: UUID): Counters?

    /**
     * Получить значения флагов документа для указанной перации: продажи, приход и т.п.
     *
     * @param type тип документа (НАкладная, ЧЕк, и т.п)
     * @param docId Uuid документа.
     */
    @Throws(BaseException::class, SbisException::class)
    abstract fun getNomsFlags(type: DocumentType, docId: UUID): NomsFlags?

    /**
     * Добавить позицию номенклатуры в список.
     *
     * @param docType тип документы
     * @param docId Uuid документа
     * @param nomIds lIST Uuid позиций
     */
    @Throws(BaseException::class, SbisException::class)
    abstract fun addNomenclature(
            docType: DocumentType,
            docId: UUID,
            nomIds: ArrayList<UUID>): ArrayList<DocNomModel>

    /**
     * Вставить ранее не привязанную к документу позицию.
     *
     * @param dn позиция документа
     * @param nomId uuid позиции
     *
     * @return обновленная позиция документа
     */
    @Throws(BaseException::class, SbisException::class)
    abstract fun linkSellNom(dn: DocNomModel, nomId: UUID?): DocNomModel

    /**
     * Вставить ранее не привязанную к документу позицию по номенклатуре.
     *
     * @param dn позиция документа
     * @param cardId Uuid позиции
     *
     * @return обновленная позиция документа
     */
    @Throws(BaseException::class, SbisException::class)
    abstract fun linkDocNom(dn: DocNomModel, cardId: UUID?): DocNomModel
    /**
     * Sends the calculation model together with the field type that was edited, and returns a
     * separate DnCalcResultModel rather than a DocNomModel. The proxy names the second parameter
     * editedField.
     */
    @Throws(BaseException::class, SbisException::class)
    abstract fun calcDocNom(dn: DnCalcModel, activatedField: DnFieldEditType): DnCalcResultModel

    /**
     * Установить количество упаковок у позиции.
     *
     * @param dn позиция документа
     * @param countOfPacks количество
     *
     * @return обновленная позиция документа
     */
    @Throws(BaseException::class, SbisException::class)
    abstract fun setCountOfPacks(dn: DocNomModel, countOfPacks: Double): DocNomModel

    /**
     * Изменить позицию номенклатуры в карточке номенклатуре.
     *
     * @param dn номенклатура
     * @param variantId Uuid модификации
     */
    @Throws(BaseException::class, SbisException::class)
    abstract fun editCatalogNomenclature(dn: DocNomModel, variantId: UUID): DocNomModel?

    @Throws(BaseException::class, SbisException::class)
    abstract fun contentDeleteItem(nomenclature: DocNomModel, id: Long): DocNomModel

    /**
     * Mirrors contentDeleteItem but identifies the item by UUID instead of a Long id. Both return
     * the resulting position from native code.
     */
    @Throws(BaseException::class, SbisException::class)
    abstract fun contentAddItem(nomenclature: DocNomModel, id: UUID): DocNomModel

    /**
     * Прервать обновление списка номенклатуры.
     */
    abstract fun interrupt()

    /**
     * Wraps a handle to a native object. Each override asserts the proxy is alive and then calls
     * the matching private external function with nativeRef as its first argument. Several
     * overrides rename their parameters, so Kotlin named arguments must match whichever type the
     * call is made through.
     */
    class CppProxy(private var nativeRef: Long) : Controller() {
        // Set only by destroy. Because AtomicBoolean makes the check-and-set a single step,
        // concurrent calls from destroy and finalize release the native object at most once.
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        // Rejects a zero handle at construction, so every native call afterwards receives a
        // nonzero nativeRef.
        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        override fun list(filter: Filter): ListResultOfDocNomModelEventMetadataModel {
            // A Kotlin assert is checked only when JVM assertions are enabled. With assertions
            // off, this guard does nothing.
            assert(!destroyed.get())
            return native_list(nativeRef, filter)
        }

        // Implemented in native code through JNI. The library providing these symbols must be
        // loaded before the first call, or the JVM throws UnsatisfiedLinkError.
        private external fun native_list(_nativeRef: Long, filter: Filter): ListResultOfDocNomModelEventMetadataModel
        override fun statsCatalogAction(action: String) {
            assert(!destroyed.get())
            native_statsCatalogAction(nativeRef, action)
        }

        private external fun native_statsCatalogAction(_nativeRef: Long, action: String)
        override fun read(id: UUID): DocNomModel? {
            assert(!destroyed.get())
            return native_read(nativeRef, id)
        }

        private external fun native_read(_nativeRef: Long, id: UUID): DocNomModel?
        override fun create(): DocNomModel {
            assert(!destroyed.get())
            return native_create(nativeRef)
        }

        private external fun native_create(_nativeRef: Long): DocNomModel
        override fun update(docNom: DocNomModel): DocNomModel {
            assert(!destroyed.get())
            return native_update(nativeRef, docNom)
        }

        private external fun native_update(_nativeRef: Long, docNom: DocNomModel): DocNomModel
        override fun delete(id: UUID): Boolean {
            assert(!destroyed.get())
            return native_delete(nativeRef, id)
        }

        private external fun native_delete(_nativeRef: Long, id: UUID): Boolean
        // Uses a native entry point separate from list, even though both take a Filter and return
        // the same result type.
        override fun refresh(filter: Filter): ListResultOfDocNomModelEventMetadataModel {
            assert(!destroyed.get())
            return native_refresh(nativeRef, filter)
        }

        private external fun native_refresh(_nativeRef: Long, filter: Filter): ListResultOfDocNomModelEventMetadataModel
        override fun dataRefreshed(): DataRefreshedEvent {
            assert(!destroyed.get())
            return native_dataRefreshed(nativeRef)
        }

        private external fun native_dataRefreshed(_nativeRef: Long): DataRefreshedEvent
        // Passes type and docId in order to the native parameters named docType and docUuid. A
        // null result from native code is returned unchanged.
        override fun getCounters(type: DocumentType, docId: UUID): Counters? {
            assert(!destroyed.get())
            return native_getCounters(nativeRef, type, docId)
        }

        private external fun native_getCounters(_nativeRef: Long, docType: DocumentType, docUuid: UUID): Counters?
        override fun getNomsFlags(type: DocumentType, docId: UUID): NomsFlags? {
            assert(!destroyed.get())
            return native_getNomsFlags(nativeRef, type, docId)
        }

        private external fun native_getNomsFlags(_nativeRef: Long, docType: DocumentType, docUuid: UUID): NomsFlags?
        override fun addNomenclature(type: DocumentType, docId: UUID, nomIds: ArrayList<UUID>): ArrayList<DocNomModel> {
            // The ids list keeps its concrete ArrayList type all the way to the native signature,
            // and the result also comes back as an ArrayList.
            assert(!destroyed.get())
            return native_addNomenclature(nativeRef, type, docId, nomIds)
        }

        private external fun native_addNomenclature(_nativeRef: Long, docType: DocumentType, docId: UUID, nomIds: ArrayList<UUID>): ArrayList<DocNomModel>
        // The override renames the parameters to docNom and uuid. The nullable uuid is forwarded
        // as is, so any handling of null happens in native code.
        override fun linkSellNom(docNom: DocNomModel, uuid: UUID?): DocNomModel {
            assert(!destroyed.get())
            return native_linkSellNom(nativeRef, docNom, uuid)
        }

        private external fun native_linkSellNom(_nativeRef: Long, dn: DocNomModel, nomId: UUID?): DocNomModel
        override fun linkDocNom(docNom: DocNomModel, uuid: UUID?): DocNomModel {
            assert(!destroyed.get())
            return native_linkDocNom(nativeRef, docNom, uuid)
        }

        private external fun native_linkDocNom(_nativeRef: Long, dn: DocNomModel, cardId: UUID?): DocNomModel
        // The editedField value reaches native code as the third argument, after the handle and
        // the calculation model.
        override fun calcDocNom(dn: DnCalcModel, editedField: DnFieldEditType): DnCalcResultModel {
            assert(!destroyed.get())
            return native_calcDocNom(nativeRef, dn, editedField)
        }

        private external fun native_calcDocNom(_nativeRef: Long, dn: DnCalcModel, editedField: DnFieldEditType): DnCalcResultModel
        // The pack count is a Double passed straight through to native code; the Kotlin side
        // applies no range check.
        override fun setCountOfPacks(dn: DocNomModel, countOfPacks: Double): DocNomModel {
            assert(!destroyed.get())
            return native_setCountOfPacks(nativeRef, dn, countOfPacks)
        }

        private external fun native_setCountOfPacks(_nativeRef: Long, dn: DocNomModel, countOfPacks: Double): DocNomModel
        override fun editCatalogNomenclature(dn: DocNomModel, id: UUID): DocNomModel? {
            assert(!destroyed.get())
            return native_editCatalogNomenclature(nativeRef, dn, id)
        }

        private external fun native_editCatalogNomenclature(_nativeRef: Long, dn: DocNomModel, variantId: UUID): DocNomModel?
        override fun contentDeleteItem(docNom: DocNomModel, id: Long): DocNomModel {
            assert(!destroyed.get())
            return native_contentDeleteItem(nativeRef, docNom, id)
        }

        private external fun native_contentDeleteItem(_nativeRef: Long, nomenclature: DocNomModel, id: Long): DocNomModel
        override fun contentAddItem(docNom: DocNomModel, nomId: UUID): DocNomModel {
            assert(!destroyed.get())
            return native_contentAddItem(nativeRef, docNom, nomId)
        }

        private external fun native_contentAddItem(_nativeRef: Long, nomenclature: DocNomModel, id: UUID): DocNomModel
        // Goes through the same liveness assert as every other call, so an update cannot be
        // interrupted through a proxy that has been destroyed.
        override fun interrupt() {
            assert(!destroyed.get())
            native_interrupt(nativeRef)
        }

        private external fun native_interrupt(_nativeRef: Long)
        // Idempotent because getAndSet returns the previous flag. For example, calling destroy()
        // twice sees false then true, so nativeDestroy runs once.
        fun destroy() {
            val destroyedValue = destroyed.getAndSet(true)
            if (!destroyedValue) nativeDestroy(nativeRef)
        }

        // Releases the native object when the garbage collector finalizes the proxy if destroy was
        // never called explicitly. After an explicit destroy it does nothing.
        fun finalize() {
            destroy()
        }

        // Receives the handle from destroy. nativeRef itself is never cleared, so protection
        // against a second release depends entirely on the destroyed flag.
        private external fun nativeDestroy(nativeRef: Long)
    }

    companion object {
        /**
         * Get SBIS platform controller.
         */
        @JvmStatic
        external fun instance(): Controller
    }
}
