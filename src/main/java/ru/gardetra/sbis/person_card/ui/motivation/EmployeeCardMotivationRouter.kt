/*
 * Routes the motivation screens of an employee card by building fragments, dialogs and toasts from
 * an optional provider and handing each display step to a command runner as a lambda that receives
 * a FragmentManager. An anonymous lifecycle observer binds the runner to the host fragment: on
 * resume it passes the fragment's lifecycle and childFragmentManager, and on pause it pauses the
 * runner. The main salary screen goes into the salary container, and detail screens go into the
 * details container with back-stack entries. onBackPressed pops those entries but never the first
 * one. When the provider or a feature is null, the matching navigation silently does nothing.
 */
package ru.gardetra.sbis.person_card.ui.motivation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import java.util.Date
import java.util.UUID
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.edo_decl.document.DocWebViewerFeature
import ru.gardetra.sbis.mvvm.utils.BaseCommandRunner
import ru.gardetra.sbis.person_decl.employee.person_card.achievements.AchievementsFeaturePersonCardWrapper
import ru.gardetra.sbis.person_decl.motivation.ui.KpiDetailsData
import ru.gardetra.sbis.person_decl.motivation.ui.MotivationFragmentsProvider
import ru.gardetra.sbis.person_decl.motivation.ui.MotivationRouter
import ru.gardetra.sbis.person_decl.motivation.ui.PrePaymentDialogData
import ru.gardetra.sbis.person_decl.motivation.ui.PrePaymentInfoDialogData

/**
 * Поддержка мотивации для карточки сотрудника.
 *
 * @property personUuid UUID сотрудника
 *
 * @property fragmentsProvider фабрика фрагментов для отображения
 * @property achievementsFeature фича достижений
 * @property docWebViewerFeature фича для открытия документов по ссылке
 * @property commandRunner исполнитель команд, который может выполнять команды в зависимости от жизненного цикла
 * @property fragment фрагмент, из которого будут совершаться переходы
 *
 * @property openRatingInActivity признак, что детализация рейтинга будет открыта не во фрагменте, а в активити
 * @property salaryContainerId идентификатор контейнера для показа экрана зарплаты
 * @property detailsContainerId идентификатор контейнера для показа экранов детализации
 */
internal class EmployeeCardMotivationRouter(
    private val personUuid: UUID,
    private val fragmentsProvider: MotivationFragmentsProvider?,
    private val achievementsFeature: AchievementsFeaturePersonCardWrapper?,
    private val docWebViewerFeature: DocWebViewerFeature?,
    private val fragment: Fragment,
    private val commandRunner: BaseCommandRunner<Lifecycle>,
    private val openRatingInActivity: Boolean,
    private val salaryContainerId: Int,
    private val detailsContainerId: Int
) : MotivationRouter {

    /**
     * Ties the runner to the host's visible state, so the FragmentManager a command receives is
     * the one given on the last resume, the host's childFragmentManager.
     */
    init {
        fragment.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun register() {
                commandRunner.resume(fragment.lifecycle, fragment.childFragmentManager)
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            fun unregister() {
                commandRunner.pause()
            }
        })
    }

    /** Показывает созданный фрагмент в контейнере детализации с добавлением в стек. */
    private fun runFragmentCommand(fragmentCreator: () -> Fragment?) {
        // When the creator returns null, no transaction is started. Otherwise the fragment
        // replaces whatever is in the details container, and its canonical class name serves as
        // both the tag and the back-stack entry name.
        val command: (Lifecycle, FragmentManager) -> Unit = { _, manager ->
            fragmentCreator()?.apply {
                manager.beginTransaction()
                    .replace(
                        detailsContainerId,
                        this,
                        this::class.java.canonicalName
                    )
                    .addToBackStack(this::class.java.canonicalName)
                    .commit()
            }
        }
        commandRunner.runCommandSticky(command)
    }

    /**
     * Drops the Boolean from onBackPressed, so a request with only the base entry on the stack is
     * simply ignored.
     */
    override fun navigateBack() {
        onBackPressed()
    }

    /**
     * Pops only while more than MIN_BACK_STACK_FRAGMENT_COUNT entries exist. With a count of 3 it
     * pops one and returns true; with a count of 1, such as when only the main screen was
     * committed, it returns false so the caller can handle back itself.
     */
    override fun onBackPressed(): Boolean {
        return when {
            fragment.childFragmentManager.backStackEntryCount > MIN_BACK_STACK_FRAGMENT_COUNT -> {
                fragment.childFragmentManager.popBackStack()
                true
            }
            else -> false
        }
    }

    /**
     * Prefers the achievements feature. Without it, the document opens by a link built from its
     * UUID; with neither feature, nothing happens.
     */
    override fun showAchievementsDetails(docUUID: UUID, docType: String) {
        if (achievementsFeature != null) {
            commandRunner.runCommandSticky { _: Lifecycle, manager: FragmentManager ->
                val fragment = achievementsFeature.getFragment(docUUID, docType, false)
                // Uses add instead of replace, so the previous detail fragment stays in the
                // container under the achievements screen until the entry is popped.
                manager.beginTransaction()
                    .add(detailsContainerId, fragment, fragment.javaClass.canonicalName)
                    .addToBackStack(fragment.javaClass.canonicalName)
                    .commit()
            }
        } else {
            // The same UUID string is used both to build the link and as the document identifier.
            val docUuidString = docUUID.toString()
            docWebViewerFeature?.showDocumentLink(
                fragment.requireContext(),
                null,
                CommonUtils.createLinkByUuid(CommonUtils.INFIX, docUuidString),
                docUuidString
            )
        }
    }

    /**
     * Unlike the prepayment get/info dialogs, this one is not checked by tag first, so repeated
     * calls can stack several copies.
     */
    override fun showCancelPrepaymentDialog() {
        val command: (Lifecycle, FragmentManager) -> Unit = { _, fragmentManager ->
            fragmentsProvider
                ?.createCancelPrepaymentDialog()
                ?.let {
                    it.show(
                        fragmentManager,
                        it.javaClass.canonicalName
                    )
                }
        }
        commandRunner.runCommandSticky(command)
    }

    override fun showGetPrepaymentDialog(prePaymentDialogData: PrePaymentDialogData) {
        val command: (Lifecycle, FragmentManager) -> Unit = { _, fragmentManager ->
            val dialog = fragmentsProvider?.createGetPrepaymentDialog(prePaymentDialogData)
            dialog?.apply {
                // Requires the dialog class to have a canonical name; for anonymous or local
                // classes it is null and the !! throws.
                val tag = this::class.java.canonicalName!!
                // Skips showing when a dialog with this tag is already attached, so repeated taps
                // open only one copy.
                if (fragmentManager.findFragmentByTag(tag) == null) {
                    val transaction = fragmentManager.beginTransaction()
                    transaction.setCustomAnimations(
                        R.anim.fade_in,
                        R.anim.fade_out
                    )
                    // Passing the prepared transaction applies the fade animations to the dialog
                    // show.
                    show(transaction, tag)
                }
            }
        }
        commandRunner.runCommandSticky(command)
    }

    override fun showInfoPrepaymentDialog(prePaymentInfoDialogData: PrePaymentInfoDialogData) {
        val command: (Lifecycle, FragmentManager) -> Unit = { _, fragmentManager ->
            val dialog = fragmentsProvider?.createInfoPrepaymentDialog(prePaymentInfoDialogData)
            dialog?.apply {
                // Same tag rule as the get-prepayment dialog: an anonymous or local dialog class
                // has no canonical name and fails here.
                val tag = this::class.java.canonicalName!!
                if (fragmentManager.findFragmentByTag(tag) == null) {
                    val transaction = fragmentManager.beginTransaction()
                    transaction.setCustomAnimations(
                        R.anim.fade_in,
                        R.anim.fade_out
                    )
                    show(transaction, tag)
                }
            }
        }
        commandRunner.runCommandSticky(command)
    }

    /**
     * Opens the KPI details in the details container as a back-stack entry.
     */
    override fun showKpiIndicatorsDetails(periodFrom: Date, periodTo: Date, data: KpiDetailsData) {
        runFragmentCommand {
            fragmentsProvider?.createMotivationKpiIndicatorsDetails(periodFrom, periodTo, data)
        }
    }

    /**
     * Targets the salary container, not the details one. Its back-stack entry is counted by
     * onBackPressed, which is why at least one entry is always kept.
     */
    override fun showMainScreen(isCurrent: Boolean) {
        val command: (Lifecycle, FragmentManager) -> Unit = { _, fragmentManager ->
            fragmentsProvider
                ?.crateMotivationSalaryForPerson(personUuid, isCurrent)
                ?.apply {
                    fragmentManager.beginTransaction()
                        .replace(salaryContainerId, this, this::class.java.canonicalName)
                        .addToBackStack(this::class.java.canonicalName)
                        .commit()
                }
        }
        commandRunner.runCommandSticky(command)
    }

    override fun showNoInternetConnectionToast() {
        // Both lambda arguments are ignored; the runner only decides when the toast is shown.
        val command: (Lifecycle, FragmentManager) -> Unit = { _, _ ->
            fragmentsProvider?.createNoInternetConnectionToast()?.show()
        }
        commandRunner.runCommandSticky(command)
    }

    override fun showPayoutsDetails() = runFragmentCommand {
        fragmentsProvider?.createPayoutsDetails()
    }

    override fun showRatingDetails(ratingId: Long, ratingTitle: String, ratingPeriod: String) {
        // The activity branch starts immediately from the host fragment instead of going through
        // the command runner, so it does not wait for a resume.
        if (openRatingInActivity) {
            fragment.startActivity(
                fragmentsProvider?.getRatingDetailsIntent(
                    ratingId,
                    ratingTitle,
                    ratingPeriod
                )
            )
        } else {
            runFragmentCommand {
                fragmentsProvider?.createRatingDetails(
                    ratingId,
                    ratingTitle,
                    ratingPeriod
                )
            }
        }
    }

    override fun showSalaryDetailScreen(periodFrom: Date, periodTo: Date) = runFragmentCommand {
        fragmentsProvider?.createMotivationSalaryDetailScreen(periodFrom, periodTo)
    }

    override fun showSettlementTypeSelectionMenu() {
        val command: (Lifecycle, FragmentManager) -> Unit = { _, fragmentManager ->
            fragmentsProvider
                ?.createMotivationSettlementTypeSelectionMenu()
                ?.let {
                    it.show(
                        fragmentManager,
                        it.javaClass.canonicalName
                    )
                }
        }
        commandRunner.runCommandSticky(command)
    }

    override fun showStimulusScreen() = runFragmentCommand { fragmentsProvider?.createStimulus() }

    companion object {
        /**
         * Back-stack size that onBackPressed treats as the floor it never pops below.
         */
        const val MIN_BACK_STACK_FRAGMENT_COUNT = 1
    }
}
