package ru.gardetra.sbis.tasks.decl.tablet

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Модель, содержащая список данных для отображения бокового списка.
 *
 * @property result - элементы списка.
 * @property haveMore - статус наличия дополнительных данных.
 * @property metadata - метаданные.
 */
@Parcelize
data class SidePanelListResult(
    val result: List<SidePanelItem>,
    val haveMore: Boolean,
    val metadata: Map<String, String>?
) : Parcelable
