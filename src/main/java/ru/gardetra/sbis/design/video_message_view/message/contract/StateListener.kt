package ru.gardetra.sbis.design.video_message_view.message.contract

import ru.gardetra.sbis.design.media_player.data.State

/**
 * Обработчик событий стейтов для VideoMessageControlView
 */
interface StateListener {

    /**
     * Показать анимацию перед [callback]
     */
    fun showPlayClickAnimation(callback: () -> Unit) {
        // The default runs the callback at once, with no animation. An override must invoke
        // callback itself, or the wrapped action never runs.
        callback()
    }

    /** Обновить статус буфферизации. */
    fun updateBufferingState(isBuffering: Boolean) { }

    /**
     * Изменить длительность
     */
    fun onDurationChange(duration: Int) {}

    /**
     * Изменить состояние
     */
    fun onStateChange(state: State, fromMediaMessage: Boolean) {}

    /**
     * Обработка ошибки проигрывания видео
     */
    fun onVideoPlaybackError(error: Throwable) {}

    /** Обработать первый рендеринг видео. */
    fun onFirstVideoFrameRendered(state: State) { }

}
