package ru.gardetra.sbis.catalog_screens.domain

import io.reactivex.Single
import ru.gardetra.sbis.catalog_common.data.NomenclatureTypeModel
import ru.gardetra.sbis.catalog_common.data.nomtype.NomenclatureTypeFilter
import ru.gardetra.sbis.catalog_decl.catalog.ListResultWrapper

/**
 * Сервис видов номенклатуры.
 */
internal interface NomenclatureTypeDataService {

    /** Страница видов номенклатуры по фильтру. */
    fun refreshRx(filter: NomenclatureTypeFilter): Single<ListResultWrapper<NomenclatureTypeModel>>
}
