package ru.gardetra.sbis.contractors_card.contractorinfo.util.webview

/**
 * Поставщик последнего события загрузки контента [ContractorInfoWebView][ru.gardetra.sbis.contractors_card.contractorinfo.content.ContractorInfoWebView].
 */
internal interface WebClientStateProvider {

    /** Последнее событие загрузки; null, пока загрузка не начиналась. */
    val state: WebClientState?

    /** Является ли последнее событие событием вида [target] для ссылки, начинающейся с [url]. */
    fun checkState(url: String, target: Class<out WebClientState>): Boolean
}
