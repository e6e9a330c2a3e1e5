/*
 * Links one message's video source to a shared MediaPlayer. It listens to the player, ignores
 * events for other sources, and copies state and position into the round time bar and the texture
 * view's visibility. The listener is added in setMediaPlayer and on attach, and removed on detach
 * or when the player changes. After each registration and in setData the view reads the current
 * state and position, so it catches up with changes made while it was detached. A tap goes to the
 * outer click listener first and then toggles play or pause.
 */
package ru.gardetra.sbis.design.video_message_view.message.contract

import android.content.Context
import android.util.AttributeSet
import android.view.TextureView
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import ru.gardetra.sbis.design.media_player.MediaPlayer
import ru.gardetra.sbis.design.media_player.data.MediaSource
import ru.gardetra.sbis.design.media_player.data.State
import ru.gardetra.sbis.design.video_message_view.player.contract.VideoPlayerViewData

/**
 * Управление видеосообщением поверх кадра: круговая дорожка прогресса [RoundTimeBar] и нажатие, которое запускает
 * или ставит на паузу видео сообщения в общем [MediaPlayer]. Смену состояния, длительность, первый кадр и ошибки
 * видео узнаёт [StateListener]; кадр ([TextureView]) виден, пока видео играет или стоит на паузе.
 */
internal class VideoMessageControlView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Seeking is off, so the bar only shows progress.
     */
    private val timeBar = RoundTimeBar(context, attrs, defStyleAttr, defStyleRes).apply { seekEnabled = false }
    private var textureView: TextureView? = null
    private var mediaPlayer: MediaPlayer? = null
    private var data: VideoPlayerViewData? = null
    private var stateListener: StateListener? = null
    private var messageClickListener: OnClickListener? = null
    /**
     * Set by prepareFirstFrame. The next PLAYING event or error for this source clears it and ends
     * buffering.
     */
    private var awaitingFirstFrame = false

    private val playerListener = object : MediaPlayer.Listener {
        override fun onStateChanged(source: MediaSource, state: State) {
            // The player is shared, so events for any other source are dropped.
            if (source != data?.videoSource) return
            // Changes driven by the player animate; syncs and resets below pass false and do not.
            applyState(state, true)
            if (awaitingFirstFrame && state == State.PLAYING) {
                awaitingFirstFrame = false
                stateListener?.updateBufferingState(false)
                stateListener?.onFirstVideoFrameRendered(state)
            }
            stateListener?.onStateChange(state, false)
        }

        override fun onProgress(source: MediaSource, positionMs: Int) {
            if (source == data?.videoSource) timeBar.setPosition(positionMs.toLong())
        }

        override fun onError(source: MediaSource, throwable: Throwable) {
            if (source != data?.videoSource) return
            awaitingFirstFrame = false
            stateListener?.updateBufferingState(false)
            stateListener?.onVideoPlaybackError(throwable)
        }
    }

    /** Показано ли управление. */
    val isVisible: Boolean
        get() = visibility == VISIBLE

    init {
        addView(timeBar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        setOnClickListener(::onMessageClick)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The listener is removed before it is added because setMediaPlayer may already have
        // registered it before attach. Then the view syncs to pick up changes missed while
        // detached.
        mediaPlayer?.let {
            it.removeListener(playerListener)
            it.addListener(playerListener)
            syncWithPlayer()
        }
    }

    override fun onDetachedFromWindow() {
        // While off-screen the view stops getting the shared player's events, and
        // onAttachedToWindow registers it again.
        mediaPlayer?.removeListener(playerListener)
        super.onDetachedFromWindow()
    }

    /** Кадр видео, который виден, пока видео не остановлено. */
    fun setTextureView(textureView: TextureView) {
        this.textureView = textureView
        // Applied at once, without animation, so a texture set after the data already matches the
        // current state.
        applyState(currentState(), false)
    }

    fun show() {
        visibility = VISIBLE
    }

    fun hide() {
        visibility = GONE
    }

    /** Сбросить прогресс и ожидание первого кадра. */
    fun clearState() {
        // Resets the bar to 0 and marks the video as stopped, which also hides the texture.
        awaitingFirstFrame = false
        timeBar.setPosition(0)
        applyState(State.DEFAULT, false)
    }

    /** Ждать первого кадра: до начала воспроизведения идёт буферизация. */
    fun prepareFirstFrame() {
        awaitingFirstFrame = true
        stateListener?.updateBufferingState(true)
    }

    fun setMediaPlayer(mediaPlayer: MediaPlayer) {
        // The previous player, if any, stops notifying this view before the new one starts.
        this.mediaPlayer?.removeListener(playerListener)
        this.mediaPlayer = mediaPlayer
        mediaPlayer.addListener(playerListener)
        syncWithPlayer()
    }

    fun setOnMessageClickListener(listener: OnClickListener?) {
        messageClickListener = listener
    }

    fun setStateListener(listener: StateListener) {
        stateListener = listener
    }

    fun setData(data: VideoPlayerViewData) {
        this.data = data
        // The duration arrives in seconds and the bar takes milliseconds: 15 s becomes 15000.
        timeBar.setDuration(data.durationSeconds * 1000L)
        stateListener?.onDurationChange(data.durationSeconds)
        syncWithPlayer()
    }

    private fun currentState(): State {
        // Without data or a player the video is treated as stopped (DEFAULT).
        val source = data?.videoSource ?: return State.DEFAULT
        return mediaPlayer?.getState(source) ?: State.DEFAULT
    }

    private fun syncWithPlayer() {
        val source = data?.videoSource ?: return
        applyState(currentState(), false)
        // The position is 0 when no player is set.
        timeBar.setPosition((mediaPlayer?.getPosition(source) ?: 0).toLong())
    }

    private fun applyState(state: State, withAnimation: Boolean) {
        timeBar.changeState(state, withAnimation)
        // INVISIBLE rather than GONE keeps the texture's space in the layout while the video is
        // stopped.
        textureView?.visibility = if (state == State.DEFAULT) INVISIBLE else VISIBLE
    }

    private fun onMessageClick(view: View) {
        messageClickListener?.onClick(view)
        val player = mediaPlayer ?: return
        val source = data?.videoSource ?: return
        // The state is read when the toggle runs, not when the tap happens, so a toggle delayed by
        // an animation sees the player's state at that later moment.
        val toggle = { if (player.getState(source) == State.PLAYING) player.pause() else player.play(source) }
        // With no state listener the toggle runs at once. Otherwise it is handed to
        // showPlayClickAnimation, and it also runs at once if that call returns null.
        stateListener?.showPlayClickAnimation(toggle) ?: toggle()
    }
}
