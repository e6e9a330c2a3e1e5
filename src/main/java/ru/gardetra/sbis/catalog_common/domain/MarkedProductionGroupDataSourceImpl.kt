/*
 * Supplies the marked product groups, dropped by feature checks. refresh wraps a fixed ordered set
 * in a Single and filters it on each subscription through the injected scope checker, so feature
 * state is read when subscribed, not when built.
 */
package ru.gardetra.sbis.catalog_common.domain

import io.reactivex.Single
import ru.gardetra.sbis.catalog_decl.catalog.MarkedProductionGroup

/**
 * Реализация источника списка групп товаров
 *
 */
class MarkedProductionGroupDataSourceImpl(
    private val scopeChecker: InternalCatalogScopeChecker
) : MarkedProductionGroupDataSource {


    @Suppress("PrivatePropertyName")
    companion object {
        /**
         * A lazily built linked set, so the filtered list keeps the order listed here; it is
         * shared by every instance through the companion.
         */
        val restrictedGroups by lazy {
            linkedSetOf(
                MarkedProductionGroup.TABACCO,
                MarkedProductionGroup.TOBACCO_ALT,
                MarkedProductionGroup.NICOTINE,
                MarkedProductionGroup.SHOES,
                MarkedProductionGroup.TEXTILE,
                MarkedProductionGroup.FURS,
                MarkedProductionGroup.TIRES,
                MarkedProductionGroup.CAMERA,
                MarkedProductionGroup.PERFUME,
                MarkedProductionGroup.BICYCLE,
                MarkedProductionGroup.MEDICAL_DEVICES,
                MarkedProductionGroup.MILK,
                MarkedProductionGroup.WATER,
                MarkedProductionGroup.BEER,
                MarkedProductionGroup.NON_ALCO_BEER,
                MarkedProductionGroup.BAA,
                MarkedProductionGroup.ANTISEPTIC
            )
        }

        /**
         * Groups kept only while the marking feature is on; refresh drops every member of this set
         * when checkMarkingFeature returns false.
         */
        internal val baaOnlyGroups by lazy {
            setOf(
                MarkedProductionGroup.BAA
            )
        }
    }

    /**
     * Получить список групп маркируемой продукции
     *
     * @return [Single] со списком групп, из которого исключаются:
     * [MarkedProductionGroup.BAA] - если не включена фича с маркировкой
     * [MarkedProductionGroup.BEER] - если не включена фича с маркировкой пива
     * [MarkedProductionGroup.NON_ALCO_BEER] - если не включена фича с маркировкой безакголь пива
     */
    override fun refresh(): Single<List<MarkedProductionGroup>> {
        // Short-circuiting means each feature check runs only for its own group: BAA for marking,
        // BEER for beer, NON_ALCO_BEER for non-alcoholic beer. With all three off, 17 groups
        // become 14.
        return Single.fromCallable { restrictedGroups }
            .map { groups ->
                groups.filter { group ->
                    (group !in baaOnlyGroups) || scopeChecker.checkMarkingFeature()
                }.filterNot { group ->
                    group == MarkedProductionGroup.BEER && !scopeChecker.checkBeerFeature()
                }.filterNot { group ->
                    group == MarkedProductionGroup.NON_ALCO_BEER && !scopeChecker.checkNonAlcoBeerFeature()
                }
            }
    }
}
