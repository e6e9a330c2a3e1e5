package ru.gardetra.sbis.tasks.generated

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.SbisException

/** Фабрика для изменения карточек задач в папках. */
abstract class UpdateFilterForTaskCardsFactory
{
    // These members are static for Java callers through @JvmStatic. getObject returns a natively
    // backed instance, and isSignificantField is answered by native code without any instance.
    companion object
    {
        /** Метод, возвращающий экземпляр данного интерфейса.
        Метод вызывается с помощью статического метода getObject() данного интерфейса. */
        @JvmStatic
        external fun getObject(): UpdateFilterForTaskCardsFactory


        /** Возвращает признак того, что данное поле вероятно повлияет на результат сохранения.
        @param fieldName Имя проверяемого поля
        @param fields Набор полей карточки, от которых возможно обновление батча */
        @JvmStatic
        external fun isSignificantField(fieldName: String, fields: ProbableSignificantFields): Boolean
    }

    /** Сохранить данные в карточках задач. */
    @Throws(SbisException::class)
    abstract fun build(): UpdateFilterForTaskCardsFactory
    /** Изменить дополнительные поля документа.
    @param additionalFields дополнительные поля документа.
    @return Фабрика со следующим набором параметров для построения запроса. */
    abstract fun changeAdditionalFields(additionalFields: ru.gardetra.sbis.regulation.generated.AdditionalFields): UpdateFilterForTaskCardsFactory

    /** Изменяет список связанных документов, всех на другие.
    @param baseDocs список uuid документов, которые будут зависимыми.
    @return Фабрика для построения запроса. */
    abstract fun changeBaseDocs(baseDocs: java.util.ArrayList<java.util.UUID>): UpdateFilterForTaskCardsFactory

    /** Изменяет список связанных документов, дополняет переданными.
    @param baseDocs список uuid документов, которые будут зависимыми.
    @return Фабрика для построения запроса. */
    abstract fun changeBaseDocsByAdding(baseDocs: java.util.ArrayList<java.util.UUID>): UpdateFilterForTaskCardsFactory

    /** Изменяет список связанных документов, удаляет переданные.
    @param baseDocs список uuid документов, которые будут удалены.
    @return Фабрика для построения запроса. */
    abstract fun changeBaseDocsByRemoving(baseDocs: java.util.ArrayList<java.util.UUID>): UpdateFilterForTaskCardsFactory

    /** Изменяет описание задачи.
    Для каждой карточки будет записано переданное значение.
    @param description Новое описание задачи.
    @return Фабрика для построения запроса. */
    abstract fun changeDescription(description: String): UpdateFilterForTaskCardsFactory

    /** Изменяет исполнителей.
    @param face список лиц исполнителей.
    @return Фабрика для построения запроса. */
    abstract fun changeExecutors(face: java.util.ArrayList<java.util.UUID>): UpdateFilterForTaskCardsFactory

    /** Изменяет автора.
    Для каждой карточки автор будет изменен на переданный.
    @param face1 uuid нового автора
    @return Фабрика для построения запроса. */
    abstract fun changeFace1(face1: java.util.UUID): UpdateFilterForTaskCardsFactory

    /** Изменяет список отметок задач.
    Для каждой задачи будет выставлен переданный набор отметок.
    @param marks отметки, которые будут выставлены на задачи.
    @return Фабрика для построения запроса. */
    abstract fun changeMarksOnTask(marks: MarksOnTask): UpdateFilterForTaskCardsFactory

    /** Изменяет список этапов для задачи.
    Для каждой карточки будет записан переданный список этапов.
    @param milestones массив uuid этапов.
    @return Фабрика для построения запроса. */
    abstract fun changeMilestones(milestones: java.util.ArrayList<java.util.UUID>): UpdateFilterForTaskCardsFactory

    /** Изменяет список этапов, добавляет переданные.
    @param milestones список uuid этапов, которые будут дополнены.
    @return Фабрика для построения запроса. */
    abstract fun changeMilestonesByAdding(milestones: java.util.ArrayList<java.util.UUID>): UpdateFilterForTaskCardsFactory

    /** Изменяет список этапов, удаляет переданные.
    @param milestones список uuid этапов, которые будут удалены.
    @return Фабрика для построения запроса. */
    abstract fun changeMilestonesByRemoving(milestones: java.util.ArrayList<java.util.UUID>): UpdateFilterForTaskCardsFactory

    /** Изменяет мобильную информацию о задачах.
    Для каждой задачи в мобильной информации будет записано переданное значение.
    @param mobileTaskInfo Мобильная информация.
    @return Фабрика для построения запроса. */
    abstract fun changeMobileTaskInfo(mobileTaskInfo: String): UpdateFilterForTaskCardsFactory

    /** Изменяет регламент.
    Для каждой карточки будет записан переданный регламент.
    @param regulation uuid нового регламента
    @return Фабрика для построения запроса. */
    abstract fun changeRegulation(regulation: java.util.UUID): UpdateFilterForTaskCardsFactory

    /** Изменяет срок выполнения для задач.
    @param date срок выполнения, устанавливаемый на все задачи.
    @return Фабрика для построения запроса. */
    abstract fun changeTerm(date: java.util.Date?): UpdateFilterForTaskCardsFactory

    /** Изменяет признак непрочитанности для каждой задачи.
    Будет записано переданное значение - true - непрочитан, false - прочитан.
    @param unread признак непрочитанности.
    @return Фабрика для построения запроса. */
    abstract fun changeUnread(unread: Boolean): UpdateFilterForTaskCardsFactory

    /** Выполнить принудительное сохранение.
    @param forced Признак принудительного сохранения.
    @return Фабрика со следующим набором параметров для построения запроса. */
    abstract fun doForcedSave(forced: Boolean): UpdateFilterForTaskCardsFactory

    /** Переместить задачи в папку.
    @param folder uuid папки.
    @return Фабрика для построения запроса. */
    abstract fun moveToFolder(folder: java.util.UUID?): UpdateFilterForTaskCardsFactory

    /** Устанавливает параметр id.
    Для карточки будет записан переданный id.
    @param cloudId Id сохраняемой карточки.
    @return Фабрика для построения запроса. */
    abstract fun setDocCloudId(cloudId: Long): UpdateFilterForTaskCardsFactory

    /** Устанавливает параметр uuid.
    Для карточки будет записан переданный id.
    @param doc uuid документа, который нужно изменить.
    @return Фабрика для построения запроса. */
    abstract fun setDocUuid(doc: java.util.UUID): UpdateFilterForTaskCardsFactory

    /** Устанавливает лицо владельца.
    @param face uuid лица.
    @return Фабрика для построения запроса. */
    abstract fun setOwnerFace(face: java.util.UUID): UpdateFilterForTaskCardsFactory

    /** Устанавливает таб реестра, где находятся задачи.
    @param registry таб реестра.
    @return Фабрика для построения запроса. */
    abstract fun setRegistry(registry: BranchType): UpdateFilterForTaskCardsFactory

    /** Устанавливает таб реестра и уид зависимого объекта, где находятся задачи.
    @param tab таб реестра.
    @param uuid uuid зависимого объекта.
    @return Фабрика для построения запроса. */
    abstract fun setRegistry(tab: BranchType, uuid: java.util.UUID?): UpdateFilterForTaskCardsFactory

    /** Задать uuid задачи реестра.
    @param registryTask uuid задачи, в которой ведется изменение.
    @return Фабрика для построения запроса. */
    abstract fun setRegistryTaskUuid(registryTask: java.util.UUID): UpdateFilterForTaskCardsFactory

    /** Фабрика чтения задач после сохранения изменений.
    @param factory фабрика, по которой будет прочитана задача.
    @return Фабрика с переданными настройками для чтения. */
    abstract fun withResult(factory: ReadFilterForTaskCardsFactory?): UpdateFilterForTaskCardsFactory

    /** Не грузить информацию об изменении.
    @param withoutResult Данные об изменении.
    @return Фабрика с переданным параметром. */
    abstract fun withoutResult(withoutResult: Boolean): UpdateFilterForTaskCardsFactory

    // Wraps a native object by its handle. Every call forwards the handle with its arguments and
    // keeps nothing else, so all builder parameters live on the native side.
    class CppProxy : UpdateFilterForTaskCardsFactory {        private val nativeRef: Long;
        /**
         * Set once and never cleared: after destroy() the handle must not be passed to native code
         * again.
         */
        private val destroyed = AtomicBoolean(false)

        /**
         * The handle comes from native code. From here this proxy owns it and releases it through
         * destroy().
         */
        constructor(nativeRef: Long) {
            this.nativeRef = nativeRef;
            if (nativeRef == 0L) { throw RuntimeException("nativeRef is zero"); }
        }
        /**
         * Frees the native object; it must run at most once per handle.
         */
        private external fun nativeDestroy(nativeRef: Long);

        fun destroy() {
            // getAndSet makes the check and the flag change one atomic step. Two threads calling
            // destroy(), or destroy() racing finalize(), therefore free the handle only once.
            val destroyed: Boolean = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }

        /**
         * Fallback release when the proxy is collected without an explicit destroy(). Its timing
         * depends on the garbage collector, so call destroy() when done.
         */
        fun finalize() {
            // This early check only skips a call; destroy() itself guarantees a single free.
            if(!destroyed.get()) destroy();
            
        }

        /**
         * The result is whatever native code returns, and the call may throw SbisException as the
         * abstract method declares.
         */
        override fun build(): UpdateFilterForTaskCardsFactory {
            // Calling any method after destroy() breaks a precondition. Kotlin assert checks this
            // only when JVM assertions are enabled; otherwise the call goes ahead with the
            // released handle.
            assert(!destroyed.get());

            // Chain on the returned factory; whether it is this same proxy is decided natively.
            return native_build(this.nativeRef);
        }
        private external fun native_build(_nativeRef: Long): UpdateFilterForTaskCardsFactory

        override fun changeAdditionalFields(additionalFields: ru.gardetra.sbis.regulation.generated.AdditionalFields): UpdateFilterForTaskCardsFactory {
            assert(!destroyed.get());

            return native_changeAdditionalFields(this.nativeRef,additionalFields);
        }
        private external fun native_changeAdditionalFields(_nativeRef: Long, additionalFields: ru.gardetra.sbis.regulation.generated.AdditionalFields): UpdateFilterForTaskCardsFactory

        /**
         * Replaces the whole set of linked documents. An empty list is forwarded as-is, with no
         * check here.
         */
        override fun changeBaseDocs(baseDocs: java.util.ArrayList<java.util.UUID>): UpdateFilterForTaskCardsFactory {
            assert(!destroyed.get());

            return native_changeBaseDocs(this.nativeRef,baseDocs);
        }
        private external fun native_changeBaseDocs(_nativeRef: Long, baseDocs: java.util.ArrayList<java.util.UUID>): UpdateFilterForTaskCardsFactory

        /**
         * Adds to the existing links, unlike changeBaseDocs, which replaces them.
         */
        override fun changeBaseDocsByAdding(baseDocs: java.util.ArrayList<java.util.UUID>): UpdateFilterForTaskCardsFactory {
            assert(!destroyed.get());

            return native_changeBaseDocsByAdding(this.nativeRef,baseDocs);
        }
        private external fun native_changeBaseDocsByAdding(_nativeRef: Long, baseDocs: java.util.ArrayList<java.util.UUID>): UpdateFilterForTaskCardsFactory

        /**
         * Removes only the listed documents; other links stay.
         */
        override fun changeBaseDocsByRemoving(baseDocs: java.util.ArrayList<java.util.UUID>): UpdateFilterForTaskCardsFactory {
            assert(!destroyed.get());

            return native_changeBaseDocsByRemoving(this.nativeRef,baseDocs);
        }
        private external fun native_changeBaseDocsByRemoving(_nativeRef: Long, baseDocs: java.util.ArrayList<java.util.UUID>): UpdateFilterForTaskCardsFactory

        override fun changeDescription(description: String): UpdateFilterForTaskCardsFactory {
            assert(!destroyed.get());

            return native_changeDescription(this.nativeRef,description);
        }
        private external fun native_changeDescription(_nativeRef: Long, description: String): UpdateFilterForTaskCardsFactory

        override fun changeExecutors(face: java.util.ArrayList<java.util.UUID>): UpdateFilterForTaskCardsFactory {
            assert(!destroyed.get());

            return native_changeExecutors(this.nativeRef,face);
        }
        private external fun native_changeExecutors(_nativeRef: Long, face: java.util.ArrayList<java.util.UUID>): UpdateFilterForTaskCardsFactory

        override fun changeFace1(face1: java.util.UUID): UpdateFilterForTaskCardsFactory {
            assert(!destroyed.get());

            return native_changeFace1(this.nativeRef,face1);
        }
        private external fun native_changeFace1(_nativeRef: Long, face1: java.util.UUID): UpdateFilterForTaskCardsFactory

        override fun changeMarksOnTask(marks: MarksOnTask): UpdateFilterForTaskCardsFactory {
            assert(!destroyed.get());

            return native_changeMarksOnTask(this.nativeRef,marks);
        }
        private external fun native_changeMarksOnTask(_nativeRef: Long, marks: MarksOnTask): UpdateFilterForTaskCardsFactory

        /**
         * Replaces the full milestone list on every card; the ByAdding and ByRemoving variants
         * edit it instead.
         */
        override fun changeMilestones(milestones: java.util.ArrayList<java.util.UUID>): UpdateFilterForTaskCardsFactory {
            assert(!destroyed.get());

            return native_changeMilestones(this.nativeRef,milestones);
        }
        private external fun native_changeMilestones(_nativeRef: Long, milestones: java.util.ArrayList<java.util.UUID>): UpdateFilterForTaskCardsFactory

        /**
         * Keeps existing milestones and adds the given ones.
         */
        override fun changeMilestonesByAdding(milestones: java.util.ArrayList<java.util.UUID>): UpdateFilterForTaskCardsFactory {
            assert(!destroyed.get());

            return native_changeMilestonesByAdding(this.nativeRef,milestones);
        }
        private external fun native_changeMilestonesByAdding(_nativeRef: Long, milestones: java.util.ArrayList<java.util.UUID>): UpdateFilterForTaskCardsFactory

        /**
         * Drops only the given milestones; the rest stay.
         */
        override fun changeMilestonesByRemoving(milestones: java.util.ArrayList<java.util.UUID>): UpdateFilterForTaskCardsFactory {
            assert(!destroyed.get());

            return native_changeMilestonesByRemoving(this.nativeRef,milestones);
        }
        private external fun native_changeMilestonesByRemoving(_nativeRef: Long, milestones: java.util.ArrayList<java.util.UUID>): UpdateFilterForTaskCardsFactory

        override fun changeMobileTaskInfo(mobileTaskInfo: String): UpdateFilterForTaskCardsFactory {
            assert(!destroyed.get());

            return native_changeMobileTaskInfo(this.nativeRef,mobileTaskInfo);
        }
        private external fun native_changeMobileTaskInfo(_nativeRef: Long, mobileTaskInfo: String): UpdateFilterForTaskCardsFactory

        override fun changeRegulation(regulation: java.util.UUID): UpdateFilterForTaskCardsFactory {
            assert(!destroyed.get());

            return native_changeRegulation(this.nativeRef,regulation);
        }
        private external fun native_changeRegulation(_nativeRef: Long, regulation: java.util.UUID): UpdateFilterForTaskCardsFactory

        /**
         * A null date is passed through unchanged; the proxy does not substitute a default.
         */
        override fun changeTerm(date: java.util.Date?): UpdateFilterForTaskCardsFactory {
            assert(!destroyed.get());

            return native_changeTerm(this.nativeRef,date);
        }
        private external fun native_changeTerm(_nativeRef: Long, date: java.util.Date?): UpdateFilterForTaskCardsFactory

        override fun changeUnread(unread: Boolean): UpdateFilterForTaskCardsFactory {
            assert(!destroyed.get());

            return native_changeUnread(this.nativeRef,unread);
        }
        private external fun native_changeUnread(_nativeRef: Long, unread: Boolean): UpdateFilterForTaskCardsFactory

        override fun doForcedSave(forced: Boolean): UpdateFilterForTaskCardsFactory {
            assert(!destroyed.get());

            return native_doForcedSave(this.nativeRef,forced);
        }
        private external fun native_doForcedSave(_nativeRef: Long, forced: Boolean): UpdateFilterForTaskCardsFactory

        /**
         * A null folder is forwarded unchanged, and its meaning is decided natively.
         */
        override fun moveToFolder(folder: java.util.UUID?): UpdateFilterForTaskCardsFactory {
            assert(!destroyed.get());

            return native_moveToFolder(this.nativeRef,folder);
        }
        private external fun native_moveToFolder(_nativeRef: Long, folder: java.util.UUID?): UpdateFilterForTaskCardsFactory

        /**
         * Identifies the card by cloud id, while setDocUuid identifies it by uuid. Both are
         * forwarded independently and not reconciled here.
         */
        override fun setDocCloudId(cloudId: Long): UpdateFilterForTaskCardsFactory {
            assert(!destroyed.get());

            return native_setDocCloudId(this.nativeRef,cloudId);
        }
        private external fun native_setDocCloudId(_nativeRef: Long, cloudId: Long): UpdateFilterForTaskCardsFactory

        override fun setDocUuid(doc: java.util.UUID): UpdateFilterForTaskCardsFactory {
            assert(!destroyed.get());

            return native_setDocUuid(this.nativeRef,doc);
        }
        private external fun native_setDocUuid(_nativeRef: Long, doc: java.util.UUID): UpdateFilterForTaskCardsFactory

        override fun setOwnerFace(face: java.util.UUID): UpdateFilterForTaskCardsFactory {
            assert(!destroyed.get());

            return native_setOwnerFace(this.nativeRef,face);
        }
        private external fun native_setOwnerFace(_nativeRef: Long, face: java.util.UUID): UpdateFilterForTaskCardsFactory

        /**
         * Uses the one-argument native_setRegistry overload, which sends only the tab.
         */
        override fun setRegistry(registry: BranchType): UpdateFilterForTaskCardsFactory {
            assert(!destroyed.get());

            return native_setRegistry(this.nativeRef,registry);
        }
        private external fun native_setRegistry(_nativeRef: Long, registry: BranchType): UpdateFilterForTaskCardsFactory

        /**
         * Uses the two-argument overload; uuid may be null and is sent as-is.
         */
        override fun setRegistry(tab: BranchType, uuid: java.util.UUID?): UpdateFilterForTaskCardsFactory {
            assert(!destroyed.get());

            return native_setRegistry(this.nativeRef,tab,uuid);
        }
        private external fun native_setRegistry(_nativeRef: Long, tab: BranchType, uuid: java.util.UUID?): UpdateFilterForTaskCardsFactory

        override fun setRegistryTaskUuid(registryTask: java.util.UUID): UpdateFilterForTaskCardsFactory {
            assert(!destroyed.get());

            return native_setRegistryTaskUuid(this.nativeRef,registryTask);
        }
        private external fun native_setRegistryTaskUuid(_nativeRef: Long, registryTask: java.util.UUID): UpdateFilterForTaskCardsFactory

        /**
         * A null factory is forwarded as-is.
         */
        override fun withResult(factory: ReadFilterForTaskCardsFactory?): UpdateFilterForTaskCardsFactory {
            assert(!destroyed.get());

            return native_withResult(this.nativeRef,factory);
        }
        private external fun native_withResult(_nativeRef: Long, factory: ReadFilterForTaskCardsFactory?): UpdateFilterForTaskCardsFactory

        /**
         * This flag is separate from withResult. Both reach native code on their own, and the
         * proxy does not reconcile them.
         */
        override fun withoutResult(withoutResult: Boolean): UpdateFilterForTaskCardsFactory {
            assert(!destroyed.get());

            return native_withoutResult(this.nativeRef,withoutResult);
        }
        private external fun native_withoutResult(_nativeRef: Long, withoutResult: Boolean): UpdateFilterForTaskCardsFactory

    }
}
