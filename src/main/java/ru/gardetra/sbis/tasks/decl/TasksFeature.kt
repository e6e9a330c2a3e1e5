package ru.gardetra.sbis.tasks.decl

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import io.reactivex.Single
import java.util.UUID
import ru.gardetra.sbis.deeplink.TaskDeeplinkAction
import ru.gardetra.sbis.plugin_struct.feature.Feature

/** Фича задач: реестр задач, карточка задачи в списке и счётчики сотрудника. */
interface TasksFeature : Feature {

    /**
     * Вью задачи [documentUuid] для списка; наполняется, когда задача прочитана.
     *
     * @param onDeleteClick удаление задачи; по умолчанию пункта удаления нет
     */
    fun createTaskCardView(
        documentUuid: UUID,
        context: Context,
        errorHandler: (Throwable) -> Unit,
        onTaskClick: ((UUID) -> Unit),
        onPersonClick: ((UUID) -> Unit),
        onContractorClick: ((cardUrl: String) -> Unit),
        onDeleteClick: ((UUID) -> Unit) = DEFAULT_CREATE_TASK_CARD_VIEW_ON_DELETE
    ): View

    /**
     * Реестр задач.
     *
     * @param uuid лицо, чей реестр открыть; null - текущий пользователь
     * @param action действие, с которым открыть реестр
     */
    fun createTasksListFragment(
        uuid: UUID? = null,
        mode: TasksListFragmentMode = TasksListFragmentMode.DEFAULT,
        action: TaskDeeplinkAction? = null
    ): Fragment

    /** Счётчики задач сотрудника [uuid] и имя того, кому он делегировал задачи. */
    fun getEmployeeTaskCounters(uuid: UUID): Single<EmployeeTaskCounters>

    /** Можно ли смотреть задачи сотрудника [uuid]. */
    fun isThereAccessToViewUserTasks(uuid: UUID): Single<Boolean>

    /**
     * Счётчики задач сотрудника.
     *
     * @property values счётчики задач на сотруднике
     * @property responsible имя лица, которому делегированы задачи, или пустая строка
     */
    data class EmployeeTaskCounters(
        val values: TasksCounters,
        val responsible: String
    )

    companion object {
        /** Удаление задачи по умолчанию: вью без пункта удаления. */
        val DEFAULT_CREATE_TASK_CARD_VIEW_ON_DELETE: (UUID) -> Unit = {}
    }
}
