/*
 * Parcelable viewer arguments holding one catalog image and an edit flag; id and title come from
 * the image and are not written to the parcel.
 */
package ru.gardetra.sbis.catalog_card.nom.viewer

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.catalog_common.data.ImageInfo
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs

/**
 * Параметры картинки
 *
 * [permissionEdit] Имеет ли право редактировать и удалять
 */
@Parcelize
internal class CatalogCardImageViewerArgs(val imageInfo: ImageInfo, val permissionEdit: Boolean) : ViewerArgs {
    @IgnoredOnParcel
    override val id: String
        get() = imageInfo.imageId.orEmpty()

    /**
     * Recomputed from imageInfo whenever the args are unparcelled, so any later assignment does
     * not survive parcelling.
     */
    @IgnoredOnParcel
    override var title: String? = imageInfo.title
}
