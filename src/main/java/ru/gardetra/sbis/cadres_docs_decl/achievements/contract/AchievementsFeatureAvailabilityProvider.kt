package ru.gardetra.sbis.cadres_docs_decl.achievements.contract

import io.reactivex.Single
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Поставщик проверки доступности фичеры
 */
interface AchievementsFeatureAvailabilityProvider : Feature {

    /**
     * Определяет, доступна ли фича.
     */
    fun createFeatureAvailable(): Single<Boolean>
}
