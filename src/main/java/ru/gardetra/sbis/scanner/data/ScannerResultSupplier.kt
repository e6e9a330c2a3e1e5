package ru.gardetra.sbis.scanner.data

import ru.gardetra.sbis.common.util.uri.UriWrapper
import ru.gardetra.sbis.edo_decl.scanner.ScannerResult

/**
 * Отдаёт файлы сканирования запустившему сканер с кодом [requestCode].
 */
class ScannerResultSupplier(
    private val requestCode: String,
    private val uriWrapper: UriWrapper,
    private val eventManager: ScannerEventManager
) {

    /** Отправить файлы [paths]; возвращает их Uri (строками) для результата экрана. */
    fun supply(paths: List<String>): ArrayList<String> {
        val uris = ArrayList(paths.map(uriWrapper::getStringUriForFilePath))
        eventManager.sendResult(ScannerResult(requestCode, uris))
        return uris
    }
}
