/*
 * Keeps the task counters for one face up to date. list() and refresh() each query TasksCounters
 * with a filter that holds only that face uuid, then map the raw answer into
 * TasksCountersListResult. shouldEmit reacts only to notifications whose "person" entry names the
 * same face.
 */
package ru.gardetra.sbis.tasks.repository.impl

import androidx.annotation.WorkerThread
import java.util.HashMap
import java.util.UUID
import ru.gardetra.sbis.document.repository.impl.ListRefreshRxControllerWrapper
import ru.gardetra.sbis.tasks.decl.counters.TasksCountersListResult
import ru.gardetra.sbis.tasks.decl.counters.TasksCountersRepository
import ru.gardetra.sbis.tasks.generated.TasksCounters
import ru.gardetra.sbis.tasks.generated.TasksCountersFilter
import ru.gardetra.sbis.tasks.repository.impl.mapper.TasksCountersListResultMapper

/**
 * Реализация списка обновлений списка счетчиков через [RxController].
 *
 */
internal class TasksCountersListRefreshRxControllerWrapper(
    private val listUpdatesArgs: TasksCountersRepository.ListUpdatesArgs
) :
    ListRefreshRxControllerWrapper<HashMap<String, String>, TasksCountersListResult>() {

    private val resultMapper = TasksCountersListResultMapper()

    private fun createFilter(): TasksCountersFilter {
        // A new filter is built on every call, and its list holds exactly one uuid: the face from
        // the update arguments.
        return TasksCountersFilter(arrayListOf(listUpdatesArgs.faceUuid))
    }

    fun getCountersApi(): TasksCounters = TasksCounters.instance()

    @WorkerThread
    override fun list(): TasksCountersListResult {
        return resultMapper.invoke(getCountersApi().list(createFilter()))
    }

    @WorkerThread
    override fun refresh(): TasksCountersListResult {
        return resultMapper.invoke(getCountersApi().refresh(createFilter()))
    }

    /**
     * The "person" value is parsed as a UUID and compared with the face uuid, so a notification
     * for another person returns false.
     */
    override fun shouldEmit(params: HashMap<String, String>): Boolean {
        return UUID.fromString(params["person"]) ==
            listUpdatesArgs.faceUuid
    }
}
