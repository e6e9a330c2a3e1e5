/*
 * Feature contract for file downloads. downloadFile takes a DownloadRequest, which callers can
 * build with the creator from getDownloadRequestCreator. Observables report downloads that have
 * finished. getDownloadSuccessEventObservable is typed to BaseDownloadSuccessEvent, so it can
 * carry any subclass, such as AsPDFDownloadSuccessEvent. Each typed getter carries only its own
 * event type.
 */
package ru.gardetra.sbis.disk.decl.download

import androidx.fragment.app.FragmentManager
import io.reactivex.Observable
import ru.gardetra.sbis.disk.decl.context.DocviewContext
import ru.gardetra.sbis.disk.decl.download.bl.DownloadRequest
import ru.gardetra.sbis.disk.decl.download.bl.DownloadRequestCreator
import ru.gardetra.sbis.disk.decl.download.bl.event.AsPDFDownloadSuccessEvent
import ru.gardetra.sbis.disk.decl.download.bl.event.BaseDownloadSuccessEvent
import ru.gardetra.sbis.disk.decl.download.bl.event.DestinationDownloadSuccessEvent
import ru.gardetra.sbis.disk.decl.download.bl.event.StandardDownloadSuccessEvent
import ru.gardetra.sbis.disk.decl.download.bl.event.URLDownloadSuccessEvent
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Скачивание файлов и события о скачанных файлах.
 */
interface DownloadFileProvider : Feature {

    /**
     * Emits only downloads saved as PDF.
     */
    fun getAsPDFDownloadSuccessEventObservable(): Observable<AsPDFDownloadSuccessEvent>

    /**
     * Emits only DestinationDownloadSuccessEvent values.
     */
    fun getDestinationDownloadSuccessEventObservable(): Observable<DestinationDownloadSuccessEvent>

    /**
     * Source of DownloadRequest objects for downloadFile.
     */
    fun getDownloadRequestCreator(): DownloadRequestCreator

    /**
     * Its element type admits every BaseDownloadSuccessEvent subclass.
     */
    fun getDownloadSuccessEventObservable(): Observable<BaseDownloadSuccessEvent>

    /**
     * Emits only StandardDownloadSuccessEvent values.
     */
    fun getStandardDownloadSuccessEventObservable(): Observable<StandardDownloadSuccessEvent>

    /**
     * Emits only URLDownloadSuccessEvent values.
     */
    fun getURLDownloadSuccessEventObservable(): Observable<URLDownloadSuccessEvent>

    /** Скачать файл по запросу [downloadRequest]. */
    fun downloadFile(downloadRequest: DownloadRequest, fragmentManager: FragmentManager, docviewContext: DocviewContext)
}
