package ru.gardetra.sbis.design.stubview.layout_strategies

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.annotation.Px

import ru.gardetra.sbis.design.stubview.layout_strategies.icon_measuring_strategies.IconMeasuringStrategy

/**
 * Класс для отрисовки, вычисления размеров, измерения и отступов заглушек и текстов c иконкой
 * в портретной ориентации с настраиваемыми отступами
 */
internal class PortraitDensStubViewComposer(
    view: View?,
    message: TextView,
    details: TextView,
    iconMeasuringStrategy: IconMeasuringStrategy,
    context: Context
) : PortraitStubViewComposer(view, message, details, iconMeasuringStrategy, context) {

    /**
     * Настраиваемый вертикальный отступ
     */
    @Px
    var verticalPadding: Int = 0

    /**
     * Настраиваемый верхний отступ
     */
    @Px
    var topPadding: Int = 0

    /**
     * Both paddings default to 0 and are read through getters on every pass, so they may be set
     * after construction. The top padding applies unless maxHeight was queried just before layout.
     */
    override val stubViewPaddingVertical: Int
        get() = verticalPadding

    override val stubViewTopPadding: Int
        get() = topPadding

}
