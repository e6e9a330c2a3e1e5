/*
 * Renders one navigation-menu row by drawing three layout helpers (title, counters and side
 * button) straight onto the canvas, and can hold one content child shown below the row. Every
 * public property and the icon, label and alignment calls pass straight to
 * NavMenuItemViewController, which is attached to this view in init. The view itself only
 * measures, lays out, draws and routes touches. After each layout pass it sends the title's right
 * edge to the controller through publishRightAlignment.
 */
package ru.gardetra.sbis.design.navigation.view.view.navmenu

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.RectF
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.annotation.AttrRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.core.view.children
import io.reactivex.disposables.Disposable
import ru.gardetra.sbis.design.custom_view_tools.utils.MeasureSpecUtils
import ru.gardetra.sbis.design.custom_view_tools.utils.TextLayoutAutoTestsHelper
import ru.gardetra.sbis.design.custom_view_tools.utils.TextLayoutTouchManager
import ru.gardetra.sbis.design.navigation.view.model.NavigationItemLabel
import ru.gardetra.sbis.design.navigation.view.model.content.NavigationItemContent
import ru.gardetra.sbis.design.navigation.view.view.navmenu.view.CounterLayout
import ru.gardetra.sbis.design.navigation.view.view.navmenu.view.IconButtonLayout
import ru.gardetra.sbis.design.navigation.view.view.navmenu.view.ItemBaseLayout
import ru.gardetra.sbis.design.utils.ThemeContextBuilder

/**
 * Пункт навигационного меню.
 *
 */
internal class NavMenuItemView(
    context: Context,
    attrs: AttributeSet?,
    @AttrRes defStyleAttr: Int,
    @StyleRes defStyleRes: Int,
    private val controller: NavMenuItemViewController,
    private val style: NavViewSharedStyle,
) : ViewGroup(ThemeContextBuilder(context, attrs, defStyleAttr).build(), attrs, defStyleAttr, defStyleRes),
    NavViewItemViewApi {

    internal val counterLayout: CounterLayout = CounterLayout(getContext(), style)
    internal val itemBaseLayout: ItemBaseLayout = ItemBaseLayout(getContext(), style)
    internal val iconButtonLayout: IconButtonLayout = IconButtonLayout(getContext(), style)

    /**
     * Touches first go to this manager, which checks the expand-content icon and the side-button
     * icon; onTouchEvent falls back to the default handling only when the manager does not consume
     * the event.
     */
    private val touchManager: TextLayoutTouchManager = TextLayoutTouchManager(this, itemBaseLayout.expandContentIcon, iconButtonLayout.iconView)
    /**
     * A vertical marker selectionWidth wide at the left edge, inset by verticalMarkerMargin from
     * the top and bottom of the row, so it keeps clear of both row edges.
     */
    private val selectionBounds = RectF(0f, style.verticalMarkerMargin, style.selectionWidth, style.itemHeight - style.verticalMarkerMargin)

    /**
     * Рассчитанный отступ титульника с учетом размеров иконки.
     */
    private val titleOffset: Int
        get() = style.iconMarginStart + style.iconSize + style.iconMarginEnd

    /**
     * Скрывает контент элемента. (Контент расскрытого пункта).
     */
    fun hideContent() {
        // After removeAllViews, childCount is 0, so the next showContent inflates a fresh content
        // view rather than reusing the old one.
        if (childCount > 0) {
            removeAllViews()
        }
    }

    init {
        // Runs after the layout helpers above are created, so the controller can reach them as
        // soon as it is attached.
        controller.attach(this)
        TextLayoutAutoTestsHelper(this, iconButtonLayout.iconView, itemBaseLayout.titleView, counterLayout.counterLeftView, counterLayout.counterRightView)
        background = GradientDrawable().apply {
            setColor(style.backgroundColors)
        }
    }

    /**
     * The selection marker is drawn last, so it lies on top of the title, button and counters.
     */
    override fun onDraw(canvas: Canvas) {
        itemBaseLayout.draw(canvas)
        iconButtonLayout.draw(canvas)
        counterLayout.draw(canvas)
        if (isSelected) {
            canvas.drawRoundRect(selectionBounds, style.selectionWidth / 2f, style.selectionWidth / 2f, style.selectorPaint)
        }
    }

    /**
     * Space is split from right to left: the side button takes the full width, the counters end
     * where the button starts, and the title area ends where the counters start; e.g. width 300,
     * button 40, counter 30 gives counter right 260 and title right 230.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val rightMenuReservedSpace = iconButtonLayout.width
        if (rightMenuReservedSpace > 0) {
            // When a side button takes space, the counters no longer sit at the row edge.
            counterLayout.setInEdge(false)
        }
        iconButtonLayout.layout(0, 0, measuredWidth, style.itemHeight)
        counterLayout.layout(
            0,
            0,
            measuredWidth - rightMenuReservedSpace,
            style.itemHeight
        )
        itemBaseLayout.layout(
            0,
            0,
            measuredWidth - rightMenuReservedSpace - counterLayout.width,
            style.itemHeight
        )
        // The content child sits under the row, shifted by titleOffset so its left edge lines up
        // with the title text.
        if (childCount > 0 && controller.contentExpanded) {
            getChildAt(0).layout(
                titleOffset,
                style.itemHeight,
                measuredWidth,
                measuredHeight
            )
        }
        // Must come after itemBaseLayout.layout so titleView.right reflects the bounds set in this
        // pass.
        controller.publishRightAlignment(itemBaseLayout.titleView.right)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Children may be at most itemWidth minus the icon offset wide; e.g. itemWidth 280 with
        // icon margins 16 and 16 and icon size 24 gives 224.
        measureChildren(
            MeasureSpecUtils.makeAtMostSpec(style.itemWidth - titleOffset),
            MeasureSpecUtils.makeUnspecifiedSpec()
        )
        var measuredHeight = style.itemHeight
        // Collapsed content adds no height even if a child still exists, so the row stays at
        // itemHeight.
        if (childCount > 0 && controller.contentExpanded) {
            children.forEach { measuredHeight += it.measuredHeight }
        }
        setMeasuredDimension(
            MeasureSpecUtils.makeExactlySpec(style.itemWidth),
            MeasureSpecUtils.makeExactlySpec(measuredHeight)
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return touchManager.onTouch(this, event) ||
                super.onTouchEvent(event)
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        // The icon receives the selected flag as well, so its appearance can follow the row's
        // selection.
        itemBaseLayout.iconView.isSelected = selected
    }

    override fun setIconRes(@StringRes iconRes: Int) {
        controller.setIconRes(iconRes)
    }

    override fun setLabel(label: NavigationItemLabel?) {
        controller.setLabel(label)
    }

    override fun setRightAlignment(position: Int): Disposable? {
        return controller.setRightAlignment(position)
    }

    /**
     * Отображает контент для текущего элемента.
     */
    fun showContent(content: NavigationItemContent) {
        // At most one content child is ever added; a child that already exists is reused as it is
        // and only made visible again.
        if (childCount == 0) {
            val inflater = LayoutInflater.from(context)
            addView(content.createContentView(inflater, this))
        }
        getChildAt(0).visibility = View.VISIBLE
    }

    /**
     * This and the following properties keep no state in the view; the controller holds every
     * value.
     */
    override var contentExpanded: Boolean
        get() = controller.contentExpanded
        set(value) {
            controller.contentExpanded = value
        }

    override var counter: String
        get() = controller.counter
        set(value) {
            controller.counter = value
        }

    override var counterSecondary: String
        get() = controller.counterSecondary
        set(value) {
            controller.counterSecondary = value
        }

    override var iconButtonClickListener: (() -> Unit)?
        get() = controller.iconButtonClickListener
        set(value) {
            controller.iconButtonClickListener = value
        }

    override var buttonIconRes: Int
        get() = controller.buttonIconRes
        set(value) {
            controller.buttonIconRes = value
        }

    override var content: NavigationItemContent?
        get() = controller.content
        set(value) {
            controller.content = value
        }

    override var contentVisible: Boolean
        get() = controller.contentVisible
        set(value) {
            controller.contentVisible = value
        }

    override var expandIconButtonClickListener: (() -> Unit)?
        get() = controller.expandIconButtonClickListener
        set(value) {
            controller.expandIconButtonClickListener = value
        }

    override var ordinal: Int
        get() = controller.ordinal
        set(value) {
            controller.ordinal = value
        }
}
