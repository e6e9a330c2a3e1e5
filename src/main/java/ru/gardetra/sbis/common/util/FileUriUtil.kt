package ru.gardetra.sbis.common.util

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import androidx.core.content.FileProvider
import ru.gardetra.sbis.common.BuildConfig
import java.io.File
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Работа с файлами по их Uri: имя, размер, путь, содержимое, новые файлы снимков.
 */
class FileUriUtil(private val context: Context) {

    /**
     * Сведения о файле.
     *
     * @property name имя файла, если запрошено и известно
     * @property size размер в байтах, если запрошен (иначе 0)
     */
    class FileInfo(val name: String?, val size: Long)

    /** Файл по Uri (для content - копия в кэше приложения). */
    fun getFile(uri: Uri): File? = getFile(context, uri)

    /** Путь к файлу по Uri. */
    fun getPath(uri: Uri): String? = getFile(uri)?.absolutePath

    /** Путь к файлу по строке uri (или пути). */
    fun getPath(uri: String): String? = getPath(parseUri(uri))

    /** Поток содержимого по Uri. */
    fun openInputSteam(uri: Uri): InputStream? = context.contentResolver.openInputStream(uri)

    /** Имя и размер файла по Uri, null - если файла нет. */
    fun getFileInfo(uri: String, withName: Boolean, withSize: Boolean): FileInfo? {
        val parsed = parseUri(uri)
        if (parsed.scheme == ContentResolver.SCHEME_CONTENT) {
            return context.contentResolver.query(parsed, null, null, null, null)?.use { cursor ->
                if (!cursor.moveToFirst()) return null
                val name = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME).takeIf { withName && it >= 0 }
                    ?.let(cursor::getString)
                val size = cursor.getColumnIndex(OpenableColumns.SIZE).takeIf { withSize && it >= 0 }
                    ?.let(cursor::getLong) ?: 0L
                FileInfo(name, size)
            }
        }
        val file = parsed.path?.let(::File)?.takeIf { it.exists() } ?: return null
        return FileInfo(file.name.takeIf { withName }, if (withSize) file.length() else 0L)
    }

    companion object {

        private const val BYTES_IN_MB = 1024L * 1024L
        private const val RECENT_MEDIA_LIMIT = 30

        /** Uri из строки: путь без схемы считается файлом. */
        @JvmStatic
        fun parseUri(uri: String): Uri = Uri.parse(uri).takeIf { it.scheme != null } ?: Uri.fromFile(File(uri))

        /** Uri для другого приложения: файл отдаётся через FileProvider, file:// за пределы приложения не уходит. */
        @JvmStatic
        fun getShareableUri(context: Context, uri: Uri): Uri = uri.takeIf { it.scheme != ContentResolver.SCHEME_FILE }
            ?: FileProvider.getUriForFile(context, BuildConfig.FILE_AUTHORITY, File(uri.path.orEmpty()))

        /** Мегабайты в байтах. */
        @JvmStatic
        fun convertMbToBytes(mb: Int): Long = mb * BYTES_IN_MB

        /** Uri файлов, выбранных в другом приложении (один или несколько). */
        @JvmStatic
        fun getUrisFromIntent(intent: Intent): List<Uri> {
            val clip = intent.clipData
            return if (clip != null) {
                (0 until clip.itemCount).mapNotNull { clip.getItemAt(it).uri }
            } else {
                listOfNotNull(intent.data)
            }
        }

        /** Имя файла по Uri. */
        @JvmStatic
        fun getFileName(context: Context, uri: Uri): String? =
            FileUriUtil(context).getFileInfo(uri.toString(), withName = true, withSize = false)?.name

        /** Размер файла по Uri в байтах, 0 - если неизвестен. */
        @JvmStatic
        fun getFileSize(context: Context, uri: Uri): Long =
            FileUriUtil(context).getFileInfo(uri.toString(), withName = false, withSize = true)?.size ?: 0L

        /** Файл по Uri (для content - копия в кэше приложения). */
        @JvmStatic
        fun getFile(context: Context, uri: Uri): File? = when (uri.scheme) {
            ContentResolver.SCHEME_FILE, null -> uri.path?.let(::File)
            ContentResolver.SCHEME_CONTENT -> runCatching {
                val name = File(getFileName(context, uri) ?: uri.lastPathSegment ?: generateSnapshotName()).name
                    .takeIf { it.isNotEmpty() && it != "." && it != ".." } ?: generateSnapshotName()
                val target = File(context.cacheDir, name)
                context.contentResolver.openInputStream(uri)?.use { input ->
                    target.outputStream().use { input.copyTo(it) }
                    target
                }
            }.getOrNull()
            else -> null
        }

        /** Uri нового файла для снимка камеры, null - если его нельзя создать. */
        @JvmStatic
        fun generateSnapshotUri(context: Context): Uri? = runCatching {
            val dir = File(context.cacheDir, "snapshots").apply { mkdirs() }
            FileProvider.getUriForFile(context, BuildConfig.FILE_AUTHORITY, File(dir, generateSnapshotName()))
        }.getOrNull()

        /** Имя файла обрезанного снимка. */
        @JvmStatic
        fun generateCroppedSnapshotName(): String = "cropped_" + generateSnapshotName()

        /** Последние снимки и видео из галереи, новые первыми. */
        @JvmStatic
        fun getRecentMediaFiles(context: Context): ArrayList<File> {
            val files = ArrayList<File>()
            @Suppress("DEPRECATION")
            val column = MediaStore.MediaColumns.DATA
            context.contentResolver.query(
                MediaStore.Files.getContentUri("external"),
                arrayOf(column),
                "${MediaStore.Files.FileColumns.MEDIA_TYPE} IN (?, ?)",
                arrayOf(
                    MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE.toString(),
                    MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO.toString()
                ),
                "${MediaStore.MediaColumns.DATE_ADDED} DESC"
            )?.use { cursor ->
                while (cursor.moveToNext() && files.size < RECENT_MEDIA_LIMIT) {
                    cursor.getString(0)?.let { File(it) }?.takeIf { it.exists() }?.let(files::add)
                }
            }
            return files
        }

        private fun generateSnapshotName(): String =
            "IMG_" + SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(Date()) + ".jpg"
    }
}
