package ru.gardetra.sbis.design.profile.person.data

import androidx.annotation.DimenRes

import kotlin.ReplaceWith

import ru.gardetra.sbis.design.profile_decl.person.IPhotoSize

/**
 * Размер отображаемой фотографии.
 *
 */
@Deprecated(
    "Будет удалено по https://dev.example/opendoc.html?guid=00000000-0000-0000-0000-000000000000&client=3",
    ReplaceWith("ru.gardetra.sbis.design.profile_decl.person.PhotoSize")
)
enum class PhotoSize : IPhotoSize {
    /**
     * Тип фотографии - XS.
     */
    XS,

    /**
     * Тип фотографии - S.
     */
    S,

    /**
     * Тип фотографии - M.
     */
    M,

    /**
     * Тип фотографии - L.
     */
    L,

    /**
     * Тип фотографии - XL.
     */
    XL,

    /**
     * Тип фотографии - 2XL.
     */
    X2L,

    /**
     * Размер, задаваемый пользгователем.
     */
    UNSPECIFIED;

    /** @SelfDocumented */
    @get:DimenRes
    val photoSize: Int
        get() = this.toNewPhotoSize().photoSize

    /**
     * Maps by ordinal, so both enums must declare the same constants in the same order; fewer new
     * constants throws ArrayIndexOutOfBoundsException. photoSize reads its dimension resource
     * through this mapping.
     */
    fun toNewPhotoSize() = ru.gardetra.sbis.design.profile_decl.person.PhotoSize.values()[ordinal]
}
