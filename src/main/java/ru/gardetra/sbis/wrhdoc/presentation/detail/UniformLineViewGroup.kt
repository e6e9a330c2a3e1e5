/*
 * Lays out its visible children in one row, left to right, and shares the available width so
 * narrow children keep their natural width and wider ones split what is left. onMeasure first
 * measures every child at wrap_content. If that total plus padding fits the width spec, the
 * children are measured again at exactly that total; otherwise measureSecondStage gives each child
 * an equal share and re-measures the wider ones with leftover width added. Both paths compute a
 * common baseline into maxBaseline, which onLayout uses to shift children down so their baselines
 * line up, so layout depends on a preceding measure.
 */
package ru.gardetra.sbis.wrhdoc.presentation.detail

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import kotlin.math.abs
import timber.log.Timber

/**
 * View-Wrapper, приводящий дочерние View-элементы к одной строке
 * и равномерно распределяющий доступную ширину по дочерним элементам
 */
class UniformLineViewGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ViewGroup(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Largest baseline plus top margin among the measured children, written by onMeasure and read
     * by onLayout for each child's vertical offset.
     */
    private var maxBaseline: Int = 0

    /**
     * Children added without params get MarginLayoutParams at wrap_content; with the two overloads
     * below this keeps the plain cast to MarginLayoutParams in measureFirstStage valid for params
     * built by these factories.
     */
    override fun generateDefaultLayoutParams(): LayoutParams {
        return MarginLayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
    }

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams {
        return MarginLayoutParams(context, attrs)
    }

    /**
     * Wraps params from another parent into MarginLayoutParams; a plain LayoutParams source keeps
     * its width and height, and its margins start at zero.
     */
    override fun generateLayoutParams(p: LayoutParams?): LayoutParams {
        return MarginLayoutParams(p)
    }

    /**
     * Первая стадия определения размеров. На данном этапе layout_width=wrap_content,
     * общее ограничение по минимальной ширине игнорируется
     */
    private fun measureFirstStage(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int,
    ): FirstMeasureStageResult {
        // mutableSetOf keeps insertion order, so the later stages visit children in index order.
        val validChildIndices = mutableSetOf<Int>()
        var childWidthUsed = 0
        var maxBaseLine: Int = 0
        children.forEachIndexed { index, child ->
            if (child.visibility == View.GONE) return@forEachIndexed
            // Changing the child's params in place means any fixed or match_parent width set on a
            // child is replaced by wrap_content.
            val childLayoutParams = child.layoutParams as MarginLayoutParams
            if (childLayoutParams.width != LayoutParams.WRAP_CONTENT) {
                childLayoutParams.width = LayoutParams.WRAP_CONTENT
                Timber.i("incorrect width in layoutParams")
            }
            if(child.minimumWidth > 0) {
                Timber.i("for child with index = $index set minWidth, measure may be incorrect")
            }
            // measureChildWithMargins subtracts this view's padding and the child's margins from
            // the parent spec, so under AT_MOST or EXACTLY a child is still capped by the parent
            // width here.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0)

            // A zero-width child stays out of validChildIndices, the width sum and the baseline,
            // but the height loop below still includes it.
            if(child.measuredWidth == 0) return@forEachIndexed
            validChildIndices.add(index)
            childWidthUsed += child.measuredWidth +
                    ((child.layoutParams as? MarginLayoutParams)?.leftMargin ?: 0) +
                    ((child.layoutParams as? MarginLayoutParams)?.rightMargin ?: 0)

            // View.getBaseline returns -1 for a child without a baseline, so such a child
            // contributes its top margin minus one.
            val baseLine = child.baseline + ((child.layoutParams as? MarginLayoutParams)?.topMargin ?: 0)
            maxBaseLine = maxBaseLine.coerceAtLeast(baseLine)
        }
        var childHeightUsed = 0
        children.forEach { child ->
            if (child.visibility == View.GONE) return@forEach

            // Height is counted from the row top: the larger of the top margin and the shift that
            // brings the child's baseline to maxBaseLine, plus its height and bottom margin.
            // Example: maxBaseLine 30, baseline 20, top margin 4 gives offset 10, so a 40 px child
            // needs 50 px plus its bottom margin.
            childHeightUsed = childHeightUsed.coerceAtLeast(
                child.measuredHeight +
                        ((child.layoutParams as? MarginLayoutParams)?.topMargin ?: 0)
                            .coerceAtLeast(maxBaseLine - child.baseline) +
                        ((child.layoutParams as? MarginLayoutParams)?.bottomMargin ?: 0)
            )
        }
        return FirstMeasureStageResult(validChildIndices, childWidthUsed, childHeightUsed, maxBaseLine)
    }

    /**
     * Вторая стадия определения размеров. Доступная ширина делится поровну между дочерними элементами,
     * элементы шире средней ширины перемеряются с учетом остатка доступной ширины
     */
    private fun measureSecondStage(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int,
        firstStageResult: FirstMeasureStageResult
    ): SecondMeasureStageResult {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        // Under UNSPECIFIED there is no width limit, so the natural total from the first stage is
        // the width that gets split.
        var availableWidth = when(widthMode) {
            MeasureSpec.AT_MOST, MeasureSpec.EXACTLY -> (widthSize - paddingLeft - paddingRight).coerceAtLeast(0)
            else -> firstStageResult.childWidthUsed
        }

        // Equal share per counted child, margins included; integer division drops the remainder,
        // so 301 px over 3 children gives 100 each.
        val averageSize =
            if (firstStageResult.validChildIndices.isNotEmpty()) availableWidth / firstStageResult.validChildIndices.size
            else 0
        val indicesOfOverlapping = mutableSetOf<Int>()
        // Each child first consumes at most one share, and children wider than the share are
        // collected for re-measuring. Example: 300 px with widths 50, 200 and 150 gives share 100,
        // leaves 300 - 50 - 100 - 100 = 50 px and marks the second and third children.
        firstStageResult.validChildIndices.forEach { index ->
            val child: View = getChildAt(index)
            availableWidth -= (child.measuredWidth +
                    ((child.layoutParams as? MarginLayoutParams)?.leftMargin ?: 0) +
                    ((child.layoutParams as? MarginLayoutParams)?.rightMargin ?: 0)).coerceAtMost(averageSize)
            if ((child.measuredWidth +
                        ((child.layoutParams as? MarginLayoutParams)?.leftMargin ?: 0) +
                        ((child.layoutParams as? MarginLayoutParams)?.rightMargin ?: 0)) > averageSize) {
                indicesOfOverlapping.add(index)
            }
        }

        // Baseline from the children that keep their first-stage measurement; it is 0 when every
        // child is re-measured, and the loop below raises it with each re-measured child.
        var maxBaseLine = (firstStageResult.validChildIndices - indicesOfOverlapping).maxOfOrNull { idx ->
            getChildAt(idx).let { it.baseline + ((it.layoutParams as? MarginLayoutParams)?.topMargin ?: 0) }
        }?.coerceAtLeast(0) ?: 0
        indicesOfOverlapping.forEachIndexed { requirementsIdx, childIdx ->
            val child = getChildAt(childIdx)
            // The leftover is split among the wide children not yet handled, so the last one takes
            // everything remaining; the divisor falls to 1 and never reaches zero. In the example
            // the first wide child gets 50 / 2 = 25 extra, up to 125 px with margins.
            val remainder = availableWidth / (indicesOfOverlapping.size - requirementsIdx)

            val childSizeWithMargins = averageSize + remainder
            val childSizeWithoutMargins = childSizeWithMargins -
                    (((child.layoutParams as? MarginLayoutParams)?.leftMargin ?: 0) +
                            ((child.layoutParams as? MarginLayoutParams)?.rightMargin ?: 0))
            // AT_MOST lets a wide child stay narrower than its share plus remainder; the size is
            // clamped at 0 when the margins exceed it.
            val sizeIncreasedSpec = MeasureSpec.makeMeasureSpec(childSizeWithoutMargins.coerceAtLeast(0), MeasureSpec.AT_MOST)
            child.measure(
                sizeIncreasedSpec,
                getChildMeasureSpec(
                    heightMeasureSpec,
                    paddingTop + paddingBottom +
                            ((child.layoutParams as? MarginLayoutParams)?.topMargin ?: 0) +
                            ((child.layoutParams as? MarginLayoutParams)?.bottomMargin ?: 0),
                    child.layoutParams.height
                )
            )

            // The distance between the child's new width with margins and the share is taken from
            // the leftover; in the example a child measured at 125 px consumes 25, leaving 25 for
            // the next one, which again gets 25 / 1 extra.
            availableWidth -= abs(averageSize - (child.measuredWidth +
                    ((child.layoutParams as? MarginLayoutParams)?.leftMargin ?: 0) +
                    ((child.layoutParams as? MarginLayoutParams)?.rightMargin ?: 0))
            )

            val baseLine = child.baseline + ((child.layoutParams as? MarginLayoutParams)?.topMargin ?: 0)
            maxBaseLine = maxBaseLine.coerceAtLeast(baseLine)
        }

        // Totals cover only counted children, whereas the first stage's height loop also includes
        // zero-width ones.
        var childWidthUsed = 0
        var childHeightUsed = 0
        firstStageResult.validChildIndices.forEach { index ->
            val child = getChildAt(index)
            childWidthUsed += (child.measuredWidth +
                    ((child.layoutParams as? MarginLayoutParams)?.leftMargin ?: 0) +
                    ((child.layoutParams as? MarginLayoutParams)?.rightMargin ?: 0))

            childHeightUsed = childHeightUsed.coerceAtLeast(
                child.measuredHeight +
                        ((child.layoutParams as? MarginLayoutParams)?.topMargin ?: 0)
                            .coerceAtLeast(maxBaseLine - child.baseline) +
                        ((child.layoutParams as? MarginLayoutParams)?.bottomMargin ?: 0)
            )
        }
        return SecondMeasureStageResult(childWidthUsed, childHeightUsed, maxBaseLine)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val firstStageResult = measureFirstStage(widthMeasureSpec, heightMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val paddingLeft = paddingLeft
        val paddingTop = paddingTop
        val paddingRight = paddingRight
        val paddingBottom = paddingBottom
        val layoutParams = this.layoutParams
        // Все дочерние элементы помещаются - повторно измеряем их по требуемой ширине
        if ((firstStageResult.childWidthUsed + paddingLeft + paddingRight) <= widthSize) {
            val secondStageResult = measureFirstStage(
                MeasureSpec.makeMeasureSpec(firstStageResult.childWidthUsed + paddingLeft + paddingRight, MeasureSpec.getMode(widthMeasureSpec)),
                heightMeasureSpec
            )
            val adaptedWidth = secondStageResult.childWidthUsed + paddingLeft + paddingRight
            val adaptedHeight = secondStageResult.childHeightUsed + paddingTop + paddingBottom
            maxBaseline = secondStageResult.maxBaseLine
            // In this branch width and height are first bounded by their spec modes through
            // resolveDesiredSize, while the else branch passes the raw sums.
            setMeasuredDimension(
                resolveLayoutSize(widthMeasureSpec, resolveDesiredSize(widthMeasureSpec, adaptedWidth), layoutParams.width),
                resolveLayoutSize(widthMeasureSpec, resolveDesiredSize(heightMeasureSpec, adaptedHeight), layoutParams.height)
            )
        } else {
            val secondStageResult = measureSecondStage(widthMeasureSpec, heightMeasureSpec, firstStageResult)
            val adaptedWidth = secondStageResult.childWidthUsed + paddingLeft + paddingRight
            val adaptedHeight = secondStageResult.childHeightUsed + paddingTop + paddingBottom
            maxBaseline = secondStageResult.maxBaseLine
            setMeasuredDimension(
                resolveLayoutSize(widthMeasureSpec, adaptedWidth, layoutParams.width),
                resolveLayoutSize(widthMeasureSpec, adaptedHeight, layoutParams.height)
            )
        }
    }

    /**
     * EXACTLY returns the spec size, AT_MOST the smaller of spec size and desired size,
     * UNSPECIFIED the desired size raised to at least suggestedMinimumWidth, for width and height
     * alike. Example: AT_MOST 200 with desired 150 yields 150.
     */
    private fun resolveDesiredSize(measureSpec: Int, desiredSize: Int) : Int {
        val specMode = MeasureSpec.getMode(measureSpec)
        val specSize = MeasureSpec.getSize(measureSpec)
        return if (specMode != MeasureSpec.EXACTLY) {
                val paddedMinimum = desiredSize.coerceAtLeast(suggestedMinimumWidth)
                if (specMode == MeasureSpec.AT_MOST) {
                    specSize.coerceAtMost(desiredSize)
                } else {
                    paddedMinimum
                }
            } else {
                specSize
            }
    }

    /**
     * A fixed layout_width or layout_height in pixels replaces the measured size; wrap_content and
     * match_parent both keep the measured value.
     */
    private fun resolveLayoutSize(measureSpecSize: Int, measuredSize: Int, layoutParamSize: Int): Int =
        when (layoutParamSize) {
            LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT -> measuredSize
            else -> layoutParamSize
        }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Only the left offset advances, so every child is placed relative to the same top
        // padding.
        var offsetLeft = paddingLeft
        val offsetTop = paddingTop
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) {
                continue
            }
            // Zero-width children get no layout call and take no horizontal space, matching their
            // exclusion from the measured width.
            if (child.measuredWidth != 0) {
                val extraTop =
                    ((child.layoutParams as? MarginLayoutParams)?.topMargin ?: 0)
                        .coerceAtLeast(maxBaseline - child.baseline)
                val childLeft = ((child.layoutParams as? MarginLayoutParams)?.leftMargin ?: 0) +
                        offsetLeft
                // Same offset as in the height calculation, so each child's baseline lands at
                // maxBaseline below the top padding unless its top margin is larger.
                val childTop = (extraTop + offsetTop).coerceAtLeast(0)
                child.layout(
                    childLeft,
                    childTop,
                    childLeft + child.measuredWidth,
                    childTop + child.measuredHeight
                )
                offsetLeft += child.measuredWidth +
                        ((child.layoutParams as? MarginLayoutParams)?.leftMargin ?: 0) +
                        ((child.layoutParams as? MarginLayoutParams)?.rightMargin ?: 0)
            }
        }
    }

    /**
     * Результат первой стадии рассчета размеров
     * @param validChildIndices - массив индексов валидных дочерних элементов
     * (те, которые не имеют размера или GONE-видимости, в данные для рассчета не входят)
     * @param childWidthUsed - оптимальная ширина, необходимая для корректного размещения детей
     * @param childHeightUsed - максимальная высота среди дочерних элементов
     * @param maxBaseLine - итоговый baseline для выравнивания детей
     */
    private data class FirstMeasureStageResult(
        val validChildIndices: Set<Int>,
        val childWidthUsed: Int,
        val childHeightUsed: Int,
        val maxBaseLine: Int
    )

    /**
     * Totals and baseline of the second stage; it carries no index set because the second stage
     * reuses the first stage's.
     */
    private data class SecondMeasureStageResult(
        val childWidthUsed: Int,
        val childHeightUsed: Int,
        val maxBaseLine: Int
    )
}
