package ru.gardetra.sbis.person_card.model.counters

import io.reactivex.Observable
import javax.inject.Inject
import ru.gardetra.sbis.person_card.contract.PersonCardDependency
import ru.gardetra.sbis.person_card.model.counters.CountersProvider.CountersRequestDelegate
import ru.gardetra.sbis.person_card.model.counters.CountersProvider.MotivationModel
import ru.gardetra.sbis.person_card.ui.motivation.MotivationOrTasksType
import ru.gardetra.sbis.person_decl.motivation.money_provider.SalaryPeriod
import ru.gardetra.sbis.person_decl.motivation.money_provider.SalaryType
import java.util.UUID

/**
 * Класс запрашивающий счетчики задач.
 *
 * @constructor основной конструктор.
 */
class TasksRequestDelegate @Inject constructor(private val dependency: PersonCardDependency) :
    CountersRequestDelegate {

    /** @SelfDocumented */
    override fun checkScopePermission(profileUUID: UUID): Observable<Boolean> =
        dependency.taskFeature?.isThereAccessToViewUserTasks(profileUUID)?.toObservable() ?: Observable.never()

    /** @SelfDocumented */
    override fun loadCounters(
        profileUUID: UUID,
        salaryPeriod: SalaryPeriod,
        salaryType: SalaryType
    ): Observable<MotivationModel> =
        dependency.taskFeature?.getEmployeeTaskCounters(profileUUID)?.toObservable()?.map { employee ->
            MotivationModel(type = MotivationOrTasksType.TASKS,
                                      hasPermission = true,
                                      countFirst = employee.values.additionalCounter,
                                      countSecond = employee.values.mainCounter,
                                      text = employee.responsible)
        } ?: Observable.never()
}
