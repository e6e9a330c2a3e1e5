package ru.gardetra.sbis.link_opener.contract

/**
 * Настройки модуля открытия ссылок.
 *
 * @property hosts дополнительные хосты, ссылки на которые считаются нашими.
 * @property useCustomTabs открывать чужие ссылки во вкладках браузера (custom tabs), а не в браузере.
 * @property isBlueCustomTabsToolbar синий цвет панели вкладки браузера, иначе белый.
 * @property showProgress показывать ожидание, пока ссылка разбирается.
 */
data class LinkOpenerFeatureConfiguration(
    val hosts: List<String> = emptyList(),
    val useCustomTabs: Boolean = false,
    val isBlueCustomTabsToolbar: Boolean = false,
    val showProgress: Boolean = false
)
