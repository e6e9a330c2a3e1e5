package ru.gardetra.sbis.contractors_card.contractorinfo.util

import android.net.Uri

/**
 * Разбор ссылки карточки контрагента: данные о компании - параметры запроса `name`, `id`, `imageId`,
 * `dominantColor` и `theme` (`dark` или `light`).
 */
object ContractorUrlParser {

    /** Данные о компании из [url]; null - ссылка без параметров запроса. */
    @JvmStatic
    fun getDataFromUrl(url: String): ContractorUrlData? {
        val uri = Uri.parse(url)
        if (!uri.isHierarchical) return null
        return ContractorUrlData(
            name = uri.getQueryParameter("name"),
            id = uri.getQueryParameter("id"),
            imageId = uri.getQueryParameter("imageId").orEmpty(),
            themeParams = ContractorUrlData.ThemeParams(
                dominantColor = uri.getQueryParameter("dominantColor"),
                darkTheme = when (uri.getQueryParameter("theme")) {
                    "dark" -> true
                    "light" -> false
                    else -> null
                }
            )
        )
    }
}
