package ru.gardetra.sbis.wrhdoc.data.model.presentation.phase

import android.os.Parcelable

import java.util.UUID

import kotlinx.parcelize.Parcelize

/**
 * Этап
 *
 * @property id             числовой идентификатор этапа
 * @property uuid           идентификатор этапа
 * @property title          название этапа
 * @property regulationUUID идентификатор регламента, если есть
 */
@Parcelize
data class Phase(
    val id: Int,
    val uuid: UUID,
    val title: String,
    val regulationUUID: UUID?
) : Parcelable
