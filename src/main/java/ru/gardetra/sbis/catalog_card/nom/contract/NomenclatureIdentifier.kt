package ru.gardetra.sbis.catalog_card.nom.contract

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.UUID

/**
 * Идентификатор номенклатуры.
 *
 * @param nomenclatureId локальный идентификатор номенклатуры
 * @param nomenclatureUuid уид номенклатуры
 */
@Parcelize
class NomenclatureIdentifier(
    val nomenclatureId: Long?,
    val nomenclatureUuid: UUID?
) : Parcelable {

    /**
     * Each secondary constructor fills exactly one identifier and leaves the other null.
     */
    constructor(id: Long) : this(id, null)
    constructor(nomenclatureUuid: UUID) : this(null, nomenclatureUuid)
}
