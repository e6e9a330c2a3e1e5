package ru.gardetra.sbis.design.buttons

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Dimension
import androidx.annotation.Px
import androidx.coordinatorlayout.widget.CoordinatorLayout
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.buttons.api.SbisFloatingButtonPanelApi
import ru.gardetra.sbis.design.buttons.api.SbisFloatingButtonPanelController
import ru.gardetra.sbis.design.buttons.base.AbstractSbisButton
import ru.gardetra.sbis.design.buttons.base.models.align.SbisButtonAlign
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.design.utils.theme.InlineHeight
import ru.gardetra.sbis.design.utils.theme.InlineHeightCompatibleView
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * UI компонент - панель для размещения кнопок.
 */
class SbisFloatingButtonPanel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    private val controller: SbisFloatingButtonPanelController = SbisFloatingButtonPanelController(),
) : ViewGroup(context, attrs),
    SbisFloatingButtonPanelApi,
    CoordinatorLayout.AttachedBehavior {

    /**
     * Суммарная ширина всех дочерниx элементов
     */
    @Px private var contentWidth = 0

    /**
     * Максимальная высота всех дочерниx элементов
     */
    @Px private var contentHeight = 0

    /**
     * These lists are rebuilt on every measure; visibleViews keeps child order, which onLayout
     * relies on.
     */
    private val visibleViews = ArrayList<View>()
    private val wrapContentViews = ArrayList<View>()
    private val matchParentViews = ArrayList<View>()

    @Dimension
    private val elevation: Float =
        resources.getDimension(R.dimen.elevation_extra_high)

    /**
     * Размер межэкранного отступа берем один для всех макетов.
     */
    @Px
    private val spacing: Int =
        ThemeUtil.getDimenPx(context, R.attr.offset_m)

    private val inlineHeightViews = mutableListOf<InlineHeightCompatibleView<*>>()

    /**
     * This is the starting value, and it is restored when the last inline-height view is removed.
     */
    private var inlineHeight: InlineHeight = InlineHeight.X4S

    init {
        // The padding equals spacing on every side, and children may draw into it.
        clipToPadding = false
        setPadding(spacing, spacing, spacing, spacing)
        controller.attach(this, attrs)
    }

    /**
     * Выставляем отступ и замеряем кнопки с шириной `wrap_content`
     * @param views список кнопок с шириной `wrap_content`
     * @param width доступная ширина
     * @param heightMeasureSpec текущая спецификацию по высоте
     */
    private fun measureWrapContentViews(views: List<View>, width: Int, heightMeasureSpec: Int) {
        var tempWidth: Int
        // Views are measured last-first, and each is capped at the width the later ones left. For
        // example, with width 300, spacing 16 and views 80 and 100, the caps are 300 then 204, and
        // the total is 196. With no views, contentWidth ends at -spacing.
        views.reversed().forEach { view ->
            // Выставляем отступ и возможную ширину дочерней вью. Вью не может быть больше доступной ширины
            measureChild(
                view,
                MeasureSpec.makeMeasureSpec((width - contentWidth), MeasureSpec.AT_MOST),
                heightMeasureSpec
            )

            // Доступная ширина в следующей итерации
            tempWidth = view.measuredWidth + spacing

            // Записываем новое значение ширины
            contentWidth += tempWidth

            // Записываем максимальное значение высоты
            contentHeight = max(contentHeight, view.measuredHeight)
        }

        // Убираем отступ, добавленный после последней вью
        contentWidth -= spacing
    }

    /**
     * Замеряем кнопки с шириной `match_parent`
     * @param views список кнопок с шириной `match_parent`
     * @param width доступная ширина
     * @param heightMeasureSpec текущая спецификацию по высоте
     */
    private fun measureMatchParentViews(views: List<View>, width: Int, heightMeasureSpec: Int) {
        /** Выставляем максимально возможную ширину у детей*/
        val widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST)
        /** Общая ширина детей */
        var childrenWidth = 0

        // Выставляем максимальную ширину дочерней вью
        views.forEach { view ->
            measureChild(view, widthMeasureSpec, heightMeasureSpec)

            // Суммируем ширину детей
            childrenWidth += view.measuredWidth

            // Записываем максимальное значение высоты
            contentHeight = max(contentHeight, view.measuredHeight)
        }

        /**
         * Доступная ширина с учетом всех отступов
         */
        val contentWidth = width - views.size * spacing
        // The width is shared in proportion to the first measure. For example, 200 split over 60
        // and 40 gives 120 and 80.
        views.forEach {
            // Распределяем доступную ширину пропорционально замеренной ширине детей
            // When every child measured zero width, the width is split equally instead.
            val childWidth = if (childrenWidth > 0) {
                (contentWidth * (it.measuredWidth.toFloat() / childrenWidth)).roundToInt()
            } else {
                contentWidth / views.size
            }
            // Each match_parent view adds its share plus one spacing to the total.
            this.contentWidth += spacing + childWidth

            // The second measure fixes each child at exactly its share.
            it.measure(MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY), heightMeasureSpec)
        }
    }

    override fun addView(child: View?, index: Int, params: LayoutParams?) {
        super.addView(child, index, params)
        // Every child gets the panel's elevation, replacing its own.
        child!!.elevation = elevation
        if (child is InlineHeightCompatibleView<*>) {
            // All inline-height children share the largest inline size. A bigger newcomer raises
            // the others, and a smaller one is raised to match.
            if (inlineHeight < child.inlineHeight.inlineSize) {
                inlineHeight = child.inlineHeight.inlineSize
                inlineHeightViews.forEach { it.setInlineHeight(inlineHeight) }
            } else if (inlineHeight > child.inlineHeight.inlineSize) {
                child.setInlineHeight(inlineHeight)
            }
            inlineHeightViews.add(child)
        }
    }

    override fun getBehavior(): CoordinatorLayout.Behavior<*> {
        return controller.sbisViewBehavior
    }

    override fun getSuggestedMinimumHeight(): Int {
        return max(contentHeight + paddingTop + paddingBottom, super.getSuggestedMinimumHeight())
    }

    /**
     * Перемещение по оси Y, если контроллер его не запрещает.
     */
    override fun offsetTopAndBottom(offset: Int) {
        // The controller may veto the vertical shift, for example one requested by the behavior.
        if (controller.checkOffsetTopAndBottomInability(offset)) return
        super.offsetTopAndBottom(offset)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // Выставляем дочерние виды
        // Смещение позиции дочерней вью
        var tempLeft = when (controller.align) {
            SbisButtonAlign.LEFT -> paddingStart
            SbisButtonAlign.CENTER_HORIZONTAL -> (measuredWidth - contentWidth) / 2
            // paddingStart stands in for the end padding because all four paddings equal spacing.
            SbisButtonAlign.RIGHT -> measuredWidth - paddingStart - contentWidth
        }
        visibleViews.forEach {
            // Смещение позиции дочерней вью
            val tempTop = paddingTop + (contentHeight - it.measuredHeight) / 2
            it.layout(tempLeft, tempTop, tempLeft + it.measuredWidth, tempTop + it.measuredHeight)
            tempLeft += it.measuredWidth + spacing
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        // Фильтруем видимые кнопки
        visibleViews.clear()
        wrapContentViews.clear()
        matchParentViews.clear()
        for (i in 0 until childCount) {
            val child: View = getChildAt(i)
            if (child.visibility != GONE) {
                visibleViews.add(child)
                // Only an exact MATCH_PARENT width joins the proportional group; any other width
                // is measured as wrap_content.
                if (child.layoutParams.width == LayoutParams.MATCH_PARENT) {
                    matchParentViews.add(child)
                } else {
                    wrapContentViews.add(child)
                }
            }
        }

        // Суммарная ширина детей
        contentWidth = 0
        // Максимальная высота детей
        contentHeight = 0

        if (visibleViews.isNotEmpty()) {
            val availableWidth: Int = MeasureSpec.getSize(widthMeasureSpec)

            // Замеряем кнопки с шириной `wrap_content`
            measureWrapContentViews(wrapContentViews, availableWidth, heightMeasureSpec)
            // Замеряем кнопки с шириной `match_parent`
            measureMatchParentViews(
                matchParentViews,
                availableWidth - contentWidth - paddingStart - paddingEnd,
                heightMeasureSpec
            )

        }
        val defaultWidth: Int = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
        val defaultHeight =
            if (heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.UNSPECIFIED) {
                suggestedMinimumHeight
            } else {
                heightSize
            }
        setMeasuredDimension(defaultWidth, defaultHeight)
    }

    override fun onViewRemoved(child: View?) {
        super.onViewRemoved(child)
        // Removing a view lowers nothing while others remain; the reset happens only when the list
        // empties.
        if (child is InlineHeightCompatibleView<*> && inlineHeightViews.remove(child) && inlineHeightViews.isEmpty()) {
            inlineHeight = InlineHeight.X4S
        }
    }

    override var align: SbisButtonAlign
        get() = controller.align
        set(value) {
            controller.align = value
        }

    override var buttons: List<AbstractSbisButton<*, *>>
        get() = controller.buttons
        set(value) {
            controller.buttons = value
        }
}
