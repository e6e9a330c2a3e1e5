package ru.gardetra.sbis.tasks.decl.list

import io.reactivex.Observable

import java.util.UUID

import ru.gardetra.sbis.document.decl.data.TaskRegistrySyncStatus
import ru.gardetra.sbis.document.decl.repository.ActionsRepository

/**
 * Данный репозиторий предназначен для получения возможных действий над списком задач.
 */
interface TaskListActionsRepository :
    ActionsRepository<TaskListActionsRepository.EmptyArgs, TaskListActionsRepository.Action> {

    /**
     * Получает данные для отображения настроечной кнопки, переводящей список задач в режим "В работе".
     *
     * @param ownerFaceUuid идентификатор лица пользователя
     * @param iProcessingFolderId идентификатор папки "В работе" целевого списка
     * @param iBlFolderId идентификатор папки целевого списка
     * @return данные с информацией о кнопке "В работе" или ошибкой если произошла ошибка при получении данных
     */
    fun processingButtonInfo(ownerFaceUuid: UUID, iProcessingFolderId: Long?, iBlFolderId: Long?): Observable<Result<ProcessingButtonInfo>>

    /**
     * Получает статус синхронизации задач.
     *
     * @return статус синхронизации задач,
     * или ошибку.
     */
    fun registrySyncStatus() : Observable<Result<TaskRegistrySyncStatus>>

    /**
     * Доступные аргументы для получения списка возможных действий.
     */
    object EmptyArgs : ActionsRepository.ActionsArgs()

    /**
     * Варианты возможных действий в репозитории списка задач.
     */
    sealed class Action {

        /**
         * Возможность заново выполнить подписку на список согласно текущим установленным фильтрам.
         */
        object ResubscribeWithCurrentFilters : Action()
    }

    /**
     * Информация о "В работе".
     */
    sealed class ProcessingButtonInfo {

        /**
         * Информация о том, что кнопки "В работе" отображать не нужно.
         */
        object NotAvailable : ProcessingButtonInfo()

        /**
         * Нужно отображать кнопку "В работе".
         * @param title текст для отображения у кнопки
         * @param blObjectName затрагиваемый объект при нажатии на кнопку
         * @param blMethodName метод объекта при нажатии на кнопку
         */
        data class Available(val title: String, val blObjectName: String, val blMethodName: String) :
            ProcessingButtonInfo()
    }

    /**
     * Заглушка реализации.
     */
    object Stub : TaskListActionsRepository {

        /**
         * Observable.never() emits nothing and never completes, so subscribers never receive
         * ResubscribeWithCurrentFilters and wait indefinitely for any args.
         */
        override fun actions(args: ActionsRepository.ActionsArgs): Observable<Result<Action>> =
            Observable.never()

        /**
         * Ignores all arguments, null folder ids included, and emits a single success with
         * NotAvailable before completing, so the "В работе" button is never offered.
         */
        override fun processingButtonInfo(
            ownerFaceUuid: UUID,
            iProcessingFolderId: Long?,
            iBlFolderId: Long?
        ): Observable<Result<ProcessingButtonInfo>> =
            Observable.just(Result.success(ProcessingButtonInfo.NotAvailable))

        /**
         * Emits one success with NOT_RUNNING and completes, so subscribers see synchronization as
         * idle and never receive an error.
         */
        override fun registrySyncStatus(): Observable<Result<TaskRegistrySyncStatus>> =
            Observable.just(Result.success(TaskRegistrySyncStatus.NOT_RUNNING))
    }
}
