/*
 * CountersProvider puts each counter request behind the delegate's permission check. It first
 * subscribes to checkScopePermission. Each emitted true switches to the delegate's load method,
 * and each false emits a default MotivationModel. Through its defaults the delegate interface only
 * has to supply loadCounters: permission is always true, loadSalary never emits and the period
 * update does nothing. The default MotivationModel has type EMPTY, no permission, zero counts and
 * empty text, which is what callers get when access is denied.
 */
package ru.gardetra.sbis.person_card.model.counters

import androidx.annotation.WorkerThread
import io.reactivex.Observable
import ru.gardetra.sbis.person_card.ui.motivation.MotivationOrTasksType
import ru.gardetra.sbis.person_decl.motivation.money_provider.SalaryPeriod
import ru.gardetra.sbis.person_decl.motivation.money_provider.SalaryType
import java.util.UUID

/**
 * Провайдер счетчиков на карточку сотрудника.
 *
 * @param requestDelegate делегат, который в зависимости от конфигурации компонента будет запрашивать счетчики.
 */
open class CountersProvider(private val requestDelegate: CountersRequestDelegate) {

    /** @SelfDocumented */
    fun getCounters(
            profileUUID: UUID,
            salaryPeriod: SalaryPeriod = SalaryPeriod.YEAR,
            salaryType: SalaryType = SalaryType.WITHOUT_TAX
    ): Observable<MotivationModel> {
        // flatMap starts a new load or empty model for every Boolean the permission stream emits.
        // If that stream never emits, nothing is loaded. Omitted arguments fall back to YEAR and
        // WITHOUT_TAX.
        return requestDelegate.checkScopePermission(profileUUID)
                .flatMap { isExist -> if (isExist) requestDelegate.loadCounters(profileUUID, salaryPeriod, salaryType) else getEmptyModel() }
    }

    /** @SelfDocumented */
    private fun getEmptyModel(): Observable<MotivationModel> = Observable.just(MotivationModel())

    /** @SelfDocumented */
    fun getSalary(
            profileUUID: UUID,
            salaryType: SalaryType = SalaryType.WITHOUT_TAX
    ): Observable<MotivationModel> {
        // This uses the same gating as getCounters but takes no period. With the interface's
        // default loadSalary, a permitted request emits nothing and never completes.
        return requestDelegate.checkScopePermission(profileUUID)
                .flatMap { isExist -> if (isExist) requestDelegate.loadSalary(profileUUID, salaryType) else getEmptyModel() }
    }

    /** @SelfDocumented */
    fun updateAverageSalaryPeriod(salaryPeriod: SalaryPeriod) {
        // This is forwarded with no permission check.
        requestDelegate.updateAverageSalaryPeriod(salaryPeriod)
    }

    /** Делегат, который в зависимости от конфигурации компонента будет запрашивать счетчики. */
    @WorkerThread
    interface CountersRequestDelegate {

        /** Проверка на доступ к фиче. */
        fun checkScopePermission(profileUUID: UUID): Observable<Boolean> = Observable.just(true)

        /** Запрос счетчика зарплаты и задач. */
        fun loadCounters(
                profileUUID: UUID,
                salaryPeriod: SalaryPeriod,
                salaryType: SalaryType
        ): Observable<MotivationModel>

        /** Запрос счетчика зарплаты. */
        fun loadSalary(
                profileUUID: UUID,
                salaryType: SalaryType
        ): Observable<MotivationModel> = Observable.never()

        /** Обновление периода счетчиков зарплаты. */
        fun updateAverageSalaryPeriod(salaryPeriod: SalaryPeriod) {}
    }

    /** @SelfDocumented */
    data class MotivationModel(
            val type: MotivationOrTasksType = MotivationOrTasksType.EMPTY,
            val hasPermission: Boolean = false,
            val countFirst: Long = 0,
            val countSecond: Long = 0,
            val text: String = ""
    )
}
