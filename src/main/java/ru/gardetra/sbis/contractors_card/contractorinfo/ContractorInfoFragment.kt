/*
 * Shows a contractor page in a document-viewer web view whose layout and styling come from a
 * delegate chosen by the company data in contractorUrl. The delegate is assigned in onCreate, and
 * getLayoutRes, findWebView and onCreateView all read it, so none of them may run earlier.
 * setUpWebView gives each web view the root url, the phone-click listener, this fragment as
 * blank-page and renderer-death listener, and the login token. It runs for the first web view and
 * again for every web view rebuilt after its renderer is killed.
 */
package ru.gardetra.sbis.contractors_card.contractorinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import ru.gardetra.sbis.contractors_card.contractorinfo.content.ContractorInfoViewDelegate
import ru.gardetra.sbis.contractors_card.contractorinfo.content.ContractorInfoViewDelegateFactory
import ru.gardetra.sbis.contractors_card.contractorinfo.content.ContractorInfoWebView
import ru.gardetra.sbis.contractors_card.di.ContractorsCardSingletonComponent
import ru.gardetra.sbis.webviewer.DocumentViewerFragment
import ru.gardetra.sbis.webviewer.WebViewRendererDeathListener

/**
 * Страница контрагента в web view; оформление экрана - по данным о компании в ссылке
 * ([ContractorInfoViewDelegateFactory]), нажатие на телефон - звонок ([ContractorTelClickListenerImpl]).
 */
internal class ContractorInfoFragment : DocumentViewerFragment<ContractorInfoWebView>(),
    OnShowBlankPageListener,
    WebViewRendererDeathListener {

    /**
     * Fails fast: requireArguments throws when there are no arguments, and !! throws when the url
     * key is absent, so the fragment must be built by newInstance.
     */
    private val url: String
        get() = requireArguments().getString(ARG_CONTRACTOR_URL)!!

    /** Ссылка с данными о компании: корневая карточка, иначе сама страница. */
    private val contractorUrl: String
        get() = requireArguments().getString(ARG_ROOT_URL) ?: url

    private lateinit var delegate: ContractorInfoViewDelegate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Chosen from contractorUrl, not url, so a nested page that has a root card is styled by
        // the root card's data.
        delegate = ContractorInfoViewDelegateFactory.fromUrl(contractorUrl)
        setUrl(url, null)
    }

    override fun getLayoutRes(): Int = delegate.layoutRes

    override fun findWebView(root: View): ContractorInfoWebView =
        delegate.inflateWebView(root).also(::setUpWebView)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        super.onCreateView(inflater, container, savedInstanceState)?.also(delegate::initViews)

    /**
     * destroyViews must run first, because a pooled web view has no parent only after the delegate
     * detaches it. Clearing pageListener and mWebView before super.onDestroyView leaves the
     * superclass no reference to that web view.
     */
    override fun onDestroyView() {
        delegate.destroyViews()
        // web view из пула, отпущенный делегатом, живёт дальше для следующей карточки
        mWebView?.takeIf { it.parent == null }?.let {
            it.pageListener = null
            mWebView = null
        }
        super.onDestroyView()
    }

    override fun onShowBlankPage() {
        mWebView?.loadUrl(BLANK_PAGE)
    }

    /**
     * A killed renderer leaves the old web view unusable, so it is replaced in place. The page
     * listener is carried over, setUpWebView applies the listeners and token again, and the page
     * url is loaded again. If there is no current web view, nothing happens.
     */
    override fun onWebViewRendererKilled() {
        val oldWebView = mWebView ?: return
        mWebView = delegate.recreateWebView(oldWebView).also {
            it.pageListener = oldWebView.pageListener
            setUpWebView(it)
            it.setDocumentUrl(url)
        }
    }

    private fun setUpWebView(webView: ContractorInfoWebView) {
        val dependency = ContractorsCardSingletonComponent.instance.getDependency()
        webView.setRootUrl(contractorUrl)
        webView.setUrlClickListener(ContractorTelClickListenerImpl(this, contractorUrl, dependency))
        webView.setOnShowBlankPageListener(this)
        webView.setRendererDeathListener(this)
        dependency?.loginInterface?.token?.let(webView::setToken)
    }

    companion object {
        private const val ARG_CONTRACTOR_URL = "contractorscard_url"
        private const val ARG_ROOT_URL = "contractorscard_root_url"
        private const val BLANK_PAGE = "about:blank"

        /** Фрагмент страницы [url]; [rootUrl] - ссылка корневой карточки. */
        fun newInstance(url: String, rootUrl: String?) = ContractorInfoFragment().apply {
            // A null rootUrl is stored as null, so contractorUrl later falls back to url.
            arguments = bundleOf(ARG_CONTRACTOR_URL to url, ARG_ROOT_URL to rootUrl)
        }

        @JvmStatic
        fun verify() {
        }
    }
}
