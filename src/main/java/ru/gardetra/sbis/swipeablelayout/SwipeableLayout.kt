package ru.gardetra.sbis.swipeablelayout

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.swipeable_layout.R
import ru.gardetra.sbis.swipeablelayout.util.CancellableSwipeDismissalScheduler
import ru.gardetra.sbis.swipeablelayout.view.canvas.SwipeDismissMessageLayout
import ru.gardetra.sbis.swipeablelayout.view.edit_mode.createSwipeableLayoutContext
import kotlin.math.abs

/**
 * Строка списка, которая свайпом влево открывает меню [menu] под своим содержимым, а с обработчиком
 * [setCancellableDismissListener] удаляется свайпом дальше меню, если ни один пункт меню этого не запрещает
 * ([DefaultMenuItem.preventCancellableDismiss]): удаляемая строка показывает сообщение об удалении, нажатие на неё
 * в это время возвращает строку.
 *
 * Содержимое - единственный дочерний вью из разметки.
 */
class SwipeableLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** Слушатель смены состояния [state]. */
    fun interface StateChangeListener {
        fun onStateChanged(state: Int)
    }

    private val menuContainer = LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.END
        visibility = INVISIBLE
    }
    private val menuContext by lazy { context.createSwipeableLayoutContext() }
    private val dismissMessageLayout = SwipeDismissMessageLayout(menuContext).apply {
        changeTextVisibility(true)
        setBackgroundColor(ThemeUtil.getThemeColorInt(menuContext, R.attr.SwipeableLayout_menuDismissMessageBackground))
        // The message stands off the row's edge as the menu items' words do.
        setPadding(0, 0, resources.getDimensionPixelSize(R.dimen.swipeable_layout_menu_item_width) / 6, 0)
        visibility = GONE
    }
    private val dismissalScheduler by lazy { CancellableSwipeDismissalScheduler(this) }
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var content: View? = null
    private var downX = 0f
    private var downY = 0f
    private var startTranslation = 0f
    private var dragging = false
    private var dismissId: String? = null
    private var dismissListener: ((String?) -> Unit)? = null

    /** Текущее состояние: [MENU_OPENING], [MENU_OPEN], [DRAGGING], [CLOSED], [DISMISSING], [DISMISSED], [CLOSING]. */
    var state: Int = CLOSED
        private set(value) {
            if (field != value) {
                field = value
                menuContainer.visibility = if (value == CLOSED) INVISIBLE else VISIBLE
                dismissMessageLayout.visibility = if (value == DISMISSED) VISIBLE else GONE
                stateChangeListener?.onStateChanged(value)
            }
        }

    /** Слушатель смены состояния. */
    var stateChangeListener: StateChangeListener? = null

    /** Запрещён ли свайп. */
    @set:JvmName("updateDragLocked")
    var isDragLocked: Boolean = false

    /** Удалена ли строка свайпом. */
    val isDismissed: Boolean get() = state == DISMISSED

    /** Меню свайпа, null - без меню. */
    var menu: SwipeMenu<*>? = null
        @JvmName("updateMenu")
        set(value) {
            field = value
            buildMenu()
        }

    init {
        addView(menuContainer, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END))
        addView(dismissMessageLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        if (child !== menuContainer && child !== dismissMessageLayout) content = child
    }

    /** Java-форма [isDragLocked]. */
    fun setDragLocked(locked: Boolean) {
        isDragLocked = locked
    }

    /** Java-форма [menu]. */
    fun setMenu(menu: SwipeMenu<*>?) {
        this.menu = menu
    }

    /** Удаление строки свайпом: [listener] получит [id] удалённой строки, если за [DISMISS_DELAY] её не вернули нажатием. */
    fun setCancellableDismissListener(id: String?, listener: (String?) -> Unit) {
        dismissId = id
        dismissListener = listener
    }

    /** Открыть меню. */
    @JvmOverloads
    fun open(animated: Boolean = true) {
        if (menuContainer.childCount == 0) return
        state = MENU_OPENING
        moveContent(-menuWidth().toFloat(), animated) { state = MENU_OPEN }
    }

    /** Закрыть меню. */
    @JvmOverloads
    fun close(animated: Boolean = true) {
        if (state == CLOSED) return
        state = CLOSING
        moveContent(0f, animated) { state = CLOSED }
    }

    /** Снять все слушатели строки. */
    fun releaseListeners() {
        stateChangeListener = null
        dismissListener = null
        dismissId = null
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        if (isDismissed) return true
        if (isDragLocked) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> startDrag(event)
            MotionEvent.ACTION_MOVE -> {
                val dx = event.x - downX
                if (abs(dx) > touchSlop && abs(dx) > abs(event.y - downY)) {
                    dragging = true
                    parent?.requestDisallowInterceptTouchEvent(true)
                }
            }
        }
        return dragging
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (isDismissed) {
            // A tap on a row being dismissed cancels the dismissal and brings the row back.
            if (event.actionMasked == MotionEvent.ACTION_UP) {
                dismissalScheduler.cancelDismissalTimeout(dismissId)
                close()
            }
            return true
        }
        if (isDragLocked) return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> startDrag(event)
            MotionEvent.ACTION_MOVE -> {
                val dx = event.x - downX
                if (!dragging && abs(dx) > touchSlop) dragging = true
                if (dragging) {
                    state = DRAGGING
                    content?.translationX = (startTranslation + dx).coerceIn(-maxDrag(), 0f)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (dragging) settle()
                dragging = false
            }
        }
        return true
    }

    private fun startDrag(event: MotionEvent) {
        downX = event.x
        downY = event.y
        startTranslation = content?.translationX ?: 0f
        dragging = false
    }

    private fun settle() {
        val offset = -(content?.translationX ?: 0f)
        val menuWidth = menuWidth()
        when {
            isDismissible && offset > maxOf(menuWidth.toFloat(), width / 2f) -> dismiss()
            menuWidth > 0 && offset > menuWidth / 2f -> open()
            else -> {
                state = CLOSING
                moveContent(0f, true) { state = CLOSED }
            }
        }
    }

    private fun dismiss() {
        state = DISMISSING
        moveContent(-width.toFloat(), true) {
            state = DISMISSED
            dismissalScheduler.onItemSwiped(dismissId, DISMISS_DELAY, dismissListener)
        }
    }

    private fun moveContent(translation: Float, animated: Boolean, end: () -> Unit) {
        val view = content ?: return end()
        view.animate().cancel()
        if (animated && isAttachedToWindow) {
            view.animate().translationX(translation).setDuration(ANIMATION_DURATION).withEndAction(end).start()
        } else {
            view.translationX = translation
            end()
        }
    }

    private fun maxDrag(): Float =
        if (isDismissible) width.toFloat() else menuWidth().toFloat()

    private val isDismissible: Boolean
        get() = dismissListener != null && menu?.menuItems.orEmpty().none { (it as? DefaultMenuItem)?.preventCancellableDismiss == true }

    private fun menuWidth(): Int {
        if (menuContainer.measuredWidth == 0 && menuContainer.childCount > 0) {
            menuContainer.measure(
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(maxOf(height, 1), MeasureSpec.EXACTLY)
            )
        }
        return menuContainer.measuredWidth
    }

    private fun buildMenu() {
        menuContainer.removeAllViews()
        val swipeMenu = menu ?: return
        swipeMenu.menuItems.forEach { item ->
            @Suppress("UNCHECKED_CAST")
            val delegate = swipeMenu.swipeMenuItemBindingDelegate as ru.gardetra.sbis.swipeablelayout.util.SwipeMenuItemBindingDelegate<MenuItem>?
            // A binding delegate binds the default menu item layout, which carries its binding tag,
            // in the swipeable layout's theme (its item icons and colours).
            val itemView = if (delegate != null) {
                LayoutInflater.from(menuContext).inflate(DEFAULT_SWIPE_MENU_ITEM_LAYOUT, menuContainer, false)
            } else TextView(context).apply {
                gravity = Gravity.CENTER
                minWidth = resources.getDimensionPixelSize(R.dimen.swipeable_layout_menu_item_width)
                // Words of neighbouring items stand apart.
                setPadding(minWidth / 6, 0, minWidth / 6, 0)
                setTextColor(ContextCompat.getColor(context, R.color.swipeable_layout_item_text))
            }
            itemView.setOnClickListener {
                item.action()
                close()
            }
            if (delegate != null) {
                delegate.bind(itemView, item)
            } else if (item is DefaultMenuItem) {
                // Without a label or icon text the item shows its icon from the swipeable layout's theme, on the icon's colour.
                val icon = item.colorfulItemIcon
                (itemView as TextView).text = item.label ?: item.iconText
                    ?: icon?.let { TypedValue().takeIf { value -> menuContext.theme.resolveAttribute(it.iconAttr, value, true) }?.string }
                when {
                    item.backgroundColorResId != 0 -> itemView.setBackgroundResource(item.backgroundColorResId)
                    icon != null -> itemView.setBackgroundColor(ThemeUtil.getThemeColorInt(menuContext, icon.colorAttr))
                    else -> itemView.setBackgroundResource(R.color.swipeable_layout_item_background_blue)
                }
            }
            // The inflated item keeps its layout's width.
            menuContainer.addView(itemView, itemView.layoutParams ?: LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
        }
        bringContentToFront()
    }

    // The menu shows only where the content has moved off it, so a dragged row's text is not drawn over the menu.
    override fun drawChild(canvas: Canvas, child: View, drawingTime: Long): Boolean {
        val front = content
        if (child !== menuContainer || front == null) return super.drawChild(canvas, child, drawingTime)
        val saved = canvas.save()
        canvas.clipRect(front.right + front.translationX, 0f, width.toFloat(), height.toFloat())
        return super.drawChild(canvas, child, drawingTime).also { canvas.restoreToCount(saved) }
    }

    private fun bringContentToFront() {
        content?.bringToFront()
    }

    companion object {
        /** Меню открывается. */
        const val MENU_OPENING = 0
        /** Меню открыто. */
        const val MENU_OPEN = 1
        /** Строку тянут пальцем. */
        const val DRAGGING = 2
        /** Меню закрыто. */
        const val CLOSED = 3
        /** Строка удаляется свайпом. */
        const val DISMISSING = 4
        /** Строка удалена свайпом. */
        const val DISMISSED = 5
        /** Меню закрывается. */
        const val CLOSING = 6

        private const val ANIMATION_DURATION = 200L
        /** Сколько мс удаляемая строка показывает сообщение об удалении, прежде чем обработчик получит её id. */
        const val DISMISS_DELAY = 3000L
    }
}

/** Открыто или открывается ли меню в этом состоянии [SwipeableLayout]. */
val Int.isMenuOpeningOrOpen: Boolean
    get() = this == SwipeableLayout.MENU_OPENING || this == SwipeableLayout.MENU_OPEN
