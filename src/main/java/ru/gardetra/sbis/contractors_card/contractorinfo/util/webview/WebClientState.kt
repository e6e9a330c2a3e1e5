package ru.gardetra.sbis.contractors_card.contractorinfo.util.webview

/**
 * Событие контента [ContractorInfoWebView].
 */
internal sealed class WebClientState(val url: String) {

    /**
     * Загрузка контента начата.
     *
     * @property url Ссылка.
     */
    internal class Started(url: String) : WebClientState(url)

    /**
     * Загрузка контента завершена.
     *
     * @property url Ссылка.
     */
    internal class Finished(url: String) : WebClientState(url)

    /**
     * Получена ошибка при загрузке контента.
     *
     * @property errorCode Код ошибки.
     * @property description Описание ошибки.
     * @property url Ссылка.
     */
    internal class Error(
        val errorCode: Int,
        val description: String?,
        url: String
    ) : WebClientState(url)
}
