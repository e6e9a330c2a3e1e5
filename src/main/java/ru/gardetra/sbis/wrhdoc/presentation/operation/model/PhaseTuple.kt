package ru.gardetra.sbis.wrhdoc.presentation.operation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.UUID

/**
 * Модель первичных данных фазы.
 *
 * @property id Идентификатор фазы.
 * @property uuid Идентификатор фазы в WRH.
 * @property title Наименование фазы.
 * @property regulationUUID Идентификатор РТК к которой фаза относится.
 */
@Parcelize
data class PhaseTuple(
    val id: Int,
    val uuid: UUID,
    val title: String,
    val regulationUUID: UUID
) : Parcelable
