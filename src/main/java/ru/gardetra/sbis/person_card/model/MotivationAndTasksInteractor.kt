/*
 * Builds the motivation card data for a person by joining three reactive streams: a salary probe
 * used as a permission check, the average salary counters, and the task counters. Each stream
 * starts with the same empty MotivationModel, so combineLatest can emit placeholder items at once
 * instead of waiting for every provider. Each later emission from any stream rebuilds the pair,
 * tasks item first and salary item second. The salary item keeps its real value only while the
 * probe stream reports a model different from the empty one.
 */
package ru.gardetra.sbis.person_card.model

import io.reactivex.Observable
import io.reactivex.functions.Function3
import java.util.UUID
import javax.inject.Inject
import ru.gardetra.sbis.person_card.model.counters.CountersProvider
import ru.gardetra.sbis.person_card.model.counters.SalaryCountersProvider
import ru.gardetra.sbis.person_card.model.counters.TasksCountersProvider
import ru.gardetra.sbis.person_card.ui.motivation.MotivationAndTasksContract
import ru.gardetra.sbis.person_decl.motivation.money_provider.SalaryPeriod
import ru.gardetra.sbis.person_decl.motivation.money_provider.SalaryType

class MotivationAndTasksInteractor @Inject constructor(
        private val salaryCountersProvider: SalaryCountersProvider,
        private val tasksCountersProvider: TasksCountersProvider) {

    fun getSalary(uuid: UUID, salaryType: SalaryType) =
            salaryCountersProvider.getSalary(uuid, salaryType)

    private fun getAverageSalary(uuid: UUID, period: SalaryPeriod) =
            salaryCountersProvider.getCounters(uuid, period, SalaryType.WITHOUT_TAX)

    fun getTasksCounters(uuid: UUID) = tasksCountersProvider.getCounters(uuid)

    fun getData(uuid: UUID, getSalaryPeriod: () -> SalaryPeriod): Observable<List<MotivationAndTasksContract>> {
        // The same instance is the seed of all three streams and the baseline for the permission
        // test, so that test depends on how MotivationModel implements equality.
        val init = CountersProvider.MotivationModel()

        // Доступ к зарплате есть, если getSalary вернул модель, отличную от пустой.
        val hasGetSalaryPermission = getSalary(uuid, SalaryType.WITHOUT_TAX)
                .startWith(init)
                .map { it != init }

        // The period sent to the provider is read once, when getData runs, while fromSalary calls
        // getSalaryPeriod again on every emission to build the period label.
        val salaryAsync = getAverageSalary(uuid, getSalaryPeriod())
                .startWith(init)
                .map { salary -> salary.fromSalary { getSalaryPeriod() } }

        val tasksAsync = getTasksCounters(uuid)
                .startWith(init)
                .map { tasks -> tasks.fromTasks() }

        return Observable.combineLatest(
                salaryAsync,
                tasksAsync,
                hasGetSalaryPermission,
                Function3 { salary, tasks, hasSalaryPermission ->
                    val salaryResult = if (hasSalaryPermission) {
                        salary
                    } else {
                        init.fromSalary { getSalaryPeriod() }
                    }

                    // Tasks always come first and salary second in the list.
                    return@Function3 listOf(tasks, salaryResult)
                }
        )
    }

    fun updateAverageSalaryPeriod(salaryPeriod: SalaryPeriod) {
        salaryCountersProvider.updateAverageSalaryPeriod(salaryPeriod)
    }
}
