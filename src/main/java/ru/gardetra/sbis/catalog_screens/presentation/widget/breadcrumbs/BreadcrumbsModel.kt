package ru.gardetra.sbis.catalog_screens.presentation.widget.breadcrumbs

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Breadcrumb's model, contain breadcrumb's title and id of section to which should be navigate
 *
 * @property title breadcrumb's title
 * @property id breadcrumb's unique id
 *
 */
@Parcelize
class BreadcrumbsModel(
    val title: String,
    val id: String
) : Parcelable
