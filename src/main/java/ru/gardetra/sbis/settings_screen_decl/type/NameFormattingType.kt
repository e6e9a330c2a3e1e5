package ru.gardetra.sbis.settings_screen_decl.type

/** Формат имени в элементе аккаунта в настройках. */
enum class NameFormattingType {
    /** Фамилия Имя. */
    SURNAME_NAME,

    /** Фамилия И. */
    SURNAME_N
}
