package ru.gardetra.sbis.design.profile.person.data

import androidx.annotation.DrawableRes
import java.util.UUID

import kotlinx.parcelize.Parcelize

/**
 * Данные произвольного изображения с заглушкой [placeholder] на время загрузки и при ошибке.
 */
@Deprecated(
    "Будет удалено по https://dev.example/opendoc.html?guid=00000000-0000-0000-0000-000000000000&client=3",
    ReplaceWith("ru.gardetra.sbis.design.profile_decl.person.ImageData")
)
@Parcelize
data class ImageData @JvmOverloads constructor(
    override val photoUrl: String?,
    @DrawableRes val placeholder: Int,
    override val uuid: UUID? = null
) : PhotoData()
