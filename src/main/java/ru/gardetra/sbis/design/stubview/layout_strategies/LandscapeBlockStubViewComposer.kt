package ru.gardetra.sbis.design.stubview.layout_strategies

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.annotation.Px

import ru.gardetra.sbis.design.stubview.layout_strategies.icon_measuring_strategies.IconMeasuringStrategy

/**
 * Класс для отрисовки, вычисления размеров, измерения и отступов заглушек и текстов c иконкой в блочном режиме
 */
internal class LandscapeBlockStubViewComposer(
    view: View?,
    message: TextView,
    details: TextView,
    iconMeasuringStrategy: IconMeasuringStrategy,
    context: Context
) : LandscapeStubViewComposer(view, message, details, iconMeasuringStrategy, context) {

    /**
     * This value is copied once when the object is built, so the top offset equals the vertical
     * padding and does not follow later changes to it.
     */
    @Px
    val topPadding: Int = stubViewPaddingVertical

    override val stubViewTopPadding: Int
        get() = topPadding
}
