package ru.gardetra.sbis.wrhdoc.presentation.operation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.UUID

/**
 * Модель первичных данных регламента.
 *
 * @property originalId Исходный идентификатор регламента.
 * @property uuid Идентификатор регламента в WRH.
 * @property title Наименование регламента.
 * @property parentUUID Идентификатор родительского регламента.
 */
@Parcelize
data class RegulationTuple(
    val originalId: Int,
    val uuid: UUID,
    val title: String,
    val parentUUID: UUID?
) : Parcelable
