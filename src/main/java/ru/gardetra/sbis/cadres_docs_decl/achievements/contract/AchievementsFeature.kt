package ru.gardetra.sbis.cadres_docs_decl.achievements.contract

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.base_components.adapter.sectioned.content.ListSectionHolder
import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsScreenState
import ru.gardetra.sbis.cadres_docs_decl.achievements.achievements_section.AchievementsSection
import ru.gardetra.sbis.cadres_docs_decl.achievements.achievements_section.contract.AchievementsStubListener
import ru.gardetra.sbis.mvp.presenter.DisplayErrorDelegate
import ru.gardetra.sbis.mvp.presenter.loadcontent.LoadContentView
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фичер для модуля, отвечающего за достижения
 */
interface AchievementsFeature : AchievementsFragmentProvider,
    AchievementsPivSelectorProvider,
    AchievementsEditControlButtonsProvider,
    AchievementsFeatureAvailabilityProvider,
    Feature {

    /**
     * Создать секцию секционированного списка с достижениями
     */
    fun <HOLDER> getAchievementsSection(
            fragment: HOLDER,
            displayDelegate: DisplayErrorDelegate,
            stubListener: AchievementsStubListener,
            view: LoadContentView,
            selectorStateChangeListener: AchievementsScreenState = AchievementsScreenState.SHOWING
    ): AchievementsSection where HOLDER : Fragment,
                                 HOLDER : ListSectionHolder
}
