package ru.gardetra.sbis.contractors_card.contractorinfo.util.webview

import android.content.Context
import ru.gardetra.sbis.contractors_card.contractorinfo.content.ContractorInfoWebView

/**
 * Пул web view карточек контрагента: web view можно заранее создать и загрузить страницу.
 */
interface WebViewPool {

    /** Взять web view для экрана с контекстом [context]. */
    fun obtain(context: Context): ContractorInfoWebView

    /** Заранее загрузить страницу [url] в web view пула. */
    fun prefetch(context: Context, url: String)

    /** Вернуть [webView], взятый [obtain], в пул. */
    fun release(webView: ContractorInfoWebView)
}
