package ru.gardetra.sbis.main_screen_decl.env

/** Контейнер дополнительных кнопок нижней панели. */
interface BottomBarContainer {

    /** Показать первые [visibleCount] кнопок контейнера, остальные скрыть. */
    fun resetActionButtonsVisibility(visibleCount: Int)
}
