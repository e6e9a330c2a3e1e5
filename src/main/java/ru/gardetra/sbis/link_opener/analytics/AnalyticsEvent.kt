package ru.gardetra.sbis.link_opener.analytics

/**
 * Событие аналитики: каким способом открыта ссылка.
 *
 * @property key ключ события.
 */
sealed class AnalyticsEvent(val key: String) {

    /** Тип документа ссылки. */
    var docType: String = ""

    /** Подтип документа ссылки. */
    var docSubtype: String = ""

    /** Документ открыт карточкой приложения. */
    class OpenCardType : AnalyticsEvent("link_opener_open_card")

    /** Ссылка открыта другим экраном приложения по её адресу. */
    class OpenSabylink : AnalyticsEvent("link_opener_open_sabylink")

    /** Ссылка открыта во вкладке браузера. */
    class OpenCustomTabsType : AnalyticsEvent("link_opener_open_custom_tabs")

    /** Наша ссылка открыта во встроенном просмотре страниц. */
    class OpenWebViewType : AnalyticsEvent("link_opener_open_web_view")

    /** Ссылка открыта в браузере. */
    class OpenBrowserType : AnalyticsEvent("link_opener_open_browser")
}
