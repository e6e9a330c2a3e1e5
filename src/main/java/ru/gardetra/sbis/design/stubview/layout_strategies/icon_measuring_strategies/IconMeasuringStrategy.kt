/*
 * Defines how a stub icon view is measured within the width and height that BaseStubViewComposer
 * passes in, with one strategy that caps the icon at a fixed size.
 */
package ru.gardetra.sbis.design.stubview.layout_strategies.icon_measuring_strategies

import android.view.View
import android.view.View.MeasureSpec
import androidx.annotation.Px

/**
 * Измерение иконки заглушки в доступном месте.
 */
interface IconMeasuringStrategy {

    fun measure(icon: View, @Px availableWidth: Int, @Px availableHeight: Int)
}

/**
 * Иконка не больше [maxSize] и доступного места.
 */
internal class MaxSizeIconMeasuringStrategy(@Px private val maxSize: Int) : IconMeasuringStrategy {

    override fun measure(icon: View, availableWidth: Int, availableHeight: Int) {
        // Example: a maxSize of 200 with 150 x 400 available gives 150. A negative available size
        // is clamped to 0.
        val size = minOf(maxSize, availableWidth, availableHeight).coerceAtLeast(0)
        // AT_MOST on both axes lets the icon be smaller, but never larger than a size x size
        // square.
        icon.measure(
            MeasureSpec.makeMeasureSpec(size, MeasureSpec.AT_MOST),
            MeasureSpec.makeMeasureSpec(size, MeasureSpec.AT_MOST)
        )
    }
}
