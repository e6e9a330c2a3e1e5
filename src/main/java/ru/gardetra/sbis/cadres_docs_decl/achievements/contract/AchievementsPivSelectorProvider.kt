package ru.gardetra.sbis.cadres_docs_decl.achievements.contract

import android.content.Context
import android.content.Intent
import java.util.UUID
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Поставщик интентов для экранов выбора.
 */
interface AchievementsPivSelectorProvider : Feature {

    /** Создаёт интент для открытия экрана выбора ПИВ */
    fun createPivSelectorIntent(context: Context, fundId: UUID, pivId: Long): Intent

    /** Создаёт интент для открытия экрана выбора из фонда */
    fun createFundSelectorIntent(context: Context, entityId: Long, entityName: String): Intent
}
