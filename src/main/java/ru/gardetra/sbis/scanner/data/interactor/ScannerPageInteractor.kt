package ru.gardetra.sbis.scanner.data.interactor

import io.reactivex.Completable
import io.reactivex.Single
import ru.gardetra.sbis.scanner.generated.ScannerPageInfo

/**
 * Страницы сканера: список, сборка в PDF, удаление.
 */
interface ScannerPageInteractor {

    /** Отсканированные страницы по порядку. */
    fun getPages(): Single<List<ScannerPageInfo>>

    /** Собрать страницы [pages] в PDF с именем [fileName]; возвращает путь к нему. */
    fun convertToPdf(pages: List<ScannerPageInfo>, fileName: String): Single<String>

    /** Удалить все страницы. */
    fun deleteAllPages(): Completable
}
