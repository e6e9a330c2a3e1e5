/*
 * Collects up to 50 recently modified local photos and videos for the pane's preview strip.
 * items() first checks storage permission. It then queries MediaStore images and videos
 * separately, newest first, through the plugin's content resolver. It keeps only paths that still
 * exist on disk and merges both lists by file modification time. The merged list is returned
 * newest first as file-scheme LocalFile entries.
 */
package ru.gardetra.sbis.common.files_selection_pane.data.preview

import android.Manifest
import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.Context
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import androidx.core.content.ContextCompat
import java.io.File
import java.util.TreeMap
import ru.gardetra.sbis.common.files_selection_pane.di.FilesSelectionPanePlugin
import ru.gardetra.sbis.files_selection_pane_decl.FilesSelectionPreviewDataProvider
import ru.gardetra.sbis.files_selection_pane_decl.data.LocalFile
import ru.gardetra.sbis.files_selection_pane_decl.data.SbisFile

/**
 * Предоставляет список файлов для preview панели выбора файлов.
 * Собирает последние измененные локальные фото/видео файлы
 */
internal class GalleryPreviewDataProvider : FilesSelectionPreviewDataProvider {

    /**
     * Обрезаем список файлов, помещаемых в панель предпросмотра
     */
    private val maxPreviewItemsCount = 50

    /**
     * Проверить разрешение на чтение/запись хранилища.
     *
     * @param context контекст, с помощью которого получаем разрешение на чтение или запись.
     *
     * @return true - разрешение на чтение или запись получено, false в противном случае.
     */
    private fun hasStoragePermission(context: Context): Boolean =
        listOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
        ).any {
            // Holding either the read or the write storage permission is enough for the check to
            // pass.
            ContextCompat.checkSelfPermission(
                context,
                it
            ) == PackageManager.PERMISSION_GRANTED
        }

    private fun queryRecentMedia(uri: Uri): Cursor? {
        // On API 26 and later the limit and sort order go through Bundle query arguments. Older
        // versions put "DESC LIMIT 50 OFFSET 0" directly into the sortOrder string.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The projection holds only the DATA column, so items() reads the path with
            // getString(0).
            FilesSelectionPanePlugin.contentResolver.query(
                uri,
                arrayOf(MediaStore.MediaColumns.DATA),
                Bundle().apply {
                    putInt(ContentResolver.QUERY_ARG_LIMIT, maxPreviewItemsCount)
                    putStringArray(ContentResolver.QUERY_ARG_SORT_COLUMNS, arrayOf(MediaStore.MediaColumns.DATE_MODIFIED))
                    putInt(ContentResolver.QUERY_ARG_SORT_DIRECTION, ContentResolver.QUERY_SORT_DIRECTION_DESCENDING)
                },
                null
            )
        } else {
            @Suppress("DEPRECATION")
            FilesSelectionPanePlugin.contentResolver.query(
                uri,
                arrayOf(MediaStore.MediaColumns.DATA),
                null,
                null,
                "${MediaStore.MediaColumns.DATE_MODIFIED} DESC LIMIT $maxPreviewItemsCount OFFSET 0"
            )
        }
    }

    @SuppressLint("Recycle")
    override fun items(): List<SbisFile> {
        // Without permission the method returns immediately and never queries MediaStore.
        if (!hasStoragePermission(FilesSelectionPanePlugin.appContext)) {
            return emptyList()
        }
        // A TreeMap keyed by File.lastModified keeps entries in ascending time order. Files
        // sharing the same timestamp are grouped into one list under that key.
        val files = TreeMap<Long, MutableList<SbisFile>>()
        val imagesCursor = queryRecentMedia(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        val videosCursor = queryRecentMedia(MediaStore.Video.Media.EXTERNAL_CONTENT_URI)

        listOfNotNull(imagesCursor, videosCursor).forEach { cursor ->
            var counter = 0
            // The counter rises only for files that exist, so each cursor contributes at most 50
            // entries.
            while (cursor.moveToNext() && counter < maxPreviewItemsCount) {
                // Rows whose DATA value is null are skipped.
                val path = cursor.getString(0) ?: continue

                val file = File(path)
                // Indexed entries whose file no longer exists are dropped, so the preview never
                // shows missing files.
                if (file.exists()) {
                    val lastModified = file.lastModified()
                    val list = files.getOrPut(lastModified) { mutableListOf() }
                    list.add(LocalFile("$FILE_SCHEME://$path"))
                    counter++
                }
            }
            // Each cursor is closed after its loop, which is why the Recycle lint warning is
            // suppressed above.
            cursor.close()
        }

        // Flattening the map gives oldest-first order, and reversed() makes it newest first.
        // take() then trims up to 100 merged images and videos down to 50. Within a shared
        // timestamp, reversal also flips insertion order.
        return files.values.flatten().reversed().take(maxPreviewItemsCount)
    }

    private companion object {
        private const val FILE_SCHEME = "file"
    }
}
