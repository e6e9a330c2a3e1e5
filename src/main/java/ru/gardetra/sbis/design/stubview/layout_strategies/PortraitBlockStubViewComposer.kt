/*
 * Portrait stub layout where the top offset reuses the vertical padding, so layout starts content
 * from that value even when maxHeight was not requested first.
 */
package ru.gardetra.sbis.design.stubview.layout_strategies

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.annotation.Px

import ru.gardetra.sbis.design.stubview.layout_strategies.icon_measuring_strategies.IconMeasuringStrategy

internal class PortraitBlockStubViewComposer(
    view: View?,
    message: TextView,
    details: TextView,
    iconMeasuringStrategy: IconMeasuringStrategy,
    context: Context
) : PortraitStubViewComposer(view, message, details, iconMeasuringStrategy, context) {

    /** Верхний отступ контейнера стабов */
    @Px
    val topPadding: Int = stubViewPaddingVertical

    /**
     * Layout uses this only when maxHeight was not called first. topPadding holds
     * stubViewPaddingVertical as read once at construction.
     */
    override val stubViewTopPadding: Int
        get() = topPadding

}
