package ru.gardetra.sbis.person_decl.motivation

import android.view.View
import androidx.fragment.app.Fragment
import io.reactivex.Observable
import io.reactivex.Single
import java.util.UUID
import ru.gardetra.sbis.person_decl.motivation.money_provider.SalaryPeriod
import ru.gardetra.sbis.person_decl.motivation.money_provider.SalaryType
import ru.gardetra.sbis.person_decl.motivation.ui.MotivationFragmentsProvider
import ru.gardetra.sbis.person_decl.motivation.ui.notification.MotivationNotificationSnackbar
import ru.gardetra.sbis.person_decl.motivation.ui.notification.NotificationEvent
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Мотивация сотрудника: зарплата и её экраны.
 */
interface MotivationFeature : Feature, MotivationFragmentsProvider {

    /** Раздел мотивации доступен пользователю. */
    fun isMotivationAvailable(): Single<Boolean>

    /** Средняя зарплата сотрудника [personUuid] за [period]. */
    fun getAverageSalaryObservable(personUuid: UUID, period: SalaryPeriod, salaryType: SalaryType): Observable<Long>

    /** Зарплата сотрудника [personUuid]. */
    fun getSalaryObservable(personUuid: UUID, salaryType: SalaryType): Observable<Long>

    /** Сменить период средней зарплаты. */
    fun updateAverageSalaryPeriod(period: SalaryPeriod)

    /** Экран мотивации. */
    fun createMotivationFragment(
        isVisibleByDefault: Boolean = false,
        withKeyboardAdjusting: Boolean = false,
        needCreateNavigationArg: Boolean = false
    ): Fragment

    /** Экран зарплаты сотрудника [employeeUUID] в карточке: [fullName], [title] и фото [photoUrl] в шапке. */
    fun createMotivationForDetailFragment(employeeUUID: UUID, fullName: String, title: String, photoUrl: String): Fragment

    /** Снекбар уведомления [event] в [rootView] под [anchorView]. */
    fun createNotificationSnackbar(event: NotificationEvent, rootView: View, anchorView: View?): MotivationNotificationSnackbar
}
