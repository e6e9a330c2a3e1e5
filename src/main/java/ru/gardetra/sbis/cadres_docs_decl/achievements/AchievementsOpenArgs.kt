package ru.gardetra.sbis.cadres_docs_decl.achievements

import android.os.Parcelable

/**
 * Аргументы для открытия фичи.
 */
sealed class AchievementsOpenArgs : Parcelable {

    /**
     * Тип документа со списком компонентов.
     */
    abstract fun getDocType(): AchievementsType

    /**
     * Место, откуда открывается фича.
     */
    abstract fun getOpenFrom(): AchievementsOpenFrom

    /**
     * Настройки действий в экране, который откроется.
     */
    abstract fun getActionSettings(): AchievementsActionSettings

    /**
     * Состояние экрана при запуске.
     */
    abstract fun getOpenScreenState(): AchievementsScreenState
}
