package ru.gardetra.sbis.catalog.domain

import io.reactivex.Single
import java.util.UUID
import ru.gardetra.sbis.catalog_common.data.ContentsNomenclature
import ru.gardetra.sbis.catalog_decl.catalog.ListResultWrapper

/**
 * Сервис состава номенклатуры.
 */
interface ContentsNomenclatureDataService {

    /** Состав номенклатуры [nomenclatureUUID]. */
    fun refreshRx(nomenclatureUUID: UUID): Single<ListResultWrapper<ContentsNomenclature>>
}
