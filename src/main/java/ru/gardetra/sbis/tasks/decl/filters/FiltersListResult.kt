package ru.gardetra.sbis.tasks.decl.filters

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Результирующий список фильтров.
 *
 * @param result массив групп.
 * @param haveMore признак, что есть ещё данные.
 * @param metadata метаданные.
 *
 */
@Parcelize
data class FiltersListResult(

    val result: List<FilterGroup>,

    val haveMore: Boolean,

    val metadata: Map<String, String>?
) : Parcelable
