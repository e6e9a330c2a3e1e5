package ru.gardetra.sbis.catalog.domain

import io.reactivex.Single
import ru.gardetra.sbis.catalog_common.data.Modifier
import ru.gardetra.sbis.catalog_common.data.ModifierFilter
import ru.gardetra.sbis.catalog_decl.catalog.ListResultWrapper

/**
 * Сервис модификаторов номенклатуры.
 */
interface ModifierDataService {

    /** Модификаторы по фильтру. */
    fun refreshRx(filter: ModifierFilter): Single<ListResultWrapper<Modifier>>
}
