package ru.gardetra.sbis.clients_feature.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Информация для подсветки фрагмента поля контакта.
 *
 * @property start позиция начала подсвечивания [ContactDataField].
 * @property end позиция конца подсвечивания [ContactDataField].
 * @property contactDataField [ContactDataField] - поле, фрагмент которого нужно подсвечивать.
 */
@Parcelize
data class ContactDataFieldHighlight(
    val start: Int,
    val end: Int,
    val contactDataField: ContactDataField
) : Parcelable
