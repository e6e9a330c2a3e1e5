/*
 * Declares an abstract list section for achievements that ties the contract's ViewModel and
 * adapter to ListSection, with UniversalBindingItem items, and exposes the contract's View.
 */
package ru.gardetra.sbis.cadres_docs_decl.achievements.achievements_section

import ru.gardetra.sbis.base_components.adapter.sectioned.content.ListSection
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.cadres_docs_decl.achievements.achievements_section.contract.AchievementsSectionContract

/**
 * Because the class is abstract, a concrete subclass must implement any View members that
 * ListSection does not.
 */
abstract class AchievementsSection(
    sectionController: AchievementsSectionContract.ViewModel,
    adapter: AchievementsSectionAdapter
) : ListSection<UniversalBindingItem, AchievementsSectionContract.ViewModel, AchievementsSectionAdapter>(
        sectionController, adapter
    ),
    AchievementsSectionContract.View
