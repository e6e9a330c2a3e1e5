package ru.gardetra.sbis.design.custom_view_tools.utils

import android.view.View.MeasureSpec
import androidx.annotation.Px

/**
 * Построение и разбор [MeasureSpec].
 */
object MeasureSpecUtils {

    fun makeExactlySpec(@Px size: Int): Int = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY)

    fun makeAtMostSpec(@Px size: Int): Int = MeasureSpec.makeMeasureSpec(size, MeasureSpec.AT_MOST)

    fun makeUnspecifiedSpec(): Int = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)

    /**
     * Размер по спецификации [measureSpec]: точный - как задан, не больше - желаемый [desiredSize],
     * но не больше заданного, иначе - желаемый.
     */
    inline fun measureDirection(measureSpec: Int, desiredSize: () -> Int): Int {
        val size = MeasureSpec.getSize(measureSpec)
        return when (MeasureSpec.getMode(measureSpec)) {
            MeasureSpec.EXACTLY -> size
            MeasureSpec.AT_MOST -> minOf(desiredSize(), size)
            else -> desiredSize()
        }
    }
}
