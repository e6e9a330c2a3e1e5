package ru.gardetra.sbis.catalog_decl.catalog

import io.reactivex.Completable
import ru.gardetra.sbis.plugin_struct.feature.Feature
import io.reactivex.Maybe
import java.util.UUID

/** Номенклатура каталога по идентификатору. */
interface CatalogItemProvider : Feature {

    fun getItemRx(uuid: UUID): Maybe<CatalogItemData>

    fun getItem(uuid: UUID): CatalogItemData?

    /** Условная номенклатура (без карточки). */
    fun getConditionalNomenclatureUuid(): UUID?

    /** Записать код маркировки [mark] номенклатуре. */
    fun writeMark(uuid: UUID, mark: String): Completable

    fun synchronize(): Boolean
}
