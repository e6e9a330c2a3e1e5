/*
 * Describes one document option as a title string resource, an icon colour resource and an icon,
 * and is Serializable so option lists fit into Bundles and Parcels.
 */
package ru.gardetra.sbis.wrhdoc.presentation.doc_options.model

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.mikepenz.iconics.typeface.IIcon
import java.io.Serializable

/**
 * Модель опции документа.
 */
interface DocOption : Serializable {
    @get:StringRes
    val title: Int

    @get:ColorRes
    val iconColor: Int

    val icon: IIcon
}
