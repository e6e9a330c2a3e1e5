/*
 * Holds what is needed to play an audio clip: the media source, its length in seconds and the
 * waveform bytes. The data class overrides equals and hashCode so that two instances with the same
 * waveform contents are equal and hash alike, even when they hold different arrays.
 */
package ru.gardetra.sbis.design.audio_player_view.view.player.contract

import ru.gardetra.sbis.design.media_player.data.MediaSource

/** Данные для воспроизведения аудио. */
data class AudioPlayerViewData(
    val audioSource: MediaSource.AudioSource,
    val durationSeconds: Int,
    val waveform: ByteArray,
) {

    // Массив сравнивается по содержимому, а не по ссылке.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AudioPlayerViewData

        if (audioSource != other.audioSource) return false
        if (durationSeconds != other.durationSeconds) return false
        if (!waveform.contentEquals(other.waveform)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = audioSource.hashCode()
        result = 31 * result + durationSeconds
        // contentHashCode matches the contentEquals check in equals, so equal objects always give
        // the same hash.
        result = 31 * result + waveform.contentHashCode()
        return result
    }
}
