/*
 * Backs the nomenclature card screen by forwarding calls to injected services. Loading, creating,
 * updating, image handling, removal, refresh events and permissions all pass straight through to
 * CatalogDataService. Only extendedRefreshRx combines sources: it queries modifiers and contents
 * for the same item and joins them into one ExtendedContent. The dependent-fragments object is
 * kept and handed back as given.
 */
package ru.gardetra.sbis.catalog.domain

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import java.util.UUID
import ru.gardetra.sbis.catalog_card.nom.NomenclatureCardDataSource
import ru.gardetra.sbis.catalog_card.nom.contract.NomenclatureCardDependentFragments
import ru.gardetra.sbis.catalog_common.data.CodesModel
import ru.gardetra.sbis.catalog_common.data.ContentsNomenclature
import ru.gardetra.sbis.catalog_common.data.Modifier
import ru.gardetra.sbis.catalog_common.data.ModifierFilter
import ru.gardetra.sbis.catalog_common.data.Nomenclature
import ru.gardetra.sbis.catalog_common.data.NomenclatureVatRate
import ru.gardetra.sbis.catalog_common.data.items.CatalogDataService
import ru.gardetra.sbis.catalog_decl.catalog.CatalogListDataSource
import ru.gardetra.sbis.catalog_decl.catalog.CatalogUserPermission
import ru.gardetra.sbis.catalog_decl.catalog.Packs

class NomenclatureCardDataSourceImpl(
    private val catalogDataService: CatalogDataService,
    private val modifierDataService: ModifierDataService,
    private val contentsNomenclatureDataService: ContentsNomenclatureDataService,
    private val nomenclatureCardDependentFragments: NomenclatureCardDependentFragments
) : NomenclatureCardDataSource {

    /**
     * Returns whatever stream CatalogDataService exposes, with no filtering, scheduling or caching
     * added here.
     */
    override fun observeDataRefreshEvent(): Observable<CatalogListDataSource.DataRefreshEvent> {
        return catalogDataService.dataRefreshEvents
    }

    override fun getPermissionChanges(): Observable<CatalogUserPermission> {
        return catalogDataService.getNomenclaturePermissionChanges()
    }

    /**
     * This is a one-off synchronous check, unlike getPermissionChanges, which reports later
     * updates as a stream.
     */
    override fun checkUserPermission(): CatalogUserPermission {
        return catalogDataService.checkCatalogPermission()
    }

    override fun fetchNomenclatureRx(id: Long, isLoggingEnabled: Boolean): Maybe<Nomenclature> {
        return catalogDataService.fetchNomenclatureRx(id, isLoggingEnabled)
    }

    override fun fetchNomenclatureRx(uuid: UUID, count: Int?, isLoggingEnabled: Boolean): Maybe<Nomenclature> {
        return catalogDataService.fetchNomenclatureRx(uuid, count, isLoggingEnabled)
    }

    /**
     * Both Singles are only built here; nothing runs until subscription. zipWith then subscribes
     * to both and emits once each has succeeded. If either fails, the combined Single fails and no
     * partial ExtendedContent is produced.
     */
    override fun extendedRefreshRx(nomUUID: UUID): Single<NomenclatureCardDataSource.ExtendedContent> {
        // Modifiers are selected by the same base nomenclature UUID that the contents request
        // filters on, so both lists describe one item.
        val filter = ModifierFilter(byBaseNomenclatureUUID = nomUUID)
        return modifierDataService.refreshRx(filter)
            .map { it.result }
            .zipWith(
                contentsNomenclatureDataService.refreshRx(nomUUID)
                    .map { it.result },
                { t1: List<Modifier>, t2: List<ContentsNomenclature> ->  NomenclatureCardDataSource.ExtendedContent(t1, t2) }
            )
    }

    override fun createNomenclature(parentUUID: UUID?): Single<Nomenclature> {
        return catalogDataService.createNomenclature(parentUUID)
    }

    /**
     * All fifteen arguments are forwarded in the same order. Nullable ones are passed through
     * unchanged, so what a null means for a field is decided by CatalogDataService.
     */
    override fun updateNomenclatureRx(
        uuid: UUID,
        parentId: UUID?,
        name: String?,
        pluralName: String?,
        sum: Double?,
        article: String?,
        currency: Long?,
        classifiers: CodesModel?,
        packs: MutableList<Packs>?,
        trash: Boolean,
        description: String?,
        nomNcr: NomenclatureVatRate?,
        modCommon: CatalogDataService.MarkedProductionGroupValue?,
        productionType: CatalogDataService.MarkedProductionTypeValue?,
        additionalFlag: Boolean?
    ): Single<Nomenclature> {
        return catalogDataService.updateNomenclatureRx(
            uuid,
            parentId,
            name,
            pluralName,
            sum,
            article,
            currency,
            classifiers,
            packs,
            trash,
            description,
            nomNcr,
            modCommon,
            productionType,
            additionalFlag
        )
    }

    override fun nomenclatureAddImage(uuid: UUID, imagesListPath: List<String>): Single<Nomenclature> {
        return catalogDataService.nomenclatureAddImage(uuid, imagesListPath)
    }

    override fun nomenclatureDeleteImage(uuid: UUID, image: String): Single<Nomenclature> {
        return catalogDataService.nomenclatureDeleteImage(uuid, image)
    }

    override fun remove(uuid: UUID): Single<CatalogDataService.DeleteResult> {
        return catalogDataService.remove(uuid)
    }

    /**
     * Returns the instance given to the constructor, so every call yields the same object.
     */
    override fun nomenclatureCardDependentFragments() = nomenclatureCardDependentFragments
}
