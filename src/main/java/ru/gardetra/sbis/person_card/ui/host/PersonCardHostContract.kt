package ru.gardetra.sbis.person_card.ui.host

import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.design.moneyview.MoneyUnit
import ru.gardetra.sbis.mvp.presenter.BasePresenter
import ru.gardetra.sbis.person_decl.motivation.ui.notification.NotificationEvent

/**
 * Pairs the profile card screen with its presenter. Every View update takes the tab to keep
 * selected; the presenter passes PersonCardTab.PersonCard when no tab has been chosen yet. Tabs
 * are removed only through deleteTabs, and tab data arrives only through the update methods.
 */
interface PersonCardHostContract {

    /**
     * Interface of view for displaying screen with profile card.
     */
    interface View {

        /**
         * Initialize toolbar.
         *
         * @param currentTab current tab.
         */
        fun initToolbar(currentTab: PersonCardTab)

        /**
         * Switch tab (with or without container host).
         *
         * @param tab tab to switch.
         */
        fun switchTab(tab: PersonCardTab)

        /**
         * Switch current tab and show fragment (current tab will be recreated).
         *
         * @param tab tab to switch.
         */
        fun switchTabAndShowFragment(tab: PersonCardTab)

        /**
         * Refresh fragment for tab [PersonCardTab.BadgeTab].
         *
         * @param currentTab current tab.
         */
        fun showAchievementsTab(currentTab: PersonCardTab)

        /**
         * Delete tab from view.
         *
         * @param tabs tabs to delete.
         */
        fun deleteTabs(tabs: List<PersonCardTab>)

        /**
         * Update data for tab [PersonCardTab.SalaryTab].
         *
         * @param salary      first part of salary.
         * @param moneyUnit   value denominator.
         * @param currentTab  current tab.
         */
        fun updateSalaryTab(salary: Int, moneyUnit: MoneyUnit, currentTab: PersonCardTab)

        /**
         * Update data for tab [PersonCardTab.TasksTab].
         *
         * @param counterOfAssignedTasks  count of assigned tasks.
         * @param counterOfTargetedTasks  count of targeted tasks.
         * @param currentTab              current tab.
         */
        fun updateTasksTab(counterOfAssignedTasks: Long, counterOfTargetedTasks: Long, currentTab: PersonCardTab)

        /**
         * Update data for tab [PersonCardTab.EmplRecordbookTab].
         *
         * @param currentTab current tab.
         */
        fun updateEmplRecordbookTab(currentTab: PersonCardTab)
    }

    /**
     * Interface of presenter for screen with employee profile card.
     */
    interface PersonCardHostPresenter : BasePresenter<View> {

        /**
         * Notification about tab changing.
         */
        fun onTabSelected(tab: PersonCardTab)

        /**
         * Restore last selected tab.
         */
        fun restoreTab()

        /**
         * Method for check network connected, and show error if needed.
         */
        fun checkNetworkConnectedAndShowErrorIfNeeded()

        /**
         * Get notification about missing network connection.
         */
        val notificationSnackbarEvent: SingleLiveEvent<NotificationEvent>

        /**
         * These stay null until data arrives. The presenter fills name and photo from a shared
         * subject observed on attach, and the id from the employee id stream, both on the main
         * thread, so callers must handle null.
         */
        var personPhotoUrl: String?

        var personFullName: String?

        var personId: Long?
    }
}
