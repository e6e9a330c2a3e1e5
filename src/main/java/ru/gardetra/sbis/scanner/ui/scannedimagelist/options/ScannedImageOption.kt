/*
 * Defines the save choices for scanned pages, each with an int value passed through
 * ScannedImageOptionsPanel and a label string resource.
 */
package ru.gardetra.sbis.scanner.ui.scannedimagelist.options

import androidx.annotation.StringRes
import ru.gardetra.sbis.scanner.R

/**
 * Действия с отсканированными страницами.
 */
enum class ScannedImageOption(val value: Int, @StringRes val nameResId: Int) {
    SAVE_AS_IMAGE(0, R.string.scanner_save_as_image),
    SAVE_TO_PDF(1, R.string.scanner_save_to_pdf);

    companion object {
        /**
         * Throws NoSuchElementException when no option has the value.
         */
        fun fromValue(value: Int): ScannedImageOption = values().first { it.value == value }
    }
}
