package ru.gardetra.sbis.design.video_message_view.player.contract

import ru.gardetra.sbis.design.media_player.data.MediaSource

/**
 * Модель данных, необходимая для отображения данных проигрывателя видео.
 *
 */
data class VideoPlayerViewData(
    val videoSource: MediaSource.VideoSource,
    val durationSeconds: Int
)
