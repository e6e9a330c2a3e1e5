package ru.gardetra.sbis.tasks.decl.regulations

import kotlinx.parcelize.Parcelize
import android.os.Parcelable
import ru.gardetra.sbis.document.decl.data.Regulation

/**
 * Модель, содержащая результат запроса списка регламентов.
 *
 * @property result - список регламентов.
 * @property haveMore - статус наличия дополнительных данных.
 * @property metadata - метаданные.
 */
@Parcelize
class RegulationsListResult(
    val result: List<Regulation>,
    val haveMore: Boolean,
    val metadata: Map<String, String>?
) : Parcelable
