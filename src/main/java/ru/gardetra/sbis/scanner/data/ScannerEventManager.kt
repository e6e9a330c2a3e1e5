package ru.gardetra.sbis.scanner.data

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import ru.gardetra.sbis.edo_decl.scanner.ScannerResult

/**
 * Передаёт результаты сканирования тем, кто запустил сканер.
 */
class ScannerEventManager {

    private val results = PublishSubject.create<ScannerResult>()

    /** Отправить результат сканирования. */
    fun sendResult(result: ScannerResult) = results.onNext(result)

    /** Результаты сканирования, запущенного с кодом [requestCode]. */
    fun scannerResultObservable(requestCode: String): Observable<ScannerResult> =
        results.filter { it.requestCode == requestCode }
}
