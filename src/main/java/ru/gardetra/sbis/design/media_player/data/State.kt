package ru.gardetra.sbis.design.media_player.data

/**
 * Состояние элемента плеера
 *
 */
enum class State {
    /**
     * Состояние по умолчанию
     *
     */
    DEFAULT,

    /**
     * Устанавливается, когда проигрывание началось
     *
     */
    PLAYING,

    /**
     * Устанавливается в момент паузы
     *
     */
    PAUSED
}
