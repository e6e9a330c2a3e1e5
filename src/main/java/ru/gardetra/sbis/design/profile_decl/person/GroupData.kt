package ru.gardetra.sbis.design.profile_decl.person

import android.os.Parcelable

import java.util.UUID

import kotlinx.parcelize.Parcelize

/**
 * Класс, описывающий данные изображения группы сотрудников.
 *
 * @property uuid UUID группы.
 * @property photoUrl URL изображения логотипа.
 *
 * @constructor Создает экземпляр [GroupData].
 *
 * @see PhotoData
 * @see Parcelable
 */
@Parcelize
data class GroupData(
    override val uuid: UUID?,
    override val photoUrl: String? = null
) : PhotoData(), Parcelable
