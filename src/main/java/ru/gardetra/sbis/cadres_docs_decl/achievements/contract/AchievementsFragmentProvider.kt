package ru.gardetra.sbis.cadres_docs_decl.achievements.contract

import androidx.fragment.app.Fragment
import java.util.UUID
import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsActionSettings
import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsOpenFrom
import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsScreenState
import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsType
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Поставщик фрагментов достижений.
 */
interface AchievementsFragmentProvider : Feature {

    /**
     * Получить фрагмент экрана достижений для выбранной личности
     * [subjectOrLeadUuid] - uuid фигуранта или лида
     * [type] - тип достижения
     * [openFrom] - источник открытия экрана
     * [screenState] - режим отображения экрана
     * [actionSettings] - настройки действий для секций
     */
    fun getFragment(subjectOrLeadUuid: UUID, type: AchievementsType, openFrom: AchievementsOpenFrom = AchievementsOpenFrom.OTHER, screenState: AchievementsScreenState = AchievementsScreenState.SHOWING, actionSettings: AchievementsActionSettings = AchievementsActionSettings()): Fragment

    /**
     * Получить фрагмент редактирования и создания новых достижений
     * [achievementId] - ID редактируемого достижения
     * [subjectOrLeadUuid] - uuid фигуранта или лида
     * [type] - тип достижения
     */
    fun getAchievementCreationFragment(
            achievementId: Long,
            subjectOrLeadUuid: UUID,
            type: AchievementsType,
            returnToId: UUID?): Fragment
}
