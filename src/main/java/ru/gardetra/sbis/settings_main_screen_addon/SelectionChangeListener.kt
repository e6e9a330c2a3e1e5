/*
 * Callback that reports whether the settings screen has been selected or deselected.
 */
package ru.gardetra.sbis.settings_main_screen_addon

fun interface SelectionChangeListener{
    fun onSelectionChanged(selected: Boolean)
}
