package ru.gardetra.sbis.webviewer

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.AttributeSet
import android.webkit.CookieManager
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import ru.gardetra.sbis.network_native.httpclient.Server
import ru.gardetra.sbis.webviewer.utils.WebViewRenderProcessGoneHandler

/**
 * WebView просмотрщика документов: открывает ссылку документа с сессией пользователя (cookie sid
 * для адресов сервера), ссылки почты, телефона и внешних сайтов отдаёт другим приложениям.
 */
open class DocumentWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr) {

    /** Ход загрузки страницы и её заголовок. */
    interface PageListener {
        fun onPageStarted(url: String)
        fun onPageFinished(url: String, title: String?)
        fun onPageError(url: String)
    }

    /** Слушатель загрузки страниц. */
    var pageListener: PageListener? = null

    private var url: String? = null

    private lateinit var client: DocumentWebViewClient

    init {
        init(context)
    }

    /** Настройка WebView; наследники дополняют её. */
    @SuppressLint("SetJavaScriptEnabled")
    open fun init(context: Context) {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.builtInZoomControls = true
        settings.displayZoomControls = false
        client = createWebViewClient()
        webViewClient = client
        webChromeClient = WebChromeClient()
    }

    /** Клиент WebView; наследники подменяют его. */
    open fun createWebViewClient(): DocumentWebViewClient = DocumentWebViewClient(context)

    /** Открытый документ. */
    open fun getDocumentUrl(): String? = url

    /** Открыть документ по ссылке. */
    open fun setDocumentUrl(url: String) {
        this.url = url
        loadUrl(url, true)
    }

    /**
     * Загрузить [url]; с [withSession] - с cookie входа, которые хранит платформа (сначала записанные на диск).
     */
    fun loadUrl(url: String, withSession: Boolean) {
        if (withSession) CookieManager.getInstance().flush()
        loadUrl(url)
    }

    /** Слушатель гибели процесса отрисовки. */
    open fun setRendererDeathListener(listener: WebViewRendererDeathListener?) {
        client.setRendererDeathListener(listener)
    }

    /** Сессия пользователя [token] для адресов сервера (cookie sid). */
    fun setToken(token: String) {
        CookieManager.getInstance().setCookie(Server.getInstance().host.fullHostUrl, "sid=$token")
    }

    /**
     * Клиент просмотрщика: свои адреса открывает в WebView, остальные - в других приложениях.
     */
    open inner class DocumentWebViewClient(context: Context) : WebViewClient() {

        private val localUrlOpener = LocalUrlOpener(context)

        /** Обработчик гибели процесса отрисовки. */
        val renderProcessGoneHandler = WebViewRenderProcessGoneHandler()

        @Deprecated("Deprecated in Java")
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            return !isServerUrl(url) && !isRedirectUrl(url) && openLocalUrl(url)
        }

        /** Открыть [url] почты, телефона или внешнего сайта в другом приложении; false - не такой адрес. */
        fun openLocalUrl(url: String): Boolean = localUrlOpener.open(url)

        /** Слушатель гибели процесса отрисовки. */
        fun setRendererDeathListener(listener: WebViewRendererDeathListener?) {
            renderProcessGoneHandler.rendererDeathListener = listener
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            pageListener?.onPageStarted(url)
        }

        override fun onPageFinished(view: WebView, url: String) {
            pageListener?.onPageFinished(url, view.title)
        }

        @Deprecated("Deprecated in Java")
        override fun onReceivedError(view: WebView, errorCode: Int, description: String?, failingUrl: String) {
            pageListener?.onPageError(failingUrl)
        }

        override fun onRenderProcessGone(view: WebView, detail: RenderProcessGoneDetail): Boolean =
            renderProcessGoneHandler.onWebViewRenderProcessGone(detail)

        /** Хост [host] - это домен [domain] или его поддомен. */
        fun isHostInDomain(host: String?, domain: String): Boolean =
            host != null && (host == domain || host.endsWith(".$domain"))

        /** Адрес переадресации сервера (авторизации). */
        fun isRedirectUrl(url: String): Boolean = Uri.parse(url).path?.contains("redirect") == true

        private fun isServerUrl(url: String): Boolean {
            val hostUrl = Server.getInstance().host.hostUrl ?: return false
            return isHostInDomain(Uri.parse(url).host, Uri.parse(hostUrl).host ?: hostUrl)
        }
    }
}
