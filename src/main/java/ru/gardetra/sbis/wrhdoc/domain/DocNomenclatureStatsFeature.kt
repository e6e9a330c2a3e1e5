/*
 * Forwards each of the four catalog statistics actions of CatalogStatsFeature to the matching
 * stats method of docNomenclatureDataService. Each action makes exactly one call, passes no
 * arguments, returns nothing and keeps no state in this class.
 */
package ru.gardetra.sbis.wrhdoc.domain

import ru.gardetra.sbis.catalog_common.CatalogStatsFeature

/**
 * Реализация [CatalogStatsFeature] для логирования статистики.
 *
 * @property docNomenclatureDataService сервис для статистики
 */
class DocNomenclatureStatsFeature(val docNomenclatureDataService: DocNomenclatureDataService) : CatalogStatsFeature {
    override fun actionAddNomenclatureImage() {
        docNomenclatureDataService.statsCatalogAddNomenclatureImage()
    }

    override fun actionCreateNomenclature() {
        docNomenclatureDataService.statsCatalogCreateNomenclature()
    }

    override fun actionEditNomenclature() {
        docNomenclatureDataService.statsCatalogEditNomenclature()
    }

    override fun actionEditNomenclatureImages() {
        docNomenclatureDataService.statsCatalogEditNomenclatureImages()
    }
}
