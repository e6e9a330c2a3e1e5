/*
 * Holds a row's title plus a click callback assigned after construction.
 */
package ru.gardetra.sbis.document.impl.ui.crypto_passages

data class PassageItemViewModel(
    val title: String
) {
    /**
     * It sits outside the constructor, so equals and hashCode ignore it.
     */
    var actionOnClick: () -> Unit = {}
}
