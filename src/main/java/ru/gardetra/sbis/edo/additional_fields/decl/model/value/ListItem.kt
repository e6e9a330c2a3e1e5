package ru.gardetra.sbis.edo.additional_fields.decl.model.value

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Элемент поля типа "Список".
 */
@Parcelize
data class ListItem(
    val id: String,
    val title: String,
    val isSelected: Boolean
) : Parcelable
