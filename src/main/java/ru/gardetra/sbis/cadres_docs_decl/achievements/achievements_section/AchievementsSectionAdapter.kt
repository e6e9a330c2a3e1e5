package ru.gardetra.sbis.cadres_docs_decl.achievements.achievements_section

/**
 * Адаптер элементов секции достижений [AchievementsSection].
 */
interface AchievementsSectionAdapter
