/*
 * Sets a TextView's text appearance to the dark or light app bar style, following the model's
 * darkText flag.
 */
package ru.gardetra.sbis.design.toolbar.appbar.color

import android.widget.TextView

import androidx.core.widget.TextViewCompat

import ru.gardetra.sbis.design.toolbar.R
import ru.gardetra.sbis.design.toolbar.appbar.model.ColorModel

/**
 * Функция обновления цвета текста [TextView] в соответствии с моделью цвета.
 */
internal object TextViewColorUpdateFunction : ColorUpdateFunction<TextView> {

    override fun updateColorModel(view: TextView, model: ColorModel?) {
        // A null model counts as dark text, the same as in the other color functions.
        val style = if (model?.darkText != false) R.style.SbisAppBar_Text_Dark else R.style.SbisAppBar_Text
        TextViewCompat.setTextAppearance(view, style)
    }
}
