package ru.gardetra.sbis.design.profile_decl.person

import android.os.Parcelable

import java.util.UUID

import kotlinx.parcelize.Parcelize

/**
 * Класс, описывающий данные изображения логотипа организации.
 *
 * @property uuid UUID организации.
 * @property photoUrl URL изображения логотипа.
 *
 * @constructor Создает экземпляр [CompanyData].
 *
 * @see PhotoData
 * @see Parcelable
 */
@Parcelize
data class CompanyData(
    override val uuid: UUID?,
    override val photoUrl: String? = null
) : PhotoData(), Parcelable
