package ru.gardetra.sbis.design.video_message_view.player.contract

/**
 * Листенер, на который транслируются ошибки воспроизведения видео.
 *
 */
interface VideoPlaybackListener {
    /**
     * Вызывается при ошибке воспроизведения видео.
     */
    fun onVideoPlaybackError(throwable: Throwable)
}
