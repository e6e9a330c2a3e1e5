package ru.gardetra.sbis.cadres_docs_decl.achievements.achievements_section.contract

/**
 * Контракт секции достижений: её вью и вью-модель.
 */
interface AchievementsSectionContract {

    /** Вью секции достижений. */
    interface View

    /** Вью-модель (контроллер) секции достижений. */
    interface ViewModel
}
