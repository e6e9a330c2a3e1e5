package ru.gardetra.sbis.wrhdoc.presentation.document_filter.model

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 *  Данные склада, необходимые для фильтрации (ид записи из бд, ссылка, заголовок).
 *
 * @property originalId Ид записи из бд.
 * @property uuid Ссылка на объект.
 * @property title Представление.
 */
@Parcelize
data class DocumentFilterWarehouseTuple(
    val originalId: Long,
    val uuid: UUID,
    val title: String?
) : Parcelable
