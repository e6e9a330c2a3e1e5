package ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Модель для представления итема в каталоге
 *
 * @property uuid идентификатор
 * @property originalId оригинальный идентификатор
 * @property name название
 * @property balance остаток
 * @property shortUnitsName сокращение единицы
 */
@Parcelize
data class DocNomCatalogItemData(
    val uuid: UUID,
    val originalId: Long?,
    val name: String?,
    val balance: Double?,
    val shortUnitsName: String?
) : Parcelable
