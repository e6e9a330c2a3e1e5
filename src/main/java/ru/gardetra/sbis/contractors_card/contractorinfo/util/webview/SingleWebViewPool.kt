package ru.gardetra.sbis.contractors_card.contractorinfo.util.webview

import android.content.Context
import android.content.MutableContextWrapper

import ru.gardetra.sbis.contractors_card.contractorinfo.content.ContractorInfoNestedWebView
import ru.gardetra.sbis.contractors_card.contractorinfo.content.ContractorInfoWebView
import ru.gardetra.sbis.objectpool.base.InflatableConcurrentObjectPool
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Реализация пула [WebViewPool] на основе [InflatableConcurrentObjectPool].
 *
 * Использует пул для хранения одного экземпляра.
 *
 * @property appContext Контекст приложения.
 * @property loginInterface Интерфейс текущей сессии.
 *
 * @see WebViewPool
 */
internal class SingleWebViewPool(
    private val appContext: Context,
    private val loginInterface: LoginInterface
): InflatableConcurrentObjectPool<ContractorInfoWebView>(1), WebViewPool {

    /**
     * The view wraps its context in a MutableContextWrapper, so obtain and release can swap the
     * base context. Without the wrapper, the casts there give null and the context is never
     * changed.
     */
    private fun createContextInstance(context: Context): ContractorInfoWebView {
        // В качестве контекста View используется MutableContextWrapper
        // для возможности передачи контекста активности после предзагрузки.
        return ContractorInfoNestedWebView(MutableContextWrapper(context))
    }

    /**
     * The pool's own creation path uses the application context, so a view created for the pool
     * never holds an activity.
     */
    override fun createInstance(): ContractorInfoWebView {
        return createContextInstance(appContext)
    }

    override fun obtain(context: Context): ContractorInfoWebView {
        // When take() gives null, the single slot is empty and a fresh view is built around the
        // caller's context.
        val webView = take() ?: createContextInstance(context)

        // Обновляем контекст (при необходимости)
        (webView.context as? MutableContextWrapper)?.baseContext = context

        return webView
    }

    override fun prefetch(context: Context, url: String) {
        // Запускаем процесс загрузки WebView в фоне, чтобы освободить главный поток.
        WebViewAsyncLoader.load()

        // The view is taken and put straight back, so the single pooled instance keeps the token
        // and URL for the next obtain. Release resets its context to the application one.
        val webView = obtain(context)
        // The token is set only while the session has one. A null token leaves the view without
        // it.
        loginInterface.token?.let(webView::setToken)
        webView.setDocumentUrl(url)
        release(webView)
    }

    override fun release(webView: ContractorInfoWebView) {
        // Обновляем контекст на глобальный, чтобы не держать ссылку на текущую активность.
        (webView.context as? MutableContextWrapper)?.baseContext = appContext

        // Освобождаем экземпляр пула.
        put(webView)
    }
}
