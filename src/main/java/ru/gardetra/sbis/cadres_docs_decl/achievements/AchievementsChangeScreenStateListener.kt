package ru.gardetra.sbis.cadres_docs_decl.achievements

/**
 * Слушатель изменений состояния экрана.
 */
interface AchievementsChangeScreenStateListener {

    /**
     * Изменение состояния экрана, [screenState] - требуемое состояние экрана.
     */
    fun changeScreenState(screenState: AchievementsScreenState)
}
