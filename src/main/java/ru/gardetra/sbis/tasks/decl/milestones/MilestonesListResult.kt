package ru.gardetra.sbis.tasks.decl.milestones

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.document.decl.data.milestones.Milestone

/**
 * Выходные данные для обработки быстрой подгрузки списка вех
 *
 * @property result результат выборки моделей
 * @property haveMore признак наличия данных за видимыми границами выборки.
 * @property metadata метаданные выборки
 */
@Parcelize
data class MilestonesListResult(
    val result: List<Milestone>,
    val haveMore: Boolean,
    val metadata: Map<String, String>?
) : Parcelable
