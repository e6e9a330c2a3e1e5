/*
 * Declares, as a Feature, the data operations the nomenclature card relies on. Refresh events and
 * permission changes arrive as RxJava streams. Loading, creating, saving, changing images of and
 * deleting a nomenclature are Maybe or Single calls, and a separate Single returns its modifiers
 * and contents together in ExtendedContent.
 */
package ru.gardetra.sbis.catalog_card.nom

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import java.util.UUID
import ru.gardetra.sbis.catalog_card.nom.contract.NomenclatureCardDependentFragments
import ru.gardetra.sbis.catalog_common.data.CodesModel
import ru.gardetra.sbis.catalog_common.data.ContentsNomenclature
import ru.gardetra.sbis.catalog_common.data.Modifier
import ru.gardetra.sbis.catalog_common.data.Nomenclature
import ru.gardetra.sbis.catalog_common.data.NomenclatureVatRate
import ru.gardetra.sbis.catalog_common.data.items.CatalogDataService
import ru.gardetra.sbis.catalog_decl.catalog.CatalogListDataSource
import ru.gardetra.sbis.catalog_decl.catalog.CatalogUserPermission
import ru.gardetra.sbis.catalog_decl.catalog.Packs
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Данные карточки номенклатуры: чтение, создание, изменение и удаление номенклатуры, изображения,
 * модификаторы и состав, права и события обновления.
 */
interface NomenclatureCardDataSource : Feature {

    /**
     * Emits refresh events over time rather than a single result.
     */
    fun observeDataRefreshEvent(): Observable<CatalogListDataSource.DataRefreshEvent>

    /**
     * Emits later permission changes, while checkUserPermission returns the current permission at
     * once.
     */
    fun getPermissionChanges(): Observable<CatalogUserPermission>

    fun checkUserPermission(): CatalogUserPermission

    /**
     * A Maybe may complete without a value, so callers must handle a nomenclature that is not
     * returned.
     */
    fun fetchNomenclatureRx(id: Long, isLoggingEnabled: Boolean): Maybe<Nomenclature>

    /**
     * The same lookup keyed by UUID instead of a numeric id; count is optional.
     */
    fun fetchNomenclatureRx(uuid: UUID, count: Int?, isLoggingEnabled: Boolean): Maybe<Nomenclature>

    /** Модификаторы и состав номенклатуры [nomUUID]. */
    fun extendedRefreshRx(nomUUID: UUID): Single<ExtendedContent>

    /**
     * parentUUID may be null; the created nomenclature comes back in the Single.
     */
    fun createNomenclature(parentUUID: UUID?): Single<Nomenclature>

    /** Сохранить номенклатуру; аргументы - как у [CatalogDataService.updateNomenclatureRx]. */
    fun updateNomenclatureRx(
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
    ): Single<Nomenclature>

    /**
     * Adds several image paths in one call, and the Single yields a Nomenclature.
     */
    fun nomenclatureAddImage(uuid: UUID, imagesListPath: List<String>): Single<Nomenclature>

    /**
     * Removes one image, given as a string, and yields a Nomenclature.
     */
    fun nomenclatureDeleteImage(uuid: UUID, image: String): Single<Nomenclature>

    /**
     * Deletion reports a DeleteResult rather than a nomenclature.
     */
    fun remove(uuid: UUID): Single<CatalogDataService.DeleteResult>

    /** Экраны других модулей, которые открывает карточка. */
    fun nomenclatureCardDependentFragments(): NomenclatureCardDependentFragments

    /**
     * Модификаторы и состав номенклатуры.
     */
    class ExtendedContent(
        val modifiers: List<Modifier>,
        val contentsNomenclature: List<ContentsNomenclature>
    )
}
