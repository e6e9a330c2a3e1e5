package ru.gardetra.sbis.cadres_docs_decl.achievements.edit_control_buttons.contract

/**
 * Вью-модель кнопок редактирования достижений.
 */
interface AchievementsEditControlButtonsViewModel
