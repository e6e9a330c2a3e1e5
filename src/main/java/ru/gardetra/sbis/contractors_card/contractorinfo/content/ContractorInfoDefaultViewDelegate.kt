/*
 * Sets up the contractor card variant without a collapsing header, used when the URL carries no
 * contractor name. Its web view is declared in the layout itself, so nothing is taken from or
 * returned to the pool. Because of that, destroyViews has no work to do. initViews sets a fixed
 * status bar colour with light mode, whatever the contractor's theme.
 */
package ru.gardetra.sbis.contractors_card.contractorinfo.content

import android.view.View
import androidx.core.content.ContextCompat
import ru.gardetra.sbis.contractors_card.R
import ru.gardetra.sbis.contractors_card.contractorinfo.util.recreateContractorInfoWebView
import ru.gardetra.sbis.design.toolbar.util.StatusBarHelper
import ru.gardetra.sbis.design.utils.extentions.getActivity
import ru.gardetra.sbis.webviewer.DocumentWebView

/**
 * Набор изменений для карточки контрактора без сворачиваемого заголовка.
 *
 * Создается, если в параметрах ссылки нет имени контрактора.
 */
internal class ContractorInfoDefaultViewDelegate : ContractorInfoViewDelegate {

    override val layoutRes: Int
        get() = R.layout.contractorscard_fragment_contractor_info

    /**
     * This view belongs to the inflated layout and is not pooled, unlike in the collapsing
     * variant.
     */
    override fun inflateWebView(root: View): ContractorInfoWebView =
            root.findViewById(R.id.docwebviewer_document_web_view)

    override fun initViews(root: View) {
        val activity = root.getActivity()!!
        // The colour and mode are constant, so a dark theme does not change the status bar here.
        StatusBarHelper.setStatusBarColor(activity, ContextCompat.getColor(activity, R.color.contractorscard_list_toolbar_color))
        StatusBarHelper.setLightMode(activity)
    }

    override fun recreateWebView(oldWebView: DocumentWebView): ContractorInfoWebView =
            recreateContractorInfoWebView(oldWebView, ::ContractorInfoWebView)

    override fun destroyViews() {}
}
