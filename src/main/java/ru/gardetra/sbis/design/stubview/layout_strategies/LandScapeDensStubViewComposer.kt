package ru.gardetra.sbis.design.stubview.layout_strategies

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.annotation.Px

import ru.gardetra.sbis.design.stubview.layout_strategies.icon_measuring_strategies.IconMeasuringStrategy

/**
 * Класс для отрисовки, вычисления размеров, измерения и отступов заглушек и текстов c иконкой
 * в альбомной ориентации с настраиваемыми отступами
 */
internal class LandScapeDensStubViewComposer(
    view: View?,
    message: TextView,
    details: TextView,
    iconMeasuringStrategy: IconMeasuringStrategy,
    context: Context
) : LandscapeStubViewComposer(view, message, details, iconMeasuringStrategy, context) {

    @Px
    var verticalPadding: Int = 0

    @Px
    var topPadding: Int = 0

    /**
     * Both paddings are read through getters on every measure and layout pass, so they can be set
     * after construction. Until then they are 0.
     */
    override val stubViewPaddingVertical: Int
        get() = verticalPadding

    override val stubViewTopPadding: Int
        get() = topPadding
}
