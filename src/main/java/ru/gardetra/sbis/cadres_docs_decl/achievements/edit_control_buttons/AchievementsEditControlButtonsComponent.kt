package ru.gardetra.sbis.cadres_docs_decl.achievements.edit_control_buttons

import android.view.View
import ru.gardetra.sbis.cadres_docs_decl.achievements.edit_control_buttons.contract.AchievementsEditControlButtonsViewModel

/**
 * Контейнер для управления кнопкой режима редактирования
 *
 * @param view
 * корневое представление для кнопки режимов
 *
 * @param viewModel
 * viewModel по управлению состоянием view
 */
class AchievementsEditControlButtonsComponent(
    val view: View,
    val viewModel: AchievementsEditControlButtonsViewModel
)
