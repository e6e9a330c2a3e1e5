/*
 * Chooses which card variant to build by parsing the page URL: the default one without contractor
 * data, or the collapsing one filled from the parsed fields.
 */
package ru.gardetra.sbis.contractors_card.contractorinfo.content

import ru.gardetra.sbis.contractors_card.contractorinfo.util.ContractorUrlParser

/**
 * Фабрика наборов изменений в зависимости от наличия в параметрах страницы данных о компании.
 */
object ContractorInfoViewDelegateFactory {

    @JvmStatic
    fun fromUrl(url: String) : ContractorInfoViewDelegate {
        val parsedData = ContractorUrlParser.getDataFromUrl(url)
        return when {
            // A null parse result, or a null or empty name, both give the default variant. The !!
            // in the other branch depend on this check, since a non-empty name implies that both
            // the result and the name are present.
            parsedData?.name.isNullOrEmpty() -> ContractorInfoDefaultViewDelegate()
            else -> ContractorInfoCollapsingViewDelegate(
                    contractorName = parsedData!!.name!!,
                    imageId = parsedData.imageId,
                    shareUrl = url,
                    themeParams = parsedData.themeParams
            )
        }
    }
}
