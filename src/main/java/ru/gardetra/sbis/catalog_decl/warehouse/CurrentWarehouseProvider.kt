package ru.gardetra.sbis.catalog_decl.warehouse

import io.reactivex.Maybe
import ru.gardetra.sbis.plugin_struct.feature.Feature

/** Текущий склад пользователя. */
interface CurrentWarehouseProvider : Feature {

    /** Идентификатор текущего склада; пусто, если склад не выбран. */
    fun getCurrentWarehouseIdRx(): Maybe<Long>
}
