package ru.gardetra.sbis.cadres_docs_decl.achievements

/** Режим экрана поощрений и взысканий. */
enum class AchievementsScreenState {
    /** Просмотр. */
    SHOWING,

    /** Редактирование. */
    EDITING
}
