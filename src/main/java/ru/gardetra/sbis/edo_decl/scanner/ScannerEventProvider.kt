package ru.gardetra.sbis.edo_decl.scanner

import io.reactivex.Observable

/** Результаты сканирования документов. */
interface ScannerEventProvider {

    /** Результаты сканирования, запущенного с кодом [requestCode]. */
    fun scannerResultObservable(requestCode: String): Observable<ScannerResult>
}
