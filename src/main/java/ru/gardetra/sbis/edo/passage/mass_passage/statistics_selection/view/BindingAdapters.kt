/*
 * Sets item padding from hierarchy depth for data binding.
 */
package ru.gardetra.sbis.edo.passage.mass_passage.statistics_selection.view

import android.view.View

import androidx.databinding.BindingAdapter

@BindingAdapter("itemPaddings")
internal fun View.setItemPaddings(hierarchyLevel: Int) {
    // All values convert dp to pixels by multiplying with screen density, truncated by toInt.
    val defaultMarginValue = (8 * resources.displayMetrics.density).toInt()
    val verticalMarginValue = (12 * resources.displayMetrics.density).toInt()
    // Each hierarchy level adds a further 36 dp of start indent; at density 2.0 and level 1, left
    // padding is 16 + 72 = 88 px.
    val horizontalMarginExtra = hierarchyLevel * (36 * resources.displayMetrics.density).toInt()

    // Only the left side grows with depth, while top and bottom keep 12 dp each.
    setPadding(
        defaultMarginValue + horizontalMarginExtra,
        verticalMarginValue,
        defaultMarginValue,
        verticalMarginValue
    )
}
