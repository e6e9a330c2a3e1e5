/*
 * Shows a document card: a toolbar with the title and a back panel, and a child
 * DocumentViewerFragment that loads the document URL. newInstance puts the id, title and URL into
 * the arguments Bundle, and onViewCreated reads them back with non-null assertions. The fragment
 * must therefore be created through newInstance, or those reads throw. The toolbar first shows the
 * passed title, which is replaced by any non-null title the page reports through the holder
 * callback.
 */
package ru.gardetra.sbis.edo.doc.opener.impl.webview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.edo.doc.opener.R
import ru.gardetra.sbis.edo.doc.opener.databinding.EdodocopenerWebviewDocCardFragmentBinding
import ru.gardetra.sbis.edo.doc.opener.impl.screen.view.DocOpenerActivity
import ru.gardetra.sbis.webviewer.DocumentViewerFragment

/**
 * Фрагмент-карточка, отображающий документ на основе url, загруженного в webview.
 */
internal class WebviewDocCardFragment : BaseFragment(), DocumentViewerFragment.DocumentViewerHolder {

    /**
     * Assigned in onCreateView, so reading it before the view exists throws.
     */
    private lateinit var viewBinding: EdodocopenerWebviewDocCardFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = EdodocopenerWebviewDocCardFragmentBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        viewBinding.edodocopenerToolbar.leftText.text = args.getString(WEBVIEW_DOC_CARD_TITLE_ARG)!!
        // The viewer is found by id in the child manager and cast, so the inflated layout must
        // hold a DocumentViewerFragment under that id.
        viewBinding.edodocopenerToolbar.leftPanel.setOnClickListener { navigateBack(it) }
        (childFragmentManager.findFragmentById(R.id.edodocopenerWebviewFragment) as DocumentViewerFragment<*>)
            .setUrl(args.getString(WEBVIEW_DOC_CARD_URL_ARG)!!, args.getString(WEBVIEW_DOC_CARD_ID_ARG)!!)
    }

    /**
     * A null page title is ignored and the previous toolbar text stays.
     */
    override fun onPageTitleLoaded(title: String?) {
        title?.let { viewBinding.edodocopenerToolbar.leftText.text = it }
    }

    private fun navigateBack(view: View) {
        val activity = requireActivity()
        // Inside DocOpenerActivity, back handling is left to the activity. In any other host, only
        // the parent manager's back stack is popped.
        if (activity is DocOpenerActivity) {
            activity.onBackPressed()
        } else {
            parentFragmentManager.popBackStack()
        }
    }

    companion object InstanceFactory {

        private const val WEBVIEW_DOC_CARD_ID_ARG = "webview_doc_card_id_arg"
        private const val WEBVIEW_DOC_CARD_TITLE_ARG = "webview_doc_card_title_arg"
        private const val WEBVIEW_DOC_CARD_URL_ARG = "webview_doc_card_url_arg"

        /**
         * Создать экземпляр фрагмента
         *
         * @param docId   идентификатор документа
         * @param title   заголовок документа
         * @param url     адрес документа
         * @return экземпляр фрагмента
         */
        fun newInstance(docId: String, title: String, url: String): WebviewDocCardFragment =
            WebviewDocCardFragment().apply {
                arguments = Bundle().apply {
                    putString(WEBVIEW_DOC_CARD_ID_ARG, docId)
                    putString(WEBVIEW_DOC_CARD_TITLE_ARG, title)
                    putString(WEBVIEW_DOC_CARD_URL_ARG, url)
                }
            }
    }
}
