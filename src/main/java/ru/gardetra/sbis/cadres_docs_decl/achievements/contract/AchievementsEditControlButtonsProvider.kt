package ru.gardetra.sbis.cadres_docs_decl.achievements.contract

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsOpenArgs
import ru.gardetra.sbis.cadres_docs_decl.achievements.achievements_section.AchievementsSection
import ru.gardetra.sbis.cadres_docs_decl.achievements.edit_control_buttons.AchievementsEditControlButtonsComponent
import ru.gardetra.sbis.plugin_struct.feature.Feature

/** Фейчер для получения кнопки для управления режимом редактирования экрана достижений сотрудника */
interface AchievementsEditControlButtonsProvider : Feature {

    /** Получить кнопку для управления режимом редактирования экрана достижений сотрудника */
    fun getAchievementsEditControlButtons(
            fragment: Fragment,
            achievementsSection: AchievementsSection,
            @IdRes containerId: Int,
            openArgs: AchievementsOpenArgs): AchievementsEditControlButtonsComponent
}
