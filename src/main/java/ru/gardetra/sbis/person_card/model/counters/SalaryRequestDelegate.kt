/*
 * SalaryRequestDelegate adapts the dependency's motivation feature to the counters delegate.
 * Permission comes from the feature's availability check. Both the average-salary and the salary
 * streams become SALARY models. When motivationFeature is null, permission falls back to the
 * interface default of true, but both loads return Observable.never(). A getCounters call then
 * yields no value at all.
 */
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
 * Класс запрашивающий счетчики зарплаты.
 *
 * @constructor основной конструктор.
 */
class SalaryRequestDelegate @Inject constructor(private val dependency: PersonCardDependency) :
    CountersRequestDelegate {

    /** Значение -1 означает отсутствие данных о зарплате. */
    private fun Observable<Long>?.mapToMotivationModel(): Observable<MotivationModel> {
        // The receiver is nullable because the safe call chain gives null when motivationFeature
        // is null. In that case the result is Observable.never() rather than an empty model.
        return this?.map { value ->
            if (value != -1L) {
                // For example, an emitted 150000 gives a SALARY model with hasPermission true and
                // countFirst 150000, while countSecond stays 0.
                MotivationModel(type = MotivationOrTasksType.SALARY, hasPermission = true, countFirst = value)
            } else {
                // A value of -1 maps to the same default model that CountersProvider emits when
                // access is denied.
                MotivationModel()
            }
        } ?: Observable.never()
    }

    /** @SelfDocumented */
    override fun checkScopePermission(profileUUID: UUID): Observable<Boolean> =
        dependency.motivationFeature?.isMotivationAvailable()?.toObservable() ?: super.checkScopePermission(profileUUID)

    /** @SelfDocumented */
    override fun loadCounters(
        profileUUID: UUID,
        salaryPeriod: SalaryPeriod,
        salaryType: SalaryType
    ): Observable<MotivationModel> =
        dependency.motivationFeature?.getAverageSalaryObservable(profileUUID, salaryPeriod, salaryType).mapToMotivationModel()

    /** @SelfDocumented */
    override fun loadSalary(
        profileUUID: UUID,
        salaryType: SalaryType
    ): Observable<MotivationModel> =
        dependency.motivationFeature?.getSalaryObservable(profileUUID, salaryType).mapToMotivationModel()

    /** @SelfDocumented */
    override fun updateAverageSalaryPeriod(salaryPeriod: SalaryPeriod) {
        // This silently does nothing when motivationFeature is null.
        dependency.motivationFeature?.updateAverageSalaryPeriod(salaryPeriod)
    }
}
