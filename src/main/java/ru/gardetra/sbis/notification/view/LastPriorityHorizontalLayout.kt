package ru.gardetra.sbis.notification.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isGone
import ru.gardetra.sbis.design.utils.extentions.fullMeasuredWidth
import kotlin.math.max

/**
 * Horizontal layout, где при заданных layout_width=wrap_content и layout_weight для left и right элементов layout_weight применяется для left,
 * а висчисленная ширина right элеменета ограничивает ширину left. При недостаточной ширине right элемент приоритетен!
 * Макет рассчитан только для двух элементов с одинаковыми значениями layout_width=wrap_content!
 */
class LastPriorityHorizontalLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    private fun View.measureWithWidth(width: Int) {
        // Margins are subtracted so the view's full width, margins included, equals the given
        // width. Height stays at the first-pass measured height.
        measure(MeasureSpec.makeMeasureSpec(width - ((layoutParams as? MarginLayoutParams)?.run { marginStart + marginEnd } ?: 0), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY))
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The priority logic applies only to exactly two children.
        if (childCount != 2) {
            // Кривой макет, расчет по принципу штатного класса LinearLayout
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        val secondChild = getChildAt(1)
        if (secondChild.isGone) {
            // end View не учитывается - расчет по принципу штатного класса LinearLayout
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        val firstChild = getChildAt(0)
        // Вызов measure с 0 визуально скроет дочерние View, тому считаем размеры, затем зависимые мерки
        super.onMeasure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), heightMeasureSpec)
        val containerWidth = MeasureSpec.getSize(widthMeasureSpec) // ширина LinearLayout
        val startElementFullWidth = firstChild.fullMeasuredWidth // ширина главного дочернего View
        val endElementFullWidth = secondChild.fullMeasuredWidth // ширина добавочного дочернего View
        // If both children fit, the first-pass sizes stand. Example: container 300, first 200,
        // second 150 gives 350; first becomes max(minimumWidth, 150), and the second gets the
        // remainder.
        if (startElementFullWidth + endElementFullWidth > containerWidth) {
            // не хватает места, делаем корректировку
            val restSpace = if (endElementFullWidth < containerWidth) {
                // второй элемент не закрывает все остальное пространство
                max(firstChild.minimumWidth, containerWidth - endElementFullWidth)
            } else {
                // второй элемент занимает все отведенное пространство (или больше!), первый скрываем
                firstChild.minimumWidth
            }
            // перемеряем вдочерние View в соответствии с доступным простарнством
            firstChild.measureWithWidth(restSpace)
            // The remainder can be smaller than the second child's width when the first child's
            // minimumWidth takes more.
            secondChild.measureWithWidth(containerWidth - restSpace)
            // обновляем ширину layout
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), measuredHeight)
        }
    }

    init {
        // Forced horizontal, since onMeasure assumes the children sit side by side.
        orientation = HORIZONTAL
    }

}
