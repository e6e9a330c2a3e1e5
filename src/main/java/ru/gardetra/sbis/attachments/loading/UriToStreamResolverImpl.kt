/*
 * Opens a URI string through the ContentResolver and wraps the stream, with its size from
 * FileUriUtil, in InputStreamWrapperImpl, whose close() then closes that stream.
 */
package ru.gardetra.sbis.attachments.loading

import android.content.Context
import android.net.Uri

import java.io.InputStream

import javax.inject.Inject

import ru.gardetra.sbis.common.util.FileUriUtil
import ru.gardetra.sbis.diskmobile.generated.InputStreamWrapper
import ru.gardetra.sbis.diskmobile.generated.UriToStreamResolver

import timber.log.Timber

/**
 * Класс для открытия потока из [InputStream] по [Uri] в виде строки.
 */
class UriToStreamResolverImpl @Inject constructor(private val context: Context): UriToStreamResolver() {

    override fun resolve(uriString: String): InputStreamWrapper? {
        val uri = Uri.parse(uriString)
        // Any exception here, like a null stream from openInputStream, ends in a null result
        // rather than a wrapper.
        val inputStream = try {
            context.contentResolver.openInputStream(uri)
        } catch (e: Exception) {
            Timber.e(e, "Cannot open stream by Uri: $uriString")
            null
        }
        return if (inputStream != null) {
            InputStreamWrapperImpl(inputStream, FileUriUtil.getFileSize(context, uri))
        } else {
            null
        }
    }
}
