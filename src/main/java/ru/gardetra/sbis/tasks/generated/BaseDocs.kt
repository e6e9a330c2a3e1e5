package ru.gardetra.sbis.tasks.generated

import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.service.generated.CrudException
import ru.gardetra.sbis.service.generated.EntityCreatingException
import ru.gardetra.sbis.service.generated.EntityDeletingException
import ru.gardetra.sbis.service.generated.EntityReadingException
import ru.gardetra.sbis.service.generated.EntityUpdatingException

/** Интерфейс работы с "базовыми документами" */
public abstract class BaseDocs {
    /**
     * Получить список задач по базовому документу
     *
     * \param[in] f фильтрация задач
     * \return Результат выполнения
     */
    public abstract fun list(f: BaseDocFilter): ListResultOfTasksRecordCrudEmptyType

    /**
     * Получить список всех задач по базовому документу
     *
     * \param[in] l параметры фильтрации/навигации
     * \return найденная модель
     */
    public abstract fun read(l: Long): TaskReadRecord?

    /**
     * Обновить список задач по базовому документу
     *
     * \param[in] f фильтрация задач
     * \return Результат выполнения
     */
    public abstract fun refresh(f: BaseDocFilter): ListResultOfTasksRecordCrudEmptyType

    /**
     * Событие обновления данных в базе данных базовых документов
     *
     * \return Событие обновления данных в базе данных базовых документов
     */
    public abstract fun dataRefreshed(): DataRefreshedBaseDocsEvent

    /**
     * Создание новой модели записи для работы с базовыми документами
     *
     * \return Новая модель
     */
    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    public abstract fun create(): TasksRecord

    /**
     * Прочитать модель записи для работы с базовыми документами
     *
     * \param[in] id идентификатор записи
     * \return найденная модель
     */
    @Throws(EntityReadingException::class, CrudException::class, SbisException::class)
    public abstract fun read(id: UUID): TasksRecord?

    /**
     * Изменить модель записи для работы с базовыми документами
     *
     * \param[in] m модель записи для изменения
     * \return обновленная модель
     */
    @Throws(EntityUpdatingException::class, CrudException::class, SbisException::class)
    public abstract fun update(m: TasksRecord): TasksRecord

    /**
     * Удалить запись для работы с базовыми документами
     *
     * \param[in] id идентификатор записи для удаления
     * \return результат выполнения операции
     */
    @Throws(EntityDeletingException::class, CrudException::class, SbisException::class)
    public abstract fun delete(id: UUID): Boolean

    /**
     * Holds a native object handle. Each override passes that handle, with its arguments, to the
     * matching native function.
     */
    public class CppProxy(private val nativeRef: Long) : BaseDocs() {
        /**
         * Becomes true on the first destroy and never resets. Later destroy calls and finalize
         * then skip the native release.
         */
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            // A zero handle fails here, before any native call can receive it.
            if (nativeRef == 0L)
                throw RuntimeException("nativeRef is zero")
        }

        override fun list(f: BaseDocFilter): ListResultOfTasksRecordCrudEmptyType {
            destroyed.get()
            return native_list(this.nativeRef, f)
        }

        /**
         * This overload takes a Long and returns a TaskReadRecord. The UUID overload returns a
         * TasksRecord, so the argument type decides which native function runs.
         */
        override fun read(l: Long): TaskReadRecord? {
            destroyed.get()
            return native_read(this.nativeRef, l)
        }

        override fun refresh(f: BaseDocFilter): ListResultOfTasksRecordCrudEmptyType {
            destroyed.get()
            return native_refresh(this.nativeRef, f)
        }

        override fun dataRefreshed(): DataRefreshedBaseDocsEvent {
            destroyed.get()
            return native_dataRefreshed(this.nativeRef)
        }

        /**
         * getAndSet makes the check and the flag change one atomic step. Two threads calling
         * destroy together still free the handle only once.
         */
        public fun destroy() {
            val isDestroyed = destroyed.getAndSet(true)
            if (!isDestroyed) nativeDestroy(this.nativeRef)
        }

        /**
         * Serves as a fallback release at garbage collection. Calling destroy first turns this
         * into a no-op.
         */
        public fun finalize() {
            destroy()
        }

        override fun create(): TasksRecord {
            destroyed.get()
            return native_create(this.nativeRef)
        }

        override fun read(id: UUID): TasksRecord? {
            destroyed.get()
            return native_read(this.nativeRef, id)
        }

        override fun update(m: TasksRecord): TasksRecord {
            destroyed.get()
            return native_update(this.nativeRef, m)
        }

        override fun delete(id: UUID): Boolean {
            destroyed.get()
            return native_delete(this.nativeRef, id)
        }

        private external fun nativeDestroy(nativeRef: Long)

        private external fun native_create(nativeRef: Long): TasksRecord

        private external fun native_dataRefreshed(nativeRef: Long): DataRefreshedBaseDocsEvent

        private external fun native_delete(nativeRef: Long, id: UUID): Boolean

        private external fun native_list(nativeRef: Long, f: BaseDocFilter): ListResultOfTasksRecordCrudEmptyType

        /**
         * The two native_read declarations differ only in the second parameter, Long or UUID,
         * which selects the native entry point.
         */
        private external fun native_read(nativeRef: Long, l: Long): TaskReadRecord?

        private external fun native_read(nativeRef: Long, id: UUID): TasksRecord?

        private external fun native_refresh(nativeRef: Long, f: BaseDocFilter): ListResultOfTasksRecordCrudEmptyType

        private external fun native_update(nativeRef: Long, m: TasksRecord): TasksRecord
    }
    public companion object {
        @JvmStatic
        public external fun instance(): BaseDocs
    }
}
