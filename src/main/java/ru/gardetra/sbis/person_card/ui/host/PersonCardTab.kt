package ru.gardetra.sbis.person_card.ui.host

import android.os.Parcelable
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.person_card.R
import ru.gardetra.sbis.person_decl.motivation.BadgesListFeature

/**
 * Описание элемента вкладки в экране карточки сотрудника.
 *
 * @constructor Инициализация класса.
 * @param tabId Id вкладки.
 * @param nameRes Id ресурса, что содержит строку с название вкладки.
 */
sealed class PersonCardTab(@IdRes val tabId: Int, @StringRes val nameRes: Int): Parcelable {

    @Parcelize
    object PersonCard : PersonCardTab(
        tabId = R.id.person_card_host_tab_information_id,
        nameRes = R.string.person_card_host_tab_information
    )

    @Parcelize
    object SalaryTab : PersonCardTab(
        tabId = R.id.person_card_host_tab_salary_id,
        nameRes = R.string.person_card_host_tab_salary
    )

    /**
     * @param args Аргументы для открытия списка наград.
     */
    @Parcelize
    class BadgeTab(
        val args: BadgesListFeature.BadgesListFilterOpenArgs? = null
    ) : PersonCardTab(
        tabId = R.id.person_card_host_tab_achievements_id,
        nameRes = R.string.person_card_host_tab_achievements
    ) {
        /**
         * Gives BadgeTab a tabId and nameRes without args, so findTabById can return a badge tab
         * without building one; it equals every BadgeTab instance.
         */
        @Parcelize
        companion object : PersonCardTab(
            tabId = R.id.person_card_host_tab_achievements_id,
            nameRes = R.string.person_card_host_tab_achievements
        )
    }

    @Parcelize
    object TasksTab : PersonCardTab(
        tabId = R.id.person_card_host_tab_tasks_id,
        nameRes = R.string.person_card_host_tab_tasks
    )

    @Parcelize
    object EmplRecordbookTab: PersonCardTab(
        tabId = R.id.person_card_host_tab_empl_recordbook_id,
        nameRes = ru.gardetra.sbis.employee_common.R.string.employee_common_profile_tab_empl_recordbook
    )

    /**
     * Tabs are equal whenever their tabId matches, so BadgeTab instances with different args equal
     * each other and the companion.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PersonCardTab) return false

        return tabId == other.tabId
    }

    /**
     * Consistent with equals: the hash is the tabId alone, ignoring BadgeTab args.
     */
    override fun hashCode(): Int {
        return tabId
    }

    companion object {

        /**
         * Получить вкалдку по ее id.
         *
         * @param id Id вкладки, которую нужно получить.
         *
         * @return Вкладка, которая соответствует ее id, или null - если такой нет.
         */
        fun findTabById(id: Int): PersonCardTab? {
            // Any id other than these five tab ids yields null.
            return when (id) {
                PersonCard.tabId -> PersonCard
                SalaryTab.tabId -> SalaryTab
                // Returns the companion, which carries no badge filter args.
                BadgeTab.tabId -> BadgeTab
                TasksTab.tabId -> TasksTab
                EmplRecordbookTab.tabId -> EmplRecordbookTab
                else -> null
            }
        }
    }
}
