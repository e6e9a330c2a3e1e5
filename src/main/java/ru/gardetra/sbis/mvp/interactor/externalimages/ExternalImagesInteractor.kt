package ru.gardetra.sbis.mvp.interactor.externalimages

import io.reactivex.Observable
import java.io.File
import ru.gardetra.sbis.mvp.data.model.PagedListResult

/**
 * Картинки галереи устройства (общего хранилища), от новых к старым.
 */
interface ExternalImagesInteractor {

    /**
     * Страница из [count] картинок начиная с [offset]; [sources] - имена папок галереи (null - все).
     * Результат приходит на главный поток.
     */
    fun getExternalImages(offset: Int, count: Int, sources: Array<String>?): Observable<PagedListResult<File>>
}
