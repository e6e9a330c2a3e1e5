package ru.gardetra.sbis.common.util.uri

import android.content.Context
import android.net.Uri
import ru.gardetra.sbis.common.util.FileUriUtil
import java.io.File

/**
 * [UriWrapper] поверх [FileUriUtil] и ContentResolver.
 */
class UriWrapperImpl(private val context: Context) : UriWrapper {

    override fun generateSnapshotStringUri(): String = FileUriUtil.generateSnapshotUri(context).toString()

    override fun getStringUriForFilePath(path: String): String = Uri.fromFile(File(path)).toString()

    /**
     * Any exception or a null stream gives null; otherwise the whole content is read into memory.
     */
    override fun getByteArrayForUrl(uri: String): ByteArray? =
        runCatching { context.contentResolver.openInputStream(Uri.parse(uri))?.use { it.readBytes() } }.getOrNull()
}
