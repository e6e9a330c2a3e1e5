package ru.gardetra.sbis.wrhdoc.presentation.serial_number_filter.model

import android.os.Parcelable

import androidx.annotation.StringRes

import kotlinx.parcelize.Parcelize

/**
 * Модель варианта фильтра серийных номеров.
 *
 * @property id идентификатор варианта фильтра.
 * @property name строковый ресурс названия варианта фильтра.
 * @property count количество серийных номеров.
 */
@Parcelize
data class SerialNumberFilterOption(
    val id: SerialNumberFilterOptionKey,
    @StringRes val name: Int,
    val count: Int?
) : Parcelable
