/*
 * Shows tags in a single row and hides the ones that do not fit behind a "more" view. setTags
 * fills the group with views built by the factory. onMeasure measures every tag and sums them into
 * a one-line width. If that sum exceeds the allowed width, it measures the "more" view and
 * re-measures the tags, shrinking each overflowing tag to zero width, then stores the decision in
 * isEllipsisVisible. onLayout reads that flag, attaches or detaches the "more" view as the last
 * child, and places every non-zero-width child left to right, so it depends on onMeasure having
 * run first.
 */
package ru.gardetra.sbis.clients_views.tags

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Px
import ru.gardetra.sbis.clients_views.R

/**
 * View-контейнер, который поддерживает отображение списка тегов [TagView] в линию.
 * На отображение конкретных стилей [TagView] влияет используемый контейнером стиль [TagViewFactory].
 * Если переданные в данный [ViewGroup] теги не умещаются в одну линию - показывается кнопка "ещё",
 * а не уместившиеся теги скрываются.
 */
class TagViewGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    private val factory: TagViewFactory = TagViewFactoryImpl(context, attrs)
    /**
     * Created once and reused. It is detached at the start of every onMeasure and attached again
     * only inside onLayout.
     */
    private val ellipsisView = factory.createEllipsisView(getContext())

    /**
     * Gap in pixels placed before every child except the one at index 0, the "more" view included;
     * it defaults to 0 when the attribute is absent.
     */
    @Px
    private val tagMargin: Int

    // Отображается ли кнопка "ещё"
    private var isEllipsisVisible = false

    init {
        context.theme
            .obtainStyledAttributes(attrs, R.styleable.TagViewGroup, defStyleAttr, 0).apply {
                tagMargin = getDimensionPixelOffset(R.styleable.TagViewGroup_margin_between_tags, 0)
                recycle()
            }

        // In the layout editor the group shows one tag per TagStyle value.
        if (isInEditMode) {
            // Для превью
            setTags(previewTags())
        }
    }

    /**
     * Обновить список тегов
     */
    fun setTags(tagList: List<TagViewModel>) {
        // This also drops the "more" view if it is attached, so an empty list leaves the group
        // with no children at all.
        removeAllViews()
        if (tagList.isEmpty()) {
            return
        }
        tagList.forEach { addView(factory.createTagView(context, it)) }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Убираем кнопку "ещё", при необходимости она будет добавлена заново в onLayout
        removeView(ellipsisView)
        // Сначала все измеряем
        measureChildren(widthMeasureSpec, heightMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        var widthSize = MeasureSpec.getSize(widthMeasureSpec)
        var heightSize = MeasureSpec.getSize(heightMeasureSpec)

        // Each tag is measured against the parent spec separately, so the sum can exceed it.
        // Example: padding 8 on each side, margin 4 and three 50px tags give 8+50+54+54+8 = 174.
        val contentWidth = getContentWidth()
        //Если размер родителя не закостылен вручную
        if (widthMode != MeasureSpec.EXACTLY) {
            // With AT_MOST 120 this gives min(120, 174) = 120. With UNSPECIFIED the width grows to
            // at least the content width, so the "more" view is never shown in that mode.
            val resolvedLargestMinimumWidth = contentWidth.coerceAtLeast(suggestedMinimumWidth)
            widthSize = when (widthMode) {
                //Если размер родителя ограничен границами минимумов
                MeasureSpec.AT_MOST -> widthSize.coerceAtMost(resolvedLargestMinimumWidth)
                //Если размер родителя не ограничен ничем
                else -> resolvedLargestMinimumWidth
            }
        }
        //Если размер родителя не закостылен вручную
        if (heightMode != MeasureSpec.EXACTLY) {
            val resolvedLargestMinimumHeight = getMaxChildHeight().coerceAtLeast(suggestedMinimumHeight)
            heightSize = when (heightMode) {
                //Если размер родителя ограничен границами минимумов
                MeasureSpec.AT_MOST -> resolvedLargestMinimumHeight.coerceAtMost(heightSize)
                //Если размер родителя не ограничен ничем
                else -> resolvedLargestMinimumHeight
            }
        }

        isEllipsisVisible = contentWidth > widthSize
        //Если контент вышел за пределы доступного размера
        widthSize = if (isEllipsisVisible) {
            // Измеряем дополнительный View кнопки "ещё"
            measureEllipsis(widthMeasureSpec, heightMeasureSpec)
            val ellipsisViewWidth = getChildWidthWithMargin(ellipsisView, true)
            // Continuing the example with a 30px "more" view: 30+4 = 34, so 120-34 = 86 is left
            // for the tags; the value is clamped so it never goes negative.
            val availableWidth = (widthSize - ellipsisViewWidth).coerceAtLeast(0)

            // Измеряем тэги с ограничениями
            val maxTagsWidth = measureTags(
                MeasureSpec.makeMeasureSpec(availableWidth, widthMode),
                MeasureSpec.makeMeasureSpec(heightSize, heightMode)
            )
            // The example gives min(120, 34+66) = 100, so the group shrinks to the tags that fit
            // plus the "more" view.
            widthSize.coerceAtMost(if (isEllipsisVisible) ellipsisViewWidth + maxTagsWidth else maxTagsWidth)
        } else {
            widthSize
        }
        val lp = layoutParams
        // A fixed pixel size in the layout params wins over the computed size; WRAP_CONTENT and
        // MATCH_PARENT both take the computed value.
        setMeasuredDimension(
            resolveDimension(widthMeasureSpec, widthSize, lp.width),
            resolveDimension(heightMeasureSpec, heightSize, lp.height)
        )
    }

    /**
     * Tags after the first have tagMargin taken off their available width. The "more" view is
     * never a child at this point, so it is not measured here.
     */
    override fun measureChildren(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility != View.GONE) {
                val previousSibling = i > 0
                measureTagView(child, widthMeasureSpec, heightMeasureSpec, previousSibling)
            }
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // This must run before the loop so that an attached "more" view is laid out as the last
        // child.
        updateEllipsisVisibility()

        var curX = paddingLeft
        val curY = paddingTop
        (0 until childCount).forEach { i ->
            val child = getChildAt(i)
            // Tags shrunk to zero width by measureTags do not advance curX, so the "more" view
            // lands right after the last visible tag; for example, a first tag at 8..58 puts the
            // "more" view at 62..92.
            if (child.visibility != View.GONE && child.measuredWidth != 0) {
                val previousSibling = i > 0
                val marginSpace = if (previousSibling) tagMargin else 0
                val childWidth = getChildWidthWithMargin(child, previousSibling)
                child.layout(
                    marginSpace + curX, curY,
                    marginSpace + curX + child.measuredWidth, curY + child.measuredHeight
                )
                curX += childWidth
            } else if (child.visibility != View.GONE) {
                // A zero-measured tag gets empty bounds so that nothing is drawn for it.
                child.layout(curX, curY, curX, curY)
            }
        }
    }

    /**
     * Returns the horizontal padding plus the widths, with margins, of the tags that stay visible.
     * In the example the second tag reaches 8+50+54 = 112 > 86 and is shrunk, so the result is
     * 16+50 = 66.
     */
    private fun measureTags(widthMeasureSpec: Int, heightMeasureSpec: Int): Int {
        val count = childCount
        val parentWidth = MeasureSpec.getSize(widthMeasureSpec)

        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)

        var curX = paddingLeft
        var maxChildWidth = paddingLeft + paddingRight

        val zeroMeasureSpecWidth = MeasureSpec.makeMeasureSpec(0, widthMode)
        val zeroMeasureSpecHeight = MeasureSpec.makeMeasureSpec(0, heightMode)

        for (i in 0 until count) {
            val child = getChildAt(i)
            // A zero width here can only come from the tag's own measurement in measureChildren
            // during this pass.
            if (child.visibility == View.GONE || child.measuredWidth == 0) {
                continue
            }
            val previousSibling = i > 0
            measureTagView(child, widthMeasureSpec, heightMeasureSpec, previousSibling)

            // curX also grows for shrunk tags, so once one tag overflows, every later tag
            // overflows too.
            curX += getChildWidthWithMargin(child, previousSibling)
            if (curX > parentWidth) {
                child.measure(zeroMeasureSpecWidth, zeroMeasureSpecHeight)
            }
            maxChildWidth += if (child.measuredWidth > 0) getChildWidthWithMargin(child, previousSibling) else 0
        }
        return maxChildWidth
    }

    /**
     * GONE views count as 0 even if an older measurement is still stored on them.
     */
    private fun getChildWidthWithMargin(view: View, previousSibling: Boolean) = when {
        view.visibility == View.GONE -> 0
        previousSibling -> view.measuredWidth + tagMargin
        else -> view.measuredWidth
    }

    /**
     * The margin is passed as extra padding, so it is taken off the width the tag may use; the
     * height only loses the vertical padding.
     */
    private fun measureTagView(view: View, parentWidthSpec: Int, parentHeightSpec: Int, previousSibling: Boolean) {
        val horizontalMargin = if (previousSibling) tagMargin else 0
        val lp = view.layoutParams
        val childWidthSpec = getChildMeasureSpec(
            parentWidthSpec,
            paddingLeft + paddingRight + horizontalMargin,
            lp.width
        )
        val childHeightSpec = getChildMeasureSpec(
            parentHeightSpec,
            paddingTop + paddingBottom,
            lp.height
        )
        view.measure(childWidthSpec, childHeightSpec)
    }

    private fun updateEllipsisVisibility() {
        // On an empty group getChildAt returns null, which counts as not attached.
        val ellipsisAttached = getChildAt(childCount - 1) === ellipsisView
        if (isEllipsisVisible && !ellipsisAttached) {
            // addViewInLayout puts the view at the end without requesting another layout of this
            // group.
            addViewInLayout(ellipsisView, -1, generateDefaultLayoutParams(), false)
        } else if (!isEllipsisVisible && ellipsisAttached) {
            removeViewInLayout(ellipsisView)
        }
    }

    private fun measureEllipsis(parentWidthSpec: Int, parentHeightSpec: Int) {
        val childWidthSpec = getChildMeasureSpec(
            parentWidthSpec,
            paddingLeft + paddingRight + tagMargin,
            LayoutParams.WRAP_CONTENT
        )
        // Unlike tags, the "more" view also has tagMargin taken off its height.
        val childHeightSpec = getChildMeasureSpec(
            parentHeightSpec,
            paddingTop + paddingBottom + tagMargin,
            LayoutParams.WRAP_CONTENT
        )
        ellipsisView.measure(childWidthSpec, childHeightSpec)
    }

    /**
     * Gives the tallest measured child, or the vertical padding sum if that is larger; the padding
     * is not added to the child height.
     */
    private fun getMaxChildHeight(): Int {
        var maxChildHeight = paddingTop + paddingBottom
        for (i in 0 until childCount) {
            maxChildHeight = getChildAt(i).measuredHeight.coerceAtLeast(maxChildHeight)
        }
        return maxChildHeight
    }

    private fun getContentWidth(): Int {
        // Считаем нужную ширину, как если бы в одну строку выводились все теги, предварительно измеренные
        // вне контекста предельных размеров род. лэйаута. Позже, если будет нужно, придется подрезать
        // некоторые теги под "отображение ещё".
        var width = paddingLeft
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // Zero-width children add nothing, and their margin is left out as well.
            if (child.measuredWidth != 0) width += getChildWidthWithMargin(child, i > 0)
        }
        return width + paddingRight
    }

    private fun resolveDimension(measureSpec: Int, sizeIfFixed: Int, layoutParamSize: Int): Int {
        return when {
            layoutParamSize == LayoutParams.WRAP_CONTENT ||
                    layoutParamSize == LayoutParams.MATCH_PARENT -> sizeIfFixed
            else -> layoutParamSize
        }
    }

    private fun previewTags(): List<TagViewModel> {
        return TagStyle.values().mapIndexed { i, style ->
            tagViewModelOf("tag preview $i", style)
        }
    }

}
