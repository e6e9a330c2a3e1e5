/*
 * Builds the motivation section's screens without showing them: most methods return a Fragment or
 * DialogFragment, one returns a Toast, and rating details also come as an Intent taking the same
 * id, title and period. The prepayment dialogs' data types are Parcelable interfaces, and the KPI
 * and salary detail screens take a from and to date.
 */
package ru.gardetra.sbis.person_decl.motivation.ui

import android.content.Intent
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import java.util.Date
import java.util.UUID

/**
 * Экраны раздела мотивации.
 */
interface MotivationFragmentsProvider {

    fun crateMotivationSalaryForPerson(personUuid: UUID, isCurrent: Boolean): Fragment

    fun createCancelPrepaymentDialog(): DialogFragment

    fun createGetPrepaymentDialog(prePaymentDialogData: PrePaymentDialogData): DialogFragment

    fun createInfoPrepaymentDialog(prePaymentInfoDialogData: PrePaymentInfoDialogData): DialogFragment

    fun createMotivationKpiIndicatorsDetails(periodFrom: Date, periodTo: Date, data: KpiDetailsData): Fragment

    fun createMotivationSalaryDetailScreen(periodFrom: Date, periodTo: Date): Fragment

    fun createMotivationSettlementTypeSelectionMenu(): DialogFragment

    fun createNoInternetConnectionToast(): Toast

    fun createPayoutsDetails(): Fragment

    /** Экран поощрений сотрудника. */
    fun createStimulus(): Fragment

    fun createRatingDetails(ratingId: Long, ratingTitle: String, ratingPeriod: String): Fragment

    fun getRatingDetailsIntent(ratingId: Long, ratingTitle: String, ratingPeriod: String): Intent
}
