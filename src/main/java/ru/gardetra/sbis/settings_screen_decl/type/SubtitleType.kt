package ru.gardetra.sbis.settings_screen_decl.type

/** Подзаголовок элемента аккаунта в настройках. */
enum class SubtitleType {
    /** Компания или «Личный кабинет». */
    DEFAULT,

    /** Телефон. */
    PHONE,

    /** Должность. */
    WORK_POSITION
}
