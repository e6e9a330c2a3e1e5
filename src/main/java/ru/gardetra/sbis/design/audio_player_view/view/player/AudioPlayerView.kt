/*
 * Shows a play/pause button and a time label for one audio message, and plays it through a player
 * that other messages may share. The view listens to that player and ignores every event whose
 * source is not its own audio source. setData and setMediaPlayer can be called in either order,
 * because each refreshes the shown state; recycle detaches the view before reuse. The label shows
 * the full duration while the state is DEFAULT and the current position in any other state.
 */
package ru.gardetra.sbis.design.audio_player_view.view.player

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.audio_player_view.R
import ru.gardetra.sbis.design.audio_player_view.view.message.contract.MediaMessageActionListener
import ru.gardetra.sbis.design.audio_player_view.view.player.contract.AudioPlayerViewData
import ru.gardetra.sbis.design.media_player.MediaPlayer
import ru.gardetra.sbis.design.media_player.data.MediaSource
import ru.gardetra.sbis.design.media_player.data.State

/**
 * Плеер аудиосообщения: кнопка воспроизведения/паузы и время. До запуска показывается длительность,
 * во время воспроизведения и на паузе - позиция. Играет общий для списка [MediaPlayer].
 */
class AudioPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * The button text is an icon-font glyph, so it needs the icon typeface; one dimension gives
     * both width and height.
     */
    private val playButton = TextView(context).apply {
        typeface = TypefaceManager.getSbisMobileIconTypeface(context)
        gravity = Gravity.CENTER
        setTextColor(ContextCompat.getColor(context, R.color.design_audio_player_view_play_button_color))
        setBackgroundResource(R.drawable.design_audio_player_view_play_button_bg)
        val size = resources.getDimensionPixelSize(R.dimen.design_audio_player_view_play_button_size)
        layoutParams = LayoutParams(size, size)
    }

    private val timeView = TextView(context).apply {
        setTextColor(ContextCompat.getColor(context, R.color.design_audio_player_view_duration_text_color))
        layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            marginStart = resources.getDimensionPixelSize(R.dimen.design_audio_message_vertical_spacing)
        }
    }

    /**
     * Data, player and listener may each be null, and every handler checks them before acting.
     */
    private var data: AudioPlayerViewData? = null
    private var mediaPlayer: MediaPlayer? = null
    private var actionListener: MediaMessageActionListener? = null

    /**
     * One listener instance is kept so the same object can later be removed from an old player;
     * events for other sources are dropped.
     */
    private val playerListener = object : MediaPlayer.Listener {
        override fun onStateChanged(source: MediaSource, state: State) {
            if (source == data?.audioSource) showState(state)
        }

        override fun onProgress(source: MediaSource, positionMs: Int) {
            // Progress arrives in milliseconds and is shown in whole seconds, e.g. 75400 ms
            // becomes 75 and is shown as 1:15.
            if (source == data?.audioSource) showTime(positionMs / 1000, mediaPlayer?.getState(source) ?: State.DEFAULT)
        }

        override fun onError(source: MediaSource, throwable: Throwable) {
            if (source == data?.audioSource) actionListener?.onAudioPlaybackError(throwable)
        }
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(playButton)
        addView(timeView)
        showState(State.DEFAULT)
        playButton.setOnClickListener { togglePlayback() }
    }

    /**
     * Reports the baseline of the time text, so a parent that aligns by baseline lines up with the
     * label rather than the icon.
     */
    override fun getBaseline(): Int = timeView.top + timeView.baseline

    /** Задать проигрыватель, общий для аудиосообщений списка. */
    fun setMediaPlayer(mediaPlayer: MediaPlayer) {
        // Unsubscribe from the previous player first, otherwise it would keep updating this view
        // after the switch.
        this.mediaPlayer?.removeListener(playerListener)
        this.mediaPlayer = mediaPlayer
        mediaPlayer.addListener(playerListener)
        data?.let { showState(mediaPlayer.getState(it.audioSource)) }
    }

    /** Обработчик событий аудиосообщения (ошибки воспроизведения). */
    fun setListener(listener: MediaMessageActionListener?) {
        actionListener = listener
    }

    fun setData(data: AudioPlayerViewData?) {
        this.data = data
        // Without data or without a player the state falls back to DEFAULT, which shows the
        // duration.
        showState(data?.let { mediaPlayer?.getState(it.audioSource) } ?: State.DEFAULT)
    }

    /** Отвязать вью от данных и проигрывателя перед переиспользованием. */
    fun recycle() {
        mediaPlayer?.removeListener(playerListener)
        mediaPlayer = null
        // Clearing data after dropping the player shows DEFAULT with zero duration, i.e. 0:00.
        setData(null)
    }

    private fun togglePlayback() {
        val source = data?.audioSource ?: return
        val player = mediaPlayer ?: return
        // Does nothing until both data and player are set; a press while this source plays pauses
        // the player, and a press in any other state starts this source.
        if (player.getState(source) == State.PLAYING) player.pause() else player.play(source)
    }

    private fun showState(state: State) {
        playButton.setText(
            if (state == State.PLAYING) ru.gardetra.sbis.design.R.string.design_mobile_icon_pause
            else ru.gardetra.sbis.design.R.string.design_mobile_icon_play
        )
        val source = data?.audioSource
        val position = if (source != null) mediaPlayer?.getPosition(source) ?: 0 else 0
        showTime(position / 1000, state)
    }

    private fun showTime(positionSeconds: Int, state: State) {
        // In DEFAULT the argument is ignored and the duration is shown; seconds are split into
        // minutes and two-digit seconds, e.g. 125 gives 2:05.
        val seconds = if (state == State.DEFAULT) data?.durationSeconds ?: 0 else positionSeconds
        timeView.text = String.format("%d:%02d", seconds / 60, seconds % 60)
    }
}
