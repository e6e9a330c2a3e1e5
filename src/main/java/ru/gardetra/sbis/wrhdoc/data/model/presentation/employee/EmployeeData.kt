package ru.gardetra.sbis.wrhdoc.data.model.presentation.employee

import android.os.Parcelable

import java.util.UUID

import kotlinx.parcelize.Parcelize

/**
 * Mодель данных с описанием сотрудника.
 *
 * @property uuid Идентификатор.
 * @property profileUUID Идентификатор профиля.
 * @property name Имя сотрудника.
 * @property isFolder Признак папки.
 * @property parentUUID Идентификатор наименования структурного подразделения или ПЦН.
 * @property position Строка с типом + Наименованием (Склад/Водитель).
 * @property photoUrl Ссылка на аватарку.
 * @property faceId Идентификатор аватарки.
 */
@Parcelize
data class EmployeeData(

    val uuid: UUID,

    val profileUUID: UUID?,

    val name: String,

    val isFolder: Boolean,

    val parentUUID: UUID?,

    val position: String?,

    val photoUrl: String?,

    val faceId: Long,

    ) : Parcelable
