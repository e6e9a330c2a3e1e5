/*
 * Warms up WebView components on a background thread, at most once per process. load() flips an
 * atomic flag, and only the first caller schedules initializeWebView on the RxJava computation
 * scheduler. That step first forces WebView class loading through the androidx glue and then calls
 * verify on several contractor card classes. Success is ignored, and errors are only logged. The
 * flag stays set even after a failure, so later calls never retry.
 */
package ru.gardetra.sbis.contractors_card.contractorinfo.util.webview

import android.annotation.SuppressLint
import android.os.Trace

import androidx.webkit.internal.WebViewGlueCommunicator

import io.reactivex.Completable
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.JvmStatic

import ru.gardetra.sbis.contractors_card.contractorinfo.ContractorInfoActivity
import ru.gardetra.sbis.contractors_card.contractorinfo.ContractorInfoFragment
import ru.gardetra.sbis.contractors_card.contractorinfo.content.ContractorInfoAppBarLayout
import ru.gardetra.sbis.contractors_card.contractorinfo.content.ContractorInfoBannerView
import ru.gardetra.sbis.contractors_card.contractorinfo.content.ContractorInfoCollapsingViewDelegate
import ru.gardetra.sbis.contractors_card.contractorinfo.content.ContractorInfoNestedWebView
import ru.gardetra.sbis.contractors_card.contractorinfo.content.blur.BlurLayoutController

import timber.log.Timber

/**
 * Загрузчик, прогревающий компоненты WebView в фоновом потоке.
 */
internal object WebViewAsyncLoader {

    //region Variables
    private val loadRequested = AtomicBoolean()
    //endregion

    //region Public API
    /**
     * Загрузить компоненты WebView.
     * При наличии запрошенной загрузки повторного выполнения не вызовет никаких действий.
     */
    @JvmStatic
    @SuppressLint("RestrictedApi", "CheckResult")
    fun load() {
        // compareAndSet lets exactly one caller see the flip from false to true, so concurrent
        // calls to load start a single job.
        if (loadRequested.compareAndSet(false, true)) {
            // The returned Disposable is dropped, so the job cannot be cancelled and runs to its
            // end on its own.
            Completable.fromAction(::initializeWebView)
                .subscribeOn(Schedulers.computation())
                .subscribe(
                    Functions.EMPTY_ACTION,
                    WebViewAsyncLoader::logError
                )
        }
    }
    //endregion

    //region Implemntation
    private fun initializeWebView() {
        // Инициализация WebView при вызове метода getWebViewClassLoader.
        WebViewGlueCommunicator.getWebViewClassLoader()
        // This runs only if getWebViewClassLoader returned normally. If it throws, verification is
        // skipped and the error goes to logError.
        verifyComponents()
    }

    @Suppress("SameParameterValue")
    private fun logError(error: Throwable) {
        // Nothing is rethrown, so the error path of the subscription ends here.
        Timber.d(error)
    }
    //endregion

    //region Verification
    private fun verifyComponents() {
        // The section groups all verify calls into one named block in a system trace.
        Trace.beginSection("Verify contractor components")

        ContractorInfoAppBarLayout.Experimental.verify()
        ContractorInfoBannerView.Experimental.verify()
        ContractorInfoCollapsingViewDelegate.Experimental.verify()
        ContractorInfoNestedWebView.verify()
        BlurLayoutController.Experimental.verify()
        ContractorInfoActivity.verify()
        ContractorInfoFragment.verify()

        Trace.endSection()
    }
    //endregion
}
