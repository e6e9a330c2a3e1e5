/*
 * Fragment that shows a document URL in a DocumentWebView, with a progress view and an error stub.
 * The URL comes from arguments or setUrl and is kept in pendingUrl. It is loaded whenever a view
 * is created and otherwise deferred until then. A page listener on the WebView drives showState:
 * progress while a page starts, the stub on error. On finish it reports the page title to the
 * parent fragment or to the activity. Subclasses can replace the layout, the view ids and the
 * WebView lookup; back presses walk the WebView history.
 */
package ru.gardetra.sbis.webviewer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.design.stubview.StubView
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.design_dialogs.toastcompat.SimpleToastDialog

/**
 * Фрагмент просмотра документа по ссылке: WebView, ход загрузки и заглушка ошибки.
 * Заголовок загруженной страницы получает родитель или активность ([DocumentViewerHolder]).
 */
open class DocumentViewerFragment<WEB_VIEW : DocumentWebView> : Fragment(), FragmentBackPress {

    /** Получатель заголовка загруженной страницы. */
    interface DocumentViewerHolder {
        /**
         * Called after each page finishes loading, possibly with a null title.
         */
        fun onPageTitleLoaded(title: String?)
    }

    /**
     * Read in onCreateView, so a subclass with its own layout must set these ids before the view
     * is created.
     */
    @IdRes
    protected var webViewId: Int = R.id.docwebviewer_document_web_view

    @IdRes
    protected var pageLoadingProgressId: Int = R.id.docwebviewer_page_loading_progress

    @IdRes
    protected var stubViewId: Int = R.id.docwebviewer_stub

    /** WebView документа, пока есть разметка. */
    protected var mWebView: WEB_VIEW? = null

    private var progress: View? = null
    private var stub: StubView? = null
    /**
     * The last requested URL; it outlives the view, so a recreated view reloads it.
     */
    private var pendingUrl: String? = null

    /** Разметка фрагмента; наследники подменяют её вместе с идентификаторами видов. */
    @LayoutRes
    open fun getLayoutRes(): Int = R.layout.docwebviewer_viewer_fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are set by newInstance; without them nothing loads until setUrl is called.
        pendingUrl = arguments?.getString(ARG_URL)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(getLayoutRes(), container, false)
        progress = root.findViewById(pageLoadingProgressId)
        stub = root.findViewById(stubViewId)
        mWebView = findWebView(root).apply {
            pageListener = object : DocumentWebView.PageListener {
                override fun onPageStarted(url: String) = showState(loading = true, error = false)
                override fun onPageFinished(url: String, title: String?) {
                    // An error may already have shown the stub; deriving error from its visibility
                    // keeps it visible instead of hiding it when the page finishes.
                    showState(loading = false, error = stub?.visibility == View.VISIBLE)
                    holder()?.onPageTitleLoaded(title)
                }
                override fun onPageError(url: String) = showState(loading = false, error = true)
            }
        }
        // Covers both the initial URL and one set by setUrl while no view existed.
        pendingUrl?.let { load(it) }
        return root
    }

    /** WebView документа в разметке [root]; наследники берут его из другого места. */
    @Suppress("UNCHECKED_CAST")
    protected open fun findWebView(root: View): WEB_VIEW = root.findViewById<View>(webViewId) as WEB_VIEW

    override fun onDestroyView() {
        // The WebView is destroyed with the view, and all view references are cleared so the
        // detached layout is not held. A null mWebView then makes setUrl defer and onBackPressed
        // return false.
        mWebView?.destroy()
        mWebView = null
        progress = null
        stub = null
        super.onDestroyView()
    }

    /** Открыть документ по ссылке [url]; [docUuid] - его идентификатор, если есть. */
    fun setUrl(url: String, docUuid: String?) {
        pendingUrl = url
        // Without a view the URL only waits in pendingUrl; the next onCreateView loads it.
        if (mWebView != null) load(url)
    }

    /** Показать сообщение [textRes]. */
    fun showToast(@StringRes textRes: Int) {
        SimpleToastDialog.showToast(this, textRes)
    }

    /** Назад по истории страниц; false - назад некуда, экран закрывает контейнер. */
    override fun onBackPressed(): Boolean {
        val webView = mWebView ?: return false
        // Returns canGoBack and steps back only when it is true; with no history the container
        // handles back.
        return webView.canGoBack().also { if (it) webView.goBack() }
    }

    private fun load(url: String) {
        // Progress is shown and the stub hidden before the request, so a retry clears an earlier
        // error.
        showState(loading = true, error = false)
        mWebView?.setDocumentUrl(url)
    }

    private fun showState(loading: Boolean, error: Boolean) {
        progress?.visibility = if (loading) View.VISIBLE else View.GONE
        stub?.visibility = if (error) View.VISIBLE else View.GONE
        // The stub content is set only when it becomes visible, always to the no-connection case.
        if (error) stub?.setContent(StubViewCase.NO_CONNECTION.content)
    }

    /**
     * The parent fragment is asked first, then the activity; if neither implements
     * DocumentViewerHolder, the title is dropped.
     */
    private fun holder(): DocumentViewerHolder? =
        parentFragment as? DocumentViewerHolder ?: activity as? DocumentViewerHolder

    companion object {
        internal const val ARG_URL = "docwebviewer_url"

        /** Фрагмент просмотра документа по ссылке [url]. */
        @JvmStatic
        fun newInstance(url: String): DocumentViewerFragment<DocumentWebView> =
            DocumentViewerFragment<DocumentWebView>().apply { arguments = Bundle().apply { putString(ARG_URL, url) } }
    }
}
