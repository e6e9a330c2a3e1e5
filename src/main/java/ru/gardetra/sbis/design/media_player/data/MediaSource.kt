package ru.gardetra.sbis.design.media_player.data

import java.util.UUID

/**
 * Источник медиа сообщения. Uri потока даёт [UriResolver] (по [url], если он задан, или по сообщению
 * [uuid] и файлу [mediaId]).
 *
 * @property uuid идентификатор сообщения.
 * @property url прямая ссылка на поток, если известна.
 * @property mediaId идентификатор файла медиа.
 */
sealed class MediaSource {
    abstract val uuid: UUID?
    abstract val url: String?
    abstract val mediaId: String?

    /** Аудио сообщения. */
    data class AudioSource(
        override val uuid: UUID?,
        override val url: String?,
        override val mediaId: String?
    ) : MediaSource()

    /** Видео сообщения. */
    data class VideoSource(
        override val uuid: UUID?,
        override val url: String?,
        override val mediaId: String?
    ) : MediaSource()
}
