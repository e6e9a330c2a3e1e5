package ru.gardetra.sbis.notification.data.mapper.contractor

import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.common.util.UrlUtils

/**
 * Вспомогательный класс для парсинга профиля партнера
 */
class CommonContractorParseUtil {
    companion object {
        /**
         * Парсит ссылку, открывающую карточку участника на сайте
         */
        @JvmStatic
        fun parseCardWebUrl(jsonViewModel: JsonViewModel): String? {
            // contractorWebUrl is used only when it is non-empty; otherwise webUrl is taken, or an
            // empty string when that key is absent.
            val contractorWebUrl = jsonViewModel.getAsStringNonEmpty("contractorWebUrl")
                ?: jsonViewModel.getAsString("webUrl", "")
            return UrlUtils.formatUrl(contractorWebUrl)
        }
    }
}
