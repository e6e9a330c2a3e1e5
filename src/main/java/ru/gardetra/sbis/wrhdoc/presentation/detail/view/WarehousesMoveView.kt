/*
 * Lays out four inflated text children, which are the sender, a separator, the recipient and an
 * arrow, either in one row or in two rows. onMeasure first measures every child with no width
 * limit, and isTooWide decides whether their summed widths fit. If they do not fit, the sender and
 * the recipient are measured again with capped widths, and onLayout puts the separator and the
 * recipient on a second row. onLayout repeats the same isTooWide check, using the widths stored by
 * the latest measure pass. The public properties and setters only forward to the matching child.
 */
package ru.gardetra.sbis.wrhdoc.presentation.detail.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.content.res.ResourcesCompat
import kotlin.jvm.JvmOverloads
import kotlin.math.max
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.design.R as DesignR
import ru.gardetra.sbis.storekeepercommon.R as CommonR

/**
 * View для поля с отправителем и получателем перемещения.
 */
class WarehousesMoveView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ViewGroup(context, attrs, defStyle) {

    private val consumerView: TextView
    private val recipientView: TextView
    private val separatorView: TextView
    private val arrowView: TextView
    private val margin: Int

    init {
        val inflater = LayoutInflater.from(context)
        // One gap size, used between neighbouring children in layout and subtracted in the width
        // limits of the two-row case.
        margin = resources.getDimensionPixelOffset(CommonR.dimen.strcommon_margin_very_tiny)
        // The children are inflated without attaching and then added with
        // generateDefaultLayoutParams. This gives them MarginLayoutParams, which
        // measureChildWithMargins requires.
        consumerView = inflater.inflate(R.layout.wrhdoc_item_warehouses_text_view, this, false) as TextView
        recipientView = inflater.inflate(R.layout.wrhdoc_item_warehouses_text_view, this, false) as TextView
        separatorView = inflater.inflate(R.layout.wrhdoc_item_warehouses_separator, this, false) as TextView
        arrowView = inflater.inflate(R.layout.wrhdoc_item_warehouses_requisites_arrow, this, false) as TextView
        addView(consumerView, generateDefaultLayoutParams())
        addView(recipientView, generateDefaultLayoutParams())
        addView(separatorView, generateDefaultLayoutParams())
        addView(arrowView, generateDefaultLayoutParams())
    }

    /**
     * Задать текст отправителя.
     */
    var consumerText by consumerView::text

    /**
     * Задать текст получателя.
     */
    var recipientText by recipientView::text

    /**
     * Задать текст разделителя.
     */
    var separatorText by separatorView::text

    /**
     * Задать кликабельность поля отправителя.
     */
    var consumerIsClickable: Boolean
        get() = consumerView.isClickable
        set(value) { consumerView.isClickable = value }

    /**
     * Задать кликабельность поля получателя.
     */
    var recipientIsClickable: Boolean
        get() = recipientView.isClickable
        set(value) { recipientView.isClickable = value }

    /**
     * Задать доступность поля отправителя.
     */
    var consumerIsEnabled: Boolean
        get() = consumerView.isEnabled
        set(value) { consumerView.isEnabled = value }

    /**
     * Задать доступность поля получателя.
     */
    var recipientIsEnabled: Boolean
        get() = recipientView.isEnabled
        set(value) { recipientView.isEnabled = value }

    /**
     * Задать угол поворота текста разделителя.
     */
    var separatorRotation by separatorView::rotation

    /**
     * The parent aligns this view by the sender text's own baseline.
     */
    override fun getBaseline(): Int = consumerView.baseline

    /**
     * Every child gets MarginLayoutParams through this method, because each measuring call in this
     * class goes through measureChildWithMargins.
     */
    override fun generateDefaultLayoutParams(): LayoutParams = MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // measureChildren calls the overridden measureChild, and the UNSPECIFIED mode lets each
        // text report its full natural width for the fit check.
        measureChildren(
            MeasureSpec.makeMeasureSpec(widthMeasureSpec, MeasureSpec.UNSPECIFIED),
            MeasureSpec.makeMeasureSpec(heightMeasureSpec, MeasureSpec.UNSPECIFIED)
        )
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        if (isTooWide(widthSize)) {
            // In the two-row case the sender keeps room for the arrow on its row. For example, a
            // width of 300, an arrow of 24 and a margin of 4 cap the sender at 272.
            val consumerWidth = widthSize - arrowView.measuredWidth - margin
            measureChildWithMargins(consumerView, MeasureSpec.makeMeasureSpec(consumerWidth, MeasureSpec.AT_MOST), 0, MeasureSpec.makeMeasureSpec(heightMeasureSpec, 0), 0)
            measureRecipientText(widthSize, heightMeasureSpec)
            // The two rows stack the sender and the recipient. The separator shares the
            // recipient's row, so its height is not added.
            val height = consumerView.measuredHeight + recipientView.measuredHeight + paddingTop + paddingBottom
            setMeasuredDimension(widthMeasureSpec, height)
        } else {
            // In one row the height is the tallest of the sender, recipient and separator plus
            // padding. The arrow's height is not included.
            val height = max(
                consumerView.measuredHeight, max(
                    recipientView.measuredHeight,
                    separatorView.measuredHeight
                )
            ) + paddingTop + paddingBottom
            setMeasuredDimension(widthMeasureSpec, height)
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var left = paddingStart
        var top = paddingTop
        val height = this.height - paddingTop - paddingBottom
        consumerView.layout(left, top, left + consumerView.measuredWidth, top + consumerView.measuredHeight)
        // This uses the widths from the last onMeasure, which in the two-row case are the narrower
        // re-measured widths.
        if (isTooWide(width)) {
            top += consumerView.measuredHeight
            val separatorHeight = separatorView.measuredHeight
            // This centres the separator in the space below the sender. For example, an inner
            // height of 80, a sender of 40 and a separator of 20 give 10, so the separator starts
            // 10 below the sender's bottom.
            val vSpace = (height - consumerView.measuredHeight - separatorHeight) / 2
            val separatorTopMargin = vSpace + consumerView.bottom
            separatorView.layout(left, separatorTopMargin, left + separatorView.measuredWidth, separatorTopMargin + separatorView.measuredHeight)
            left += separatorView.measuredWidth + margin
            recipientView.layout(left, top, left + recipientView.measuredWidth, top + recipientView.measuredHeight)
            left += recipientView.measuredWidth
            // The arrow goes after whichever row ends further right. For example, with
            // paddingStart 0, a separator of 20, a margin of 4 and a recipient of 100, left is
            // 124. A sender of 200 moves left to 200, and the margin then makes it 204.
            left = if (consumerView.measuredWidth > left) paddingStart + consumerView.measuredWidth else left
            left += margin
            // The arrow's bottom is aligned with the sender's bottom, so it stays on the first row
            // in both modes.
            arrowView.layout(left, consumerView.bottom - arrowView.measuredHeight, left + arrowView.measuredWidth, consumerView.bottom)
        } else {
            left += consumerView.measuredWidth + margin
            val childHeight = max(consumerView.measuredHeight, max(separatorView.measuredHeight, recipientView.measuredHeight))
            // This centres the separator against the tallest child. For example, a tallest child
            // of 40 and a separator of 20 place the separator 10 below the sender's top.
            val vSpace = (childHeight - separatorView.measuredHeight) / 2
            val separatorTopMargin = vSpace + consumerView.top
            separatorView.layout(left, separatorTopMargin, left + separatorView.measuredWidth, separatorTopMargin + separatorView.measuredHeight)
            left += separatorView.measuredWidth + margin
            recipientView.layout(left, top, left + recipientView.measuredWidth, top + recipientView.measuredHeight)
            left += recipientView.measuredWidth + margin
            arrowView.layout(left, consumerView.bottom - arrowView.measuredHeight, left + arrowView.measuredWidth, consumerView.bottom)
        }
    }

    /**
     * The child argument is ignored. Each call measures all four children that are not GONE with
     * the given specs.
     */
    override fun measureChild(child: View?, parentWidthMeasureSpec: Int, parentHeightMeasureSpec: Int) {
        listOf(consumerView, recipientView, separatorView, arrowView).forEach {
            if (it.visibility != GONE) {
                measureChildWithMargins(it, parentWidthMeasureSpec, 0, parentHeightMeasureSpec, 0)
            }
        }
    }

    private fun measureRecipientText(widthSize: Int, parentHeightMeasureSpec: Int) {
        // The recipient shares its row with the separator and the arrow's width. For example, 300
        // - 20 - 24 - 4 caps it at 252.
        val recipientWidth = widthSize - separatorView.measuredWidth - arrowView.measuredWidth - margin
        measureChildWithMargins(recipientView, MeasureSpec.makeMeasureSpec(recipientWidth, MeasureSpec.AT_MOST), 0, MeasureSpec.makeMeasureSpec(parentHeightMeasureSpec, 0), 0)
    }

    private fun isTooWide(widthSize: Int): Boolean {
        // The four measured widths are summed, including a GONE child's last measured width, and
        // three margins are added for the gaps between them. For example, 120 + 100 + 20 + 24 + 12
        // = 276 exceeds a width of 270, so two rows are used.
        val summaryWidth = listOf(consumerView, recipientView, separatorView, arrowView).fold(0) { acc, view -> acc + view.measuredWidth }
        return summaryWidth + margin * 3 > widthSize
    }

    /**
     * Задать обработчик нажатий на отправителя.
     * @param l обработчик.
     */
    fun setConsumerOnClickListener(l: OnClickListener?) = consumerView.setOnClickListener(l)

    /**
     * Задать цвет текста отправителя.
     * @param color цвет.
     */
    fun setConsumerTextColor(@ColorInt color: Int) = consumerView.setTextColor(color)

    /**
     * Задать обработчик нажатий на получателя.
     * @param l обработчик.
     */
    fun setRecipientOnClickListener(l: OnClickListener?) = recipientView.setOnClickListener(l)

    /**
     * Задать цвет текста получателя.
     * @param color цвет.
     */
    fun setRecipientTextColor(@ColorInt color: Int) = recipientView.setTextColor(color)

    /**
     * Задать обработчик нажатий на стрелку.
     * @param l обработчик.
     */
    fun setRequisitesArrowOnClickListener(l: OnClickListener?) = arrowView.setOnClickListener(l)

    /**
     * Задать угол поворота стрелки отображения дополнительных полей.
     * @param rotation угол поворота.
     */
    fun setRequisitesArrowRotation(rotation: Float) {
        arrowView.rotation = rotation
    }

    /**
     * Задать видимость стрелки отображения дополнительных полей.
     * @param isVisible видимость.
     */
    fun setRequisitesArrowVisibleOrGone(isVisible: Boolean) {
        // A GONE arrow is skipped by measureChild, so it is not re-measured.
        arrowView.visibility = if (isVisible) VISIBLE else GONE
    }

    /**
     * Задать цвет текста разделителя между полями отправителя и получателя.
     * @param color цвет.
     */
    fun setSeparatorTextColor(@ColorInt color: Int) = separatorView.setTextColor(color)

    /**
     * Включить полужирное начертание шрифта.
     * @param isBold включить полужирное начертание шрифта.
     */
    fun setWarehouseBold(isBold: Boolean) {
        // Passing false leaves the current typeface of both texts unchanged.
        if (isBold) {
            consumerView.typeface = ResourcesCompat.getFont(context, DesignR.font.roboto_medium)
            recipientView.typeface = ResourcesCompat.getFont(context, DesignR.font.roboto_medium)
            invalidate()
        }
    }
}
