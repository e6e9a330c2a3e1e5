package ru.gardetra.sbis.contractors_card.contractorinfo.util

import android.content.Context
import android.view.ViewGroup
import ru.gardetra.sbis.contractors_card.contractorinfo.content.ContractorInfoWebView
import ru.gardetra.sbis.webviewer.DocumentWebView

/**
 * Заменить [oldWebView] новым web view из [create] на том же месте родителя, с тем же id и параметрами
 * разметки; старый уничтожается.
 */
internal fun recreateContractorInfoWebView(
    oldWebView: DocumentWebView,
    create: (Context) -> ContractorInfoWebView
): ContractorInfoWebView {
    val webView = create(oldWebView.context)
    webView.id = oldWebView.id
    (oldWebView.parent as? ViewGroup)?.let { parent ->
        val index = parent.indexOfChild(oldWebView)
        val layoutParams = oldWebView.layoutParams
        parent.removeViewAt(index)
        parent.addView(webView, index, layoutParams)
    }
    oldWebView.destroy()
    return webView
}
