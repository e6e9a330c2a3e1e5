package ru.gardetra.sbis.scanner.ui

import android.graphics.PointF
import androidx.annotation.StringRes

/**
 * Экран сканера документов: снимки страниц, сохранение картинками или одним PDF.
 */
interface DocumentScannerContract {

    interface View {

        /** Показать число страниц и последнюю страницу. */
        fun showPages(count: Int, lastPageUri: String?)

        /** Предложить сохранить страницы картинками или PDF. */
        fun showSaveOptions()

        /** Закрыть экран с файлами сканирования [uris]. */
        fun finishWithResult(uris: ArrayList<String>)

        /** Закрыть экран без результата. */
        fun close()

        fun showError(@StringRes message: Int)
    }

    interface Presenter {

        fun attachView(view: View)

        fun detachView()

        /** Снимок камеры [jpeg]; [documentCorners] - углы документа на нём. */
        fun onSnapshot(jpeg: ByteArray, documentCorners: List<PointF>)

        fun onDoneClick()

        fun onSaveAsImages()

        fun onSaveToPdf(fileName: String)

        fun onCloseClick()
    }
}
