/*
 * Defines the contract for heavy task cards and implements it by delegating to native code. It
 * covers reading, listing, refreshing, creating, updating and deleting task models, plus timeline
 * subscriptions, print form data, document URLs and access checks. Several operations come in
 * pairs, one driven by a nullable filter factory and one by a UUID or model, and the pairs differ
 * in whether the result may be null. The static instance() is external, so the object comes from
 * native code, and CppProxy forwards every override to a private external function with its native
 * handle first. Once destroy() or finalization has released that handle, the proxy must not be
 * used.
 */
package ru.gardetra.sbis.tasks.generated

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.permission.generated.AccessMode
import ru.gardetra.sbis.mobile.docflow.generated.TimelineListener
import ru.gardetra.sbis.service.generated.CrudException
import ru.gardetra.sbis.service.generated.EntityCreatingException
import ru.gardetra.sbis.service.generated.EntityDeletingException
import ru.gardetra.sbis.service.generated.EntityReadingException
import ru.gardetra.sbis.service.generated.EntityUpdatingException

/**
 *  Интерфейс для управления базовыми (тяжелыми) карточками задач.
 */
abstract class TaskCards {

    /**
     *  Событие обновления раздела.
     */
    abstract fun dataRefreshed(): DataRefreshedTaskCardsEvent

    /**
     *  Возвращает модель удовлетворяющую условиям, указанным в фабрике выборки.
     *  @param factory - Фабрика выборки.
     */
    @Throws(OtherErrorsException::class, FatalException::class, NoNetworkException::class, NoRightsToReadException::class,
        DocumentNotFoundException::class, UnknownCloudErrorsException::class, EntityReadingException::class,
        CrudException::class, SbisException::class)
    /**
     * Factory-driven read with a non-null TaskModel result, unlike read(id) below, which may
     * return null; the nullable factory is passed to native code unchanged, so what a null factory
     * selects is decided there.
     */
    abstract fun read(factory: ReadFilterForTaskCardsFactory?): TaskModel

    /**
     *  Возвращает список моделей удовлетворяющих условиям, указанным в фабрике выборки.
     *  @param factory - Фабрика выборки.
     */
    @Throws(OtherErrorsException::class, FatalException::class, NoNetworkException::class, NoRightsToReadException::class,
        DocumentNotFoundException::class, UnknownCloudErrorsException::class, CrudException::class, SbisException::class)
    /**
     * list and refresh accept the same factory type and return the same result type; only refresh
     * is described as updating the cache, and refresh declares fewer exception types.
     */
    abstract fun list(factory: ListFilterForTaskCardsFactory?): ListResultOfTaskModelListResultForTaskCardsInfo

    /**
     *  Обновить список задач в кеше.
     *  @param factory - Фабрика выборки.
     */
    @Throws(OtherErrorsException::class, FatalException::class, CrudException::class, SbisException::class)
    abstract fun refresh(factory: ListFilterForTaskCardsFactory?): ListResultOfTaskModelListResultForTaskCardsInfo

    /**
     *  Обновляет данные задачи удовлетворяющей условиям, указанным в фабрике выборки.
     *  @param factory - Фабрика выборки.
     */
    @Throws(FailedChangeDescriptionException::class, NoRightsToChangeMilestonesException::class, OtherErrorsException::class,
        FatalException::class, NoNetworkException::class, NoRightsToReadException::class, DocumentNotFoundException::class,
        UnknownCloudErrorsException::class, EntityUpdatingException::class, CrudException::class, SbisException::class)
    /**
     * The factory variant may return null, whereas update(m) below always returns a non-null
     * TaskModel by its declared type.
     */
    abstract fun update(factory: UpdateFilterForTaskCardsFactory?): TaskModel?

    /**
     *  Создаёт задачу с указанными данными на сервере.
     *  @param factory - Фабрика создания.
     */
    @Throws(FailedChangeDescriptionException::class, NoRightsToChangeMilestonesException::class, OtherErrorsException::class,
        FatalException::class, NoNetworkException::class, UnknownCloudErrorsException::class, EntityCreatingException::class,
        CrudException::class, SbisException::class)
    /**
     * Returns a non-null model of the created task; the declared exceptions add
     * EntityCreatingException to the shared network, rights and cloud errors.
     */
    abstract fun create(factory: CreateFilterForTaskCardsFactory?): TaskModel

    /**
     *  Удаляет задачу по uuid.
     *  @param id - UUID удаляемого документа.
     */
    @Throws(EntityDeletingException::class, CrudException::class, SbisException::class)
    abstract fun delete(id: java.util.UUID): Boolean

    /**
     *  Читает задачу по uuid.
     *  @param id - UUID документа.
     */
    @Throws(EntityReadingException::class, CrudException::class, SbisException::class)
    abstract fun read(id: java.util.UUID): TaskModel?

    /**
     *  Обновляет задачу по модели.
     *  @param m - Модель задачи.
     */
    @Throws(EntityUpdatingException::class, CrudException::class, SbisException::class)
    abstract fun update(m: TaskModel): TaskModel

    /**
     *  Начинает слушать изменения таймлайна документа.
     */
    abstract fun setListenForTimeline(doc: java.util.UUID, listener: TimelineListener?)

    /**
     *  Заканчивает слушать изменения таймлайна документа.
     *  @param doc - Uuid документа, таймлайн которого нужно перестать слушать.
     */
    abstract fun stopListenForTimeline(doc: java.util.UUID)

    /**
     *  Получает данные печатной формы документа.
     *  @param docUuid - uuid документа.
     *  @param docType - тип документа.
     *  @return Данные печатной формы.
     */
    @Throws(GetMobileViewPrintFormDataException::class, OtherErrorsException::class, FatalException::class,
        NoNetworkException::class, NoRightsToReadException::class, DocumentNotFoundException::class,
        UnknownCloudErrorsException::class, CrudException::class, SbisException::class)
    /**
     * Nullable result passed through from native code; docType is a plain String handed over as
     * is.
     */
    abstract fun getMobileViewPrintFormData(docUuid: java.util.UUID, docType: String): MobileViewPrintFormRecord?

    /**
     *  Получает uuid и task_type задачи по uuid ссылочного документа.
     *  @param doc - uuid ссылочного документа задачи.
     *  @return строка с сериализованным json объектом по шаблону "uuid\task_type".
     */
    @Throws(GetDocumentUrlException::class, SbisException::class)
    abstract fun getUrlByDocUuid(doc: java.util.UUID): String

    /**
     *  Возвращает уровень доступа к просмотру задач ДО API.
     *  @return права.
     */
    @Throws(CheckAccessLevelException::class, SbisException::class)
    abstract fun accessLevel(): AccessMode

    /**
     *  Возвращает флаг, указывающий на наличие доступа к просмотру задач Saby Tasks API.
     *  @return признак разрешенности.
     */
    @Throws(NoNetworkException::class, DocumentNotFoundException::class, SbisException::class)
    abstract fun isThereAccessToReadTaskFromMS(): Boolean

    /**
     *  Возвращает флаг, указывающий на наличие доступа к просмотру задач пользователя.
     *  @param face - идентификатор лица ответственного за задачи.
     *  @return признак разрешенности.
     */
    abstract fun isThereAccessToViewUserTasks(face: java.util.UUID): Boolean

    /**
     *  Удаляет задачи по uuid-у лица ответственного и/или uuid-у объекта к которому привязаны задачи.
     *  @param factory - Фабрика выборки.
     */
    @Throws(OtherErrorsException::class, DocumentNotFoundException::class, EntityDeletingException::class,
        CrudException::class, SbisException::class)
    /**
     * Overloads delete(id): both report success as a Boolean, one selecting tasks through a
     * nullable factory, the other naming a single document by UUID.
     */
    abstract fun delete(factory: DeleteFilterForTaskCardsFactory?): Boolean

    companion object {
        @JvmStatic
        external fun instance(): TaskCards
    }

    /**
     * Native-backed implementation; nativeRef is the opaque handle it owns until destroy()
     * releases it.
     */
    class CppProxy(private var nativeRef: Long)
        : TaskCards()
    {
        /**
         * Atomic flag shared by destroy() and the finalizer so the handle is released once even if
         * both run on different threads.
         */
        private var destroyed = java.util.concurrent.atomic.AtomicBoolean(false)

        init {
            // Rejecting zero here means every forwarded call gets a nonzero handle.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        override fun dataRefreshed(): DataRefreshedTaskCardsEvent {
            // Guards against use after destroy() only when JVM assertions are enabled; each
            // override below starts with the same check before forwarding.
            assert(!destroyed.get())
            return native_dataRefreshed(nativeRef)
        }

        override fun read(factory: ReadFilterForTaskCardsFactory?): TaskModel {
            assert(!destroyed.get())
            // Handle first, then the factory exactly as received, including null; the returned
            // model comes back unchanged.
            return native_read(nativeRef,factory)
        }

        override fun list(factory: ListFilterForTaskCardsFactory?): ListResultOfTaskModelListResultForTaskCardsInfo {
            assert(!destroyed.get())
            return native_list(nativeRef,factory)
        }

        override fun refresh(factory: ListFilterForTaskCardsFactory?): ListResultOfTaskModelListResultForTaskCardsInfo {
            assert(!destroyed.get())
            // Same call shape as list(), but bound to a separate native function.
            return native_refresh(nativeRef,factory)
        }

        override fun update(factory: UpdateFilterForTaskCardsFactory?): TaskModel? {
            assert(!destroyed.get())
            return native_update(nativeRef,factory)
        }

        override fun create(factory: CreateFilterForTaskCardsFactory?): TaskModel {
            assert(!destroyed.get())
            return native_create(nativeRef,factory)
        }

        override fun delete(id: java.util.UUID): Boolean {
            assert(!destroyed.get())
            // UUID overload of delete: the Boolean comes straight from native code, which defines
            // what true and false mean.
            return native_delete(nativeRef,id)
        }

        override fun read(id: java.util.UUID): TaskModel? {
            assert(!destroyed.get())
            return native_read(nativeRef,id)
        }

        override fun update(m: TaskModel): TaskModel {
            assert(!destroyed.get())
            // Hands the caller's TaskModel object to native code and returns the model native code
            // produces.
            return native_update(nativeRef,m)
        }

        override fun setListenForTimeline(doc: java.util.UUID, listener: TimelineListener?) {
            assert(!destroyed.get())
            // Registers a possibly null listener for one document; the listener reference is
            // passed to native code, and stopListenForTimeline with the same doc UUID is the
            // matching call to end it.
            native_setListenForTimeline(nativeRef,doc,listener)
        }

        override fun stopListenForTimeline(doc: java.util.UUID) {
            assert(!destroyed.get())
            // Ends listening keyed only by the document UUID, so it pairs with an earlier
            // setListenForTimeline for that UUID.
            native_stopListenForTimeline(nativeRef,doc)
        }

        override fun getMobileViewPrintFormData(docUuid: java.util.UUID, docType: String): MobileViewPrintFormRecord? {
            assert(!destroyed.get())
            return native_getMobileViewPrintFormData(nativeRef,docUuid,docType)
        }

        override fun getUrlByDocUuid(doc: java.util.UUID): String {
            assert(!destroyed.get())
            // The String is returned exactly as native code builds it; no parsing happens on this
            // side.
            return native_getUrlByDocUuid(nativeRef,doc)
        }

        override fun accessLevel(): AccessMode {
            assert(!destroyed.get())
            return native_accessLevel(nativeRef)
        }

        override fun isThereAccessToReadTaskFromMS(): Boolean {
            assert(!destroyed.get())
            return native_isThereAccessToReadTaskFromMS(nativeRef)
        }

        override fun isThereAccessToViewUserTasks(face: java.util.UUID): Boolean {
            assert(!destroyed.get())
            // face is the only argument besides the handle; this access check declares no
            // exceptions, unlike isThereAccessToReadTaskFromMS.
            return native_isThereAccessToViewUserTasks(nativeRef,face)
        }

        override fun delete(factory: DeleteFilterForTaskCardsFactory?): Boolean {
            assert(!destroyed.get())
            return native_delete(nativeRef,factory)
        }

        fun destroy() {
            // Only the first caller of getAndSet(true) sees false: destroy() then finalize()
            // yields false then true, so nativeDestroy runs once.
            if (!destroyed.getAndSet(true))
                nativeDestroy(nativeRef)
        }

        /**
         * Called by the garbage collector on an unreachable proxy; it releases the native object
         * unless destroy() already did, in which case it does nothing.
         */
        fun finalize() {
            destroy()
        }

        /**
         * Private JNI bindings implemented in the native library, each taking the handle as its
         * first parameter.
         */
        private external fun native_dataRefreshed(nativeRef: Long): DataRefreshedTaskCardsEvent

        /**
         * Overloaded with native_read(Long, UUID) below; the two bindings differ only in their
         * second parameter type, which is how native code tells them apart.
         */
        private external fun native_read(nativeRef: Long, factory: ReadFilterForTaskCardsFactory?): TaskModel

        private external fun native_list(nativeRef: Long, factory: ListFilterForTaskCardsFactory?): ListResultOfTaskModelListResultForTaskCardsInfo

        private external fun native_refresh(nativeRef: Long, factory: ListFilterForTaskCardsFactory?): ListResultOfTaskModelListResultForTaskCardsInfo

        private external fun native_update(nativeRef: Long, factory: UpdateFilterForTaskCardsFactory?): TaskModel?

        private external fun native_create(nativeRef: Long, factory: CreateFilterForTaskCardsFactory?): TaskModel

        /**
         * One of two native_delete overloads, paired with the factory variant further down.
         */
        private external fun native_delete(nativeRef: Long, id: java.util.UUID): Boolean

        private external fun native_read(nativeRef: Long, id: java.util.UUID): TaskModel?

        private external fun native_update(nativeRef: Long, m: TaskModel): TaskModel

        /**
         * The listener parameter is nullable, so null can be passed through to native code.
         */
        private external fun native_setListenForTimeline(nativeRef: Long, doc: java.util.UUID, listener: TimelineListener?): Unit

        private external fun native_stopListenForTimeline(nativeRef: Long, doc: java.util.UUID): Unit

        private external fun native_getMobileViewPrintFormData(nativeRef: Long, docUuid: java.util.UUID, docType: String): MobileViewPrintFormRecord?

        private external fun native_getUrlByDocUuid(nativeRef: Long, doc: java.util.UUID): String

        private external fun native_accessLevel(nativeRef: Long): AccessMode

        private external fun native_isThereAccessToReadTaskFromMS(nativeRef: Long): Boolean

        private external fun native_isThereAccessToViewUserTasks(nativeRef: Long, face: java.util.UUID): Boolean

        private external fun native_delete(nativeRef: Long, factory: DeleteFilterForTaskCardsFactory?): Boolean

        /**
         * Releases the native object; reached only through destroy().
         */
        private external fun nativeDestroy(nativeRef: Long)
    }
}
