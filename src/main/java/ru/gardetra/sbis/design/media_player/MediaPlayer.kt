package ru.gardetra.sbis.design.media_player

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import ru.gardetra.sbis.design.media_player.data.MediaSource
import ru.gardetra.sbis.design.media_player.data.State
import ru.gardetra.sbis.design.media_player.data.UriResolver
import android.media.MediaPlayer as PlatformPlayer

/**
 * Проигрыватель медиа сообщений, общий для вью списка: в каждый момент играет один источник, запуск
 * другого останавливает прежний. Uri источника даёт [uriResolver], играет платформенный
 * [android.media.MediaPlayer]. Слушатели узнают о смене состояния, позиции и ошибках каждого источника.
 */
class MediaPlayer(
    private val context: Context,
    private val uriResolver: UriResolver
) {

    /** Слушатель проигрывателя. */
    interface Listener {
        /** Состояние [source] стало [state]. */
        fun onStateChanged(source: MediaSource, state: State) {}

        /** Позиция воспроизведения [source] - [positionMs]. */
        fun onProgress(source: MediaSource, positionMs: Int) {}

        /** Источник [source] не проигрывается. */
        fun onError(source: MediaSource, throwable: Throwable) {}
    }

    private val listeners = mutableSetOf<Listener>()
    private val handler = Handler(Looper.getMainLooper())
    private var player: PlatformPlayer? = null
    private val progressTick = object : Runnable {
        override fun run() {
            val source = current ?: return
            val position = player?.currentPosition ?: return
            listeners.toList().forEach { it.onProgress(source, position) }
            handler.postDelayed(this, PROGRESS_INTERVAL_MS)
        }
    }

    /** Источник, который играет или стоит на паузе; null - ничего. */
    var current: MediaSource? = null
        private set

    /** Состояние текущего источника. */
    var state: State = State.DEFAULT
        private set

    fun addListener(listener: Listener) {
        listeners.add(listener)
    }

    fun removeListener(listener: Listener) {
        listeners.remove(listener)
    }

    /** Состояние источника [source]: у всех, кроме текущего, - [State.DEFAULT]. */
    fun getState(source: MediaSource): State = if (source == current) state else State.DEFAULT

    /** Позиция воспроизведения [source] в мс (0 - не текущий). */
    fun getPosition(source: MediaSource): Int = if (source == current) player?.currentPosition ?: 0 else 0

    /** Запустить [source]; источник на паузе продолжает с места остановки. */
    fun play(source: MediaSource) {
        val player = player
        if (source == current && state == State.PAUSED && player != null) {
            player.start()
            setState(State.PLAYING)
            return
        }
        if (source == current && state == State.PLAYING) return
        stop()
        current = source
        uriResolver.resolve(source) { resolved, uri, throwable ->
            if (resolved != current) return@resolve
            if (uri == null) {
                fail(source, throwable ?: IllegalStateException("No uri for $source"))
            } else {
                start(source, uri)
            }
        }
    }

    /** Поставить на паузу текущий источник. */
    fun pause() {
        if (state != State.PLAYING) return
        player?.pause()
        setState(State.PAUSED)
    }

    /** Остановить текущий источник и освободить проигрыватель. */
    fun stop() {
        val source = current ?: return
        releasePlayer()
        setState(State.DEFAULT)
        listeners.toList().forEach { it.onProgress(source, 0) }
        current = null
    }

    private fun start(source: MediaSource, uri: Uri) {
        releasePlayer()
        val newPlayer = PlatformPlayer()
        player = newPlayer
        newPlayer.setOnCompletionListener { if (current == source) stop() }
        newPlayer.setOnErrorListener { _, what, extra ->
            fail(source, IllegalStateException("Playback error $what/$extra"))
            true
        }
        try {
            newPlayer.setDataSource(context, uri)
            newPlayer.prepare()
            newPlayer.start()
        } catch (e: Exception) {
            fail(source, e)
            return
        }
        setState(State.PLAYING)
    }

    private fun fail(source: MediaSource, throwable: Throwable) {
        stop()
        listeners.toList().forEach { it.onError(source, throwable) }
    }

    private fun setState(newState: State) {
        val source = current ?: return
        state = newState
        handler.removeCallbacks(progressTick)
        if (newState == State.PLAYING) handler.post(progressTick)
        listeners.toList().forEach { it.onStateChanged(source, newState) }
    }

    private fun releasePlayer() {
        handler.removeCallbacks(progressTick)
        player?.release()
        player = null
    }

    private companion object {
        const val PROGRESS_INTERVAL_MS = 100L
    }
}
