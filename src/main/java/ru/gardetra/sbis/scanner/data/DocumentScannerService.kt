/*
 * Wraps the scanner API in Rx types. startPageScan and addPage make their API calls only on
 * subscription, and each subscription takes the API from the provider at that moment. addPage maps
 * the document corners through CornerPointListMapper and passes the JPEG with no rotation.
 */
package ru.gardetra.sbis.scanner.data

import android.graphics.PointF
import io.reactivex.Completable
import io.reactivex.Single
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.scanner.data.mapper.CornerPointListMapper
import ru.gardetra.sbis.scanner.generated.ImageFormat
import ru.gardetra.sbis.scanner.generated.PageOperationCallback
import ru.gardetra.sbis.scanner.generated.ScannerApi
import ru.gardetra.sbis.scanner.generated.ScannerPageInfo
import ru.gardetra.sbis.scanner.generated.ScannerRotateAngle

/**
 * Снимки камеры в страницы сканера.
 */
class DocumentScannerService(
    private val scannerApi: DependencyProvider<ScannerApi>,
    private val cornerPointMapper: CornerPointListMapper
) {

    /** Начать сканирование нового документа: прежние страницы сканер забывает. */
    fun startPageScan(): Completable = Completable.fromAction { scannerApi.get().startPageScan() }

    /** Добавить снимок [jpeg] страницей, обрезанной по углам документа [documentCorners]. */
    fun addPage(jpeg: ByteArray, documentCorners: List<PointF>): Single<ScannerPageInfo> = Single.create { emitter ->
        scannerApi.get().addPage(
            jpeg, ImageFormat.JPEG, ScannerRotateAngle.NOT_ROTATE, cornerPointMapper.apply(documentCorners),
            object : PageOperationCallback() {
                // The Single succeeds with the page info that the callback receives; only
                // onSuccess is overridden here.
                override fun onSuccess(pageInfo: ScannerPageInfo) = emitter.onSuccess(pageInfo)
            }
        )
    }
}
