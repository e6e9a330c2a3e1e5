/*
 * Data binding adapters for nomenclature match rows. Both row view-model types share one
 * visibility rule for the dignity text. A separate adapter turns the units name text red only when
 * its coincidence flag is false.
 */
package ru.gardetra.sbis.wrhdoc.presentation.doc_nom_match.view

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_match.viewModel.DocNomenclatureMatchItem

@BindingAdapter("bind_dignity_visibility")
internal fun setDignityVisibility(textView: TextView, viewModel: DocNomenclatureMatchItem.CatalogNomenclatureVm) {
    textView.visibility = dignityVisibility(viewModel.dignity, viewModel.unitsName)
}

@BindingAdapter("bind_dignity_visibility")
internal fun setDignityVisibility(textView: TextView, viewModel: DocNomenclatureMatchItem.DocNomenclatureVm) {
    textView.visibility = dignityVisibility(viewModel.dignity, viewModel.unitsName)
}

/**
 * Dignity takes priority: any non-null dignity shows the view. Otherwise a non-null units name
 * makes it INVISIBLE, keeping its space in the layout. With both null the view is GONE. For
 * example, dignity null and unitsName "kg" gives INVISIBLE.
 */
internal fun dignityVisibility(
    dignity: Double?,
    unitsName: String?
) = when (dignity != null) {
    true -> View.VISIBLE
    else -> when (unitsName != null) {
        true -> View.INVISIBLE
        else -> View.GONE
    }
}

@BindingAdapter("bind_units_name_coincidence_text_color")
internal fun setUnitsNameTextColor(textView: TextView, coincidence: Boolean?) {
    // Null counts like true here, so only an explicit false selects the red colour. Colours
    // resolve through the design module resources.
    val colorRes = when (coincidence) {
        false -> R.color.palette_color_red1
        else -> R.color.palette_color_gray4
    }
    textView.setTextColor(ContextCompat.getColor(textView.context, colorRes))
}
