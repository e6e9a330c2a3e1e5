package ru.gardetra.sbis.clients_views.tags

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.UUID

/**
 * Данные одного тэга.
 *
 * @property name название тэга.
 * @property id идентификатор тэга.
 * @property style цвет фона тэга.
 */
@Parcelize
data class Tag(
    val name: String,
    val id: UUID,
    val style: TagStyle
) : Parcelable {

    /**
     * Only the name is returned, so id and style never show where a tag is printed as text.
     */
    override fun toString(): String = name
}
