/*
 * Reads a page of gallery image paths from MediaStore, newest first, on the io scheduler and
 * delivers it on the main thread. One row past the page is read to tell whether more images
 * remain.
 */
package ru.gardetra.sbis.mvp.interactor.externalimages

import android.content.ContentResolver
import android.provider.MediaStore
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import ru.gardetra.sbis.mvp.data.model.PagedListResult

/**
 * Картинки галереи из [MediaStore] через [contentResolver].
 */
class ExternalImagesInteractorImpl(private val contentResolver: ContentResolver) : ExternalImagesInteractor {

    @Suppress("DEPRECATION")
    override fun getExternalImages(offset: Int, count: Int, sources: Array<String>?): Observable<PagedListResult<File>> =
        Observable.fromCallable {
            // With two source names this gives "BUCKET_DISPLAY_NAME IN (?, ?)", and the names go
            // in as selection arguments. A null sources gives no selection, so all images are
            // read.
            val selection = sources?.let { "${MediaStore.Images.Media.BUCKET_DISPLAY_NAME} IN (${it.joinToString { "?" }})" }
            val files = ArrayList<File>()
            // query can return null. In that case files stays empty and the result reports no more
            // pages.
            contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                arrayOf(MediaStore.Images.Media.DATA),
                selection,
                sources,
                "${MediaStore.Images.Media.DATE_ADDED} DESC"
            )?.use { cursor ->
                if (cursor.moveToPosition(offset)) {
                    // Stops after count + 1 paths. With count 20 and enough rows, files reaches
                    // 21, and the check 21 <= 20 ends the loop. An offset past the end yields an
                    // empty page.
                    do {
                        // Rows with a null path are skipped and do not count toward the page.
                        cursor.getString(0)?.let { files += File(it) }
                    } while (files.size <= count && cursor.moveToNext())
                }
            }
            // With count 20 and 21 files, hasMore is true and only the first 20 are returned.
            val hasMore = files.size > count
            PagedListResult(if (hasMore) files.subList(0, count).toList() else files, null, hasMore)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
}
