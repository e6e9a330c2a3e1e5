package ru.gardetra.sbis.settings_screen_common.content.button

/**
 * Тип правого блока кнопки.
 */
enum class RightFrame {
    /** Стрелка перехода. */
    ARROW,
    /** Дополнительный текст цветом ссылки. */
    EXTRA_HAS_LINK_COLOR,
    /** Без правого блока. */
    NOTHING
}
