/*
 * Applies text appearances to the collapsed title, expanded title and subtitle of a
 * CollapsingToolbarLayout. Either the dark set or the light set is used, chosen by the model's
 * darkText flag.
 */
package ru.gardetra.sbis.design.toolbar.appbar.color

import ru.gardetra.sbis.design.toolbar.R
import ru.gardetra.sbis.design.toolbar.appbar.model.ColorModel
import ru.gardetra.sbis.design.toolbar.multilinecollapsingtoolbar.CollapsingToolbarLayout

/**
 * Функция обновления цвета [CollapsingToolbarLayout] в соответствии с моделью цвета.
 */
internal object CollapsingLayoutColorUpdateFunction : ColorUpdateFunction<CollapsingToolbarLayout> {

    override fun updateColorModel(view: CollapsingToolbarLayout, model: ColorModel?) {
        // The dark styles are used for a null model or darkText true. Only an explicit false
        // selects the light styles, so passing null gives the dark appearance.
        if (model?.darkText != false) {
            view.setCollapsedTitleTextAppearance(R.style.SbisAppBar_CollapsingLayout_TitleText_Collapsed_Dark)
            view.setExpandedTitleTextAppearance(R.style.SbisAppBar_CollapsingLayout_TitleText_Expanded_Dark)
            view.setSubtitleTextAppearance(R.style.SbisAppBar_CollapsingLayout_SubtitleText_Dark)
        } else {
            view.setCollapsedTitleTextAppearance(R.style.SbisAppBar_CollapsingLayout_TitleText_Collapsed)
            view.setExpandedTitleTextAppearance(R.style.SbisAppBar_CollapsingLayout_TitleText_Expanded)
            view.setSubtitleTextAppearance(R.style.SbisAppBar_CollapsingLayout_SubtitleText_Light)
        }
    }
}
