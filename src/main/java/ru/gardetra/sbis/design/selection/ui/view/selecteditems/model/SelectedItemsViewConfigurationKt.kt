/*
 * Builds the default selected-items configuration, reading the maximum item width from a dimension
 * resource and converting it to whole pixels for the current display density.
 */
@file:JvmName("SelectedItemsViewConfigurationKt")

package ru.gardetra.sbis.design.selection.ui.view.selecteditems.model

import android.content.Context

import ru.gardetra.sbis.design.selection.R

fun createDefaultConfiguration(context: Context) = SelectedItemsViewConfiguration(
    context.resources.getDimensionPixelSize(R.dimen.selection_selected_item_default_max_width)
)
