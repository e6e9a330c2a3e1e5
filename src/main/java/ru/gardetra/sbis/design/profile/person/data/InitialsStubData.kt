/*
 * Parcelable initials and optional background colour string for a photo placeholder. It is
 * deprecated, and it can be converted to the profile_decl type.
 */
package ru.gardetra.sbis.design.profile.person.data

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Данные заглушки с инициалами [initials] на фоне цвета [initialsBackgroundColor].
 */
@Deprecated(
    "Будет удалено по https://dev.example/opendoc.html?guid=00000000-0000-0000-0000-000000000000&client=3",
    ReplaceWith("ru.gardetra.sbis.design.profile_decl.person.InitialsStubData")
)
@Parcelize
data class InitialsStubData(
    val initials: String,
    val initialsBackgroundColor: String? = null
) : Parcelable {

    /**
     * Copies both fields unchanged. The colour stays a string, and its parsing is left to whoever
     * draws it.
     */
    fun toNewInitialsStubData() =
        ru.gardetra.sbis.design.profile_decl.person.InitialsStubData(initials, initialsBackgroundColor)
}
