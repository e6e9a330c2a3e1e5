/*
 * Turns a player error into a Pair whose text comes from string resources, chosen by error type.
 * Source errors are told apart by their IOException subclass and renderer errors by
 * decoder-initialization details. Every other case gets the generic unknown-error string.
 */
package ru.gardetra.sbis.mediaplayer.sbistube

import android.content.Context
import android.util.Pair

import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ParserException
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.mediacodec.MediaCodecRenderer
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil
import com.google.android.exoplayer2.source.UnrecognizedInputFormatException
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistTracker
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.util.ErrorMessageProvider

import java.io.IOException

import ru.gardetra.sbis.mediaplayer.R

/**
 * Поставщик сообщений об ошибках ExoPlayer.
 */
internal class SbisTubeErrorMessageProvider(
    private val context: Context
) : ErrorMessageProvider<PlaybackException> {

    /**
     * The first element of the returned Pair is always 0, so only the text varies. Anything that
     * is not an ExoPlaybackException falls through to the generic message.
     */
    override fun getErrorMessage(exception: PlaybackException): Pair<Int, String> {
        return Pair(0, if (exception is ExoPlaybackException) {
            when (exception.type) {
                // sourceException and rendererException are read only under their matching type,
                // which is the only case where ExoPlaybackException holds that cause.
                ExoPlaybackException.TYPE_SOURCE -> sourceErrorMessage(exception.sourceException)
                ExoPlaybackException.TYPE_RENDERER -> rendererErrorMessage(exception.rendererException)
                ExoPlaybackException.TYPE_UNEXPECTED -> unknownErrorMessage()
                else -> unknownErrorMessage()
            }
        } else {
            unknownErrorMessage()
        })
    }

    private fun sourceErrorMessage(error: IOException) =
        when {
            // Parser errors and stuck HLS playlists yield an empty string rather than a resource
            // text.
            error is ParserException || error is HlsPlaylistTracker.PlaylistStuckException -> ""
            error is HttpDataSource.HttpDataSourceException -> context.getString(R.string.media_sbis_tube_network_data_source_error)
            error is UnrecognizedInputFormatException -> context.getString(R.string.media_sbis_tube_unrecognized_data_source_error)
            else -> context.getString(R.string.media_sbis_tube_data_source_error)
        }

    /**
     * Only DecoderInitializationException gets a specific text. Every other renderer exception
     * maps to the unknown-error string.
     */
    private fun rendererErrorMessage(error: Exception) =
        when {
            error is MediaCodecRenderer.DecoderInitializationException -> {
                when {
                    // A null codecInfo means no decoder was selected, so the cause decides between
                    // a failed decoder query, a missing secure decoder and no decoder at all. A
                    // non-null codecInfo means a decoder was found but could not be instantiated.
                    error.codecInfo == null -> {
                        when {
                            error.cause is MediaCodecUtil.DecoderQueryException -> context.getString(R.string.media_sbis_tube_querying_decoders_error)
                            error.secureDecoderRequired -> context.getString(R.string.media_sbis_tube_no_secure_decoder_error)
                            else -> context.getString(R.string.media_sbis_tube_no_decoder_error)
                        }
                    }
                    else -> context.getString(R.string.media_sbis_tube_instantiating_decoder_error)
                }
            }
            else -> context.getString(R.string.media_sbis_tube_unknown_error)
        }

    private fun unknownErrorMessage() = context.getString(R.string.media_sbis_tube_unknown_error)
}
