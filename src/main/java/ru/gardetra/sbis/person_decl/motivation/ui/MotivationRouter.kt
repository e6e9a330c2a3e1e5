/*
 * Navigation within the motivation section: most show methods take the same arguments as the
 * matching builders in MotivationFragmentsProvider, plus achievement details by document UUID and
 * type. onBackPressed reports whether the press was consumed, while navigateBack returns nothing.
 * HasMotivationRouter lets a screen expose its router.
 */
package ru.gardetra.sbis.person_decl.motivation.ui

import java.util.Date
import java.util.UUID

/**
 * Навигация раздела мотивации (зарплата, аванс, рейтинги).
 */
interface MotivationRouter {

    fun navigateBack()

    /** Обработать «назад»; true, если обработано. */
    fun onBackPressed(): Boolean

    fun showAchievementsDetails(docUUID: UUID, docType: String)

    fun showCancelPrepaymentDialog()

    fun showGetPrepaymentDialog(prePaymentDialogData: PrePaymentDialogData)

    fun showInfoPrepaymentDialog(prePaymentInfoDialogData: PrePaymentInfoDialogData)

    fun showKpiIndicatorsDetails(periodFrom: Date, periodTo: Date, data: KpiDetailsData)

    fun showMainScreen(isCurrent: Boolean)

    fun showNoInternetConnectionToast()

    fun showPayoutsDetails()

    fun showRatingDetails(ratingId: Long, ratingTitle: String, ratingPeriod: String)

    fun showSalaryDetailScreen(periodFrom: Date, periodTo: Date)

    fun showSettlementTypeSelectionMenu()

    fun showStimulusScreen()

    /** Экран, у которого есть [MotivationRouter]. */
    interface HasMotivationRouter {

        val motivationRouter: MotivationRouter
    }
}
