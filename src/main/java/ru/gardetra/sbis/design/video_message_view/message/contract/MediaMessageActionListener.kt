package ru.gardetra.sbis.design.video_message_view.message.contract

import ru.gardetra.sbis.design.video_message_view.player.contract.VideoPlaybackListener

/**
 * Обработчик событий Плеера
 *
 * @see VideoPlaybackListener для подробностей
 */
internal interface MediaMessageActionListener : VideoPlaybackListener {
    /** Обработчик нажатия на кнопку "показать подробнее" */
    fun onExpandClicked(isExpanded: Boolean): Boolean
}
