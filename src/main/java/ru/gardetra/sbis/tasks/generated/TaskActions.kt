/*
 * Defines the task actions contract (linked-document, docflow and passage APIs, a cache refresh
 * event, link editing, reassignment and messenger dialog binding) and implements it by delegating
 * to native code. The static instance() is itself external, so the object it hands back is
 * produced natively. CppProxy wraps a native handle and forwards each override to a private
 * external function. It passes the handle first and the remaining arguments in declared order, and
 * results, nulls and exceptions come back unchanged. After destroy() or finalization releases the
 * handle, the proxy must not be called again.
 */
package ru.gardetra.sbis.tasks.generated

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.mobile.docflow.generated.IPassage
import ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow
import ru.gardetra.sbis.mobile.docflow.generated.MobileLinkedDocument
import ru.gardetra.sbis.service.generated.CrudException

/**
 *  TaskActions.
 *  Применимые действия с задачей.
 */
abstract class TaskActions {

    /**
     *  Получить LinkedDocument API.
     */
    abstract fun mobileEdoLinkedDocsApi(): MobileLinkedDocument

    /**
     *  Получить DocFlow API.
     */
    abstract fun mobileDocflowApi(): MobileDocflow

    /**
     *  Получить passage API.
     */
    abstract fun passagesApi(): IPassage

    /**
     *  Данные в кеше обновились вне рамок действий с контроллером.
     */
    abstract fun dataRefreshed(): DataRefreshedTaskActionsEvent

    /**
     *  Возвращает информацию об исполнении задачи.
     *  @param ownerFace - Личность пользователя.
     *  @return Информация об исполнении задачи.
     */
    abstract fun getProcessingButtonInfo(ownerFace: java.util.UUID): ProcessingButtonInfo

    /**
     *  Добавляет связанные бизнес-объекты в Документооборот 3.
     *  @param doc - Идентификатор эдо-документа.
     *  @param bindableObjects - Идентификаторы бизнес-объектов.
     *  @param linkType - Тип связи.
     */
    @Throws(NoRightsToChangeMilestonesException::class, FatalException::class, CrudException::class, SbisException::class)
    abstract fun addLinks(doc: java.util.UUID, bindableObjects: java.util.ArrayList<java.util.UUID>, linkType: LinkType)

    /**
     *  Убирает связанные бизнес-объекты в Документообороте 3.
     *  @param doc - Идентификатор эдо-документа.
     *  @param bindableObjects - Идентификаторы бизнес-объектов.
     *  @param linkType - Тип связи.
     */
    @Throws(NoRightsToChangeMilestonesException::class, FatalException::class, CrudException::class, SbisException::class)
    abstract fun removeLinks(doc: java.util.UUID, bindableObjects: java.util.ArrayList<java.util.UUID>, linkType: LinkType)

    /**
     *  Проверка существования перепоручения.
     *  ВАЖНО. Используется для общих папок.
     *  @param fromFace - Личность, для которой проверяется перепоручение.
     *  @param forceRead - Признак принудительного чтения.
     *  @return Информация о перепоручении.
     */
    @Throws(OtherErrorsException::class, FatalException::class, NoNetworkException::class, FailedOfReassignmentException::class,
        NoRightsToReadException::class, DocumentNotFoundException::class, UnknownCloudErrorsException::class,
        CrudException::class, SbisException::class)
    /**
     * The result is nullable and is passed back from native code as is, so a caller has to handle
     * null; forceRead is forwarded untouched, and what it changes is decided natively.
     */
    abstract fun readReassign(fromFace: java.util.UUID, forceRead: Boolean): DelegateInfo?

    /**
     *  Создает перепоручение.
     *  @param fromFace - Личность, от которой создается перепоручение.
     *  @param toFace - Личность, которой перепоручается.
     *  @return Перепоручение в виде DTO.
     */
    @Throws(OtherErrorsException::class, FatalException::class, NoNetworkException::class, FailedOfReassignmentException::class,
        NoRightsToReadException::class, DocumentNotFoundException::class, UnknownCloudErrorsException::class,
        CrudException::class, SbisException::class)
    abstract fun reassign(fromFace: java.util.UUID, toFace: java.util.UUID): DelegateInfo?

    /**
     *  Отмена перепоручения.
     *  @param fromFace - Личность, от которой создано перепоручение.
     *  @param toFace - Личность, которой перепоручено.
     */
    @Throws(OtherErrorsException::class, FatalException::class, NoNetworkException::class, FailedOfReassignmentException::class,
        NoRightsToReadException::class, DocumentNotFoundException::class, UnknownCloudErrorsException::class,
        CrudException::class, SbisException::class)
    /**
     * Overloaded with the folder variant below; Kotlin chooses by parameter list, two face UUIDs
     * here versus one folder UUID, and each overload forwards to its own external counterpart.
     */
    abstract fun cancelReassign(fromFace: java.util.UUID, toFace: java.util.UUID)

    /**
     *  Отмена перепоручения.
     *  @param folderUuid - Идентификатор папки, для которой отменяется перепоручение.
     */
    @Throws(OtherErrorsException::class, FatalException::class, NoNetworkException::class, FailedOfReassignmentException::class,
        NoRightsToReadException::class, DocumentNotFoundException::class, UnknownCloudErrorsException::class,
        CrudException::class, SbisException::class)
    abstract fun cancelReassign(folderUuid: java.util.UUID)

    /**
     *  Связать задачу с диалогом в мессенджере. Диалог должен быть создан заранее.
     *  @param dialog - id диалога.
     *  @param task - задача.
     */
    @Throws(OtherErrorsException::class, CrudException::class, SbisException::class)
    abstract fun linkDialogToDocument(dialog: java.util.UUID, task: TaskModel)

    /**
     *  Уведомить диалог в мессенджере об обновлении задачи.
     *  @param dialog - id диалога.
     *  @param task - задача.
     */
    @Throws(OtherErrorsException::class, CrudException::class, SbisException::class)
    abstract fun notifyDialogAboutDocument(dialog: java.util.UUID, task: TaskModel)

    /**
     * Holds the static entry point for obtaining an implementation.
     */
    companion object {
        // @JvmStatic emits instance() as a static method on TaskActions itself, not only on the
        // Companion object; as an external function its body must be found in an already loaded
        // native library, otherwise the JVM throws UnsatisfiedLinkError on the first call.
        @JvmStatic
        external fun instance(): TaskActions
    }

    /**
     * Implementation backed by a native object: nativeRef is its opaque handle, owned by this
     * proxy until destroy() releases it.
     */
    class CppProxy(private var nativeRef: Long)
        : TaskActions()
    {
        /**
         * Atomic so that an explicit destroy() and the finalizer, which may run on another thread,
         * agree on whether the handle has already been released.
         */
        private var destroyed = java.util.concurrent.atomic.AtomicBoolean(false)

        init {
            // A zero handle is rejected at construction, so every forwarded call receives a
            // nonzero value.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        override fun mobileEdoLinkedDocsApi(): MobileLinkedDocument {
            // With JVM assertions enabled this fails fast on use after destroy(); the same guard
            // opens every forwarding method, and when assertions are disabled the check is
            // skipped.
            assert(!destroyed.get())
            // Forwarding pattern shared by all overrides: handle first, then the caller's
            // arguments in declared order, with the native result returned unchanged.
            return native_mobileEdoLinkedDocsApi(nativeRef)
        }

        override fun mobileDocflowApi(): MobileDocflow {
            assert(!destroyed.get())
            return native_mobileDocflowApi(nativeRef)
        }

        override fun passagesApi(): IPassage {
            assert(!destroyed.get())
            return native_passagesApi(nativeRef)
        }

        override fun dataRefreshed(): DataRefreshedTaskActionsEvent {
            assert(!destroyed.get())
            return native_dataRefreshed(nativeRef)
        }

        override fun getProcessingButtonInfo(ownerFace: java.util.UUID): ProcessingButtonInfo {
            assert(!destroyed.get())
            return native_getProcessingButtonInfo(nativeRef,ownerFace)
        }

        override fun addLinks(doc: java.util.UUID, bindableObjects: java.util.ArrayList<java.util.UUID>, linkType: LinkType) {
            assert(!destroyed.get())
            // The caller's ArrayList is handed to the native call by reference together with the
            // link type; removeLinks below uses the same argument order.
            native_addLinks(nativeRef,doc,bindableObjects,linkType)
        }

        override fun removeLinks(doc: java.util.UUID, bindableObjects: java.util.ArrayList<java.util.UUID>, linkType: LinkType) {
            assert(!destroyed.get())
            native_removeLinks(nativeRef,doc,bindableObjects,linkType)
        }

        override fun readReassign(fromFace: java.util.UUID, forceRead: Boolean): DelegateInfo? {
            assert(!destroyed.get())
            return native_readReassign(nativeRef,fromFace,forceRead)
        }

        override fun reassign(fromFace: java.util.UUID, toFace: java.util.UUID): DelegateInfo? {
            assert(!destroyed.get())
            return native_reassign(nativeRef,fromFace,toFace)
        }

        override fun cancelReassign(fromFace: java.util.UUID, toFace: java.util.UUID) {
            assert(!destroyed.get())
            native_cancelReassign(nativeRef,fromFace,toFace)
        }

        override fun cancelReassign(folderUuid: java.util.UUID) {
            assert(!destroyed.get())
            // Calls the one-argument external overload; the two-face variant above calls the
            // three-argument one.
            native_cancelReassign(nativeRef,folderUuid)
        }

        override fun linkDialogToDocument(dialog: java.util.UUID, task: TaskModel) {
            assert(!destroyed.get())
            // Passes the whole TaskModel object to native code along with the dialog id;
            // notifyDialogAboutDocument below forwards the same pair.
            native_linkDialogToDocument(nativeRef,dialog,task)
        }

        override fun notifyDialogAboutDocument(dialog: java.util.UUID, task: TaskModel) {
            assert(!destroyed.get())
            native_notifyDialogAboutDocument(nativeRef,dialog,task)
        }

        fun destroy() {
            // getAndSet(true) returns the previous value, so only the first caller sees false and
            // releases the handle: destroy() followed later by finalize() gives false then true,
            // and nativeDestroy runs exactly once.
            if (!destroyed.getAndSet(true))
                nativeDestroy(nativeRef)
        }

        /**
         * Invoked by the garbage collector when the proxy becomes unreachable, releasing the
         * native object if destroy() was never called; an earlier explicit destroy() makes this a
         * no-op.
         */
        fun finalize() {
            destroy()
        }

        /**
         * Private JNI bindings: each takes the handle as its first parameter and is implemented in
         * the native library.
         */
        private external fun native_mobileEdoLinkedDocsApi(nativeRef: Long): MobileLinkedDocument

        private external fun native_mobileDocflowApi(nativeRef: Long): MobileDocflow

        private external fun native_passagesApi(nativeRef: Long): IPassage

        private external fun native_dataRefreshed(nativeRef: Long): DataRefreshedTaskActionsEvent

        private external fun native_getProcessingButtonInfo(nativeRef: Long, ownerFace: java.util.UUID): ProcessingButtonInfo

        private external fun native_addLinks(nativeRef: Long, doc: java.util.UUID, bindableObjects: java.util.ArrayList<java.util.UUID>, linkType: LinkType): Unit

        private external fun native_removeLinks(nativeRef: Long, doc: java.util.UUID, bindableObjects: java.util.ArrayList<java.util.UUID>, linkType: LinkType): Unit

        private external fun native_readReassign(nativeRef: Long, fromFace: java.util.UUID, forceRead: Boolean): DelegateInfo?

        private external fun native_reassign(nativeRef: Long, fromFace: java.util.UUID, toFace: java.util.UUID): DelegateInfo?

        private external fun native_cancelReassign(nativeRef: Long, fromFace: java.util.UUID, toFace: java.util.UUID): Unit

        /**
         * Overloaded external; the native side must tell the two cancelReassign bindings apart by
         * their argument signature.
         */
        private external fun native_cancelReassign(nativeRef: Long, folderUuid: java.util.UUID): Unit

        private external fun native_linkDialogToDocument(nativeRef: Long, dialog: java.util.UUID, task: TaskModel): Unit

        private external fun native_notifyDialogAboutDocument(nativeRef: Long, dialog: java.util.UUID, task: TaskModel): Unit

        /**
         * Releases the native object; called only from destroy(), behind the atomic flag.
         */
        private external fun nativeDestroy(nativeRef: Long)
    }
}
