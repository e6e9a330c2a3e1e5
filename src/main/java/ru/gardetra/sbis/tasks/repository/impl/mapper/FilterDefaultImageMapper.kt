/*
 * Converts a filter's default image to a FaceDecoration and back. The field named title on the
 * generated side is initials on the domain side.
 */
package ru.gardetra.sbis.tasks.repository.impl.mapper

import ru.gardetra.sbis.document.decl.data.faces.FaceDecoration
import ru.gardetra.sbis.document.repository.impl.mapper.BaseMapper
import ru.gardetra.sbis.tasks.generated.FilterDefaultImage

internal class FilterDefaultImageMapper : BaseMapper<FilterDefaultImage, FaceDecoration>() {

    /**
     * backgroundColorHex is passed through unchanged, with no parsing or validation of the colour
     * string.
     */
    override fun map(it: FilterDefaultImage): FaceDecoration =
        FaceDecoration(
            initials = it.title,
            backgroundColorHex = it.backgroundColorHex,
        )

    /** Маппер из основного класса в передаваемый в контроллер DTO. */
    class ToController : BaseMapper<FaceDecoration, FilterDefaultImage>() {
        override fun map(it: FaceDecoration): FilterDefaultImage =
            FilterDefaultImage(
                title = it.initials,
                backgroundColorHex = it.backgroundColorHex,
            )
    }
}
