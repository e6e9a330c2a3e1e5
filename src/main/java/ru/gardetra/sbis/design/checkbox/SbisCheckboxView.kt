/*
 * A custom Android View draws a square checkbox graphic next to an optional title or icon drawer,
 * and a click toggles it. Every public checkbox property passes through to an
 * SbisCheckboxController that is attached in init and supplies the drawables, content drawers and
 * accessibility text. onMeasure computes contentWidth from the checkbox size, spacing and drawer
 * widths. drawContent reads that width back to place right-hand content. A private checked flag
 * feeds onCreateDrawableState, and setChecked keeps it in step with controller.value.
 */
package ru.gardetra.sbis.design.checkbox

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import androidx.annotation.AttrRes
import androidx.annotation.Dimension
import androidx.annotation.StyleRes
import androidx.core.graphics.withTranslation
import ru.gardetra.sbis.design.checkbox.drawers.CheckboxContentDrawer
import ru.gardetra.sbis.design.checkbox.models.SbisCheckboxContent
import ru.gardetra.sbis.design.checkbox.models.SbisCheckboxContentPosition
import ru.gardetra.sbis.design.checkbox.models.SbisCheckboxMode
import ru.gardetra.sbis.design.checkbox.models.SbisCheckboxSize
import ru.gardetra.sbis.design.checkbox.models.SbisCheckboxValue
import ru.gardetra.sbis.design.utils.getDimenPx
import kotlin.math.roundToInt

/**
 * View-компонент чекбокса.
 */
class SbisCheckboxView internal constructor(
    context: Context,
    attrs: AttributeSet?,
    @AttrRes defStyleAttr: Int,
    @StyleRes defStyleRes: Int,
    controller: SbisCheckboxController
) : View(context, attrs, defStyleAttr, defStyleRes), SbisCheckboxAPI {

    /**
     * Shared by every accessor and drawing step; the view keeps no own copy of mode, value, size,
     * position, content or presetValue.
     */
    private val controller: SbisCheckboxController = controller

    private companion object {

        /**
         * Массив состояния помеченного чекбокса.
         */
        val CHECKED_STATE = intArrayOf(android.R.attr.state_checked)
    }

    /**
     * Графика для чекбокса.
     */
    private var buttonDrawable: Drawable? = null

    /**
     * Интерфейс для чекбокса из пресетов.
     */
    private var presetDrawable: Drawable? = null

    /**
     * The property setters store on the controller and do nothing else in this class.
     */
    override var mode: SbisCheckboxMode
        get() = controller.mode
        set(value) {
            controller.mode = value
        }

    override var value: SbisCheckboxValue
        get() = controller.value
        set(value) {
            controller.value = value
        }

    override var size: SbisCheckboxSize
        get() = controller.size
        set(value) {
            controller.size = value
        }

    override var position: SbisCheckboxContentPosition
        get() = controller.position
        set(value) {
            controller.position = value
        }

    override var content: SbisCheckboxContent
        get() = controller.content
        set(value) {
            controller.content = value
        }

    override var presetValue: SbisCheckboxValue?
        get() = controller.presetValue
        set(value) {
            controller.presetValue = value
        }

    /**
     * Переключено ли состояние чекбокса.
     */
    private var checked: Boolean = false

    /**
     * Внутренний отступ между иконкой/текстом и чекбоксом.
     */
    private val innerSpacing by lazy {
        // Lazy, so the theme attribute is resolved on first use in onMeasure or drawContent rather
        // than during construction.
        context.getDimenPx(ru.gardetra.sbis.design.R.attr.offset_s)
    }

    /**
     * Размер рисованного контента, если заголовок не установлен - размер чекбокса.
     */
    @Dimension
    var contentWidth: Float = 0f

    init {
        // Attach runs before checkboxImage is read so that the controller already has this view
        // and the styled attributes.
        controller.attach(this, attrs, defStyleAttr, defStyleRes)
        // Without this a plain View would not route taps to performClick.
        isClickable = true
        // задаем базовую графику чекбокса
        setButtonDrawable(controller.checkboxImage)
    }

    /**
     * Generates the one- to four-argument constructors used by XML inflation and Java callers;
     * each creates a new controller.
     */
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        @AttrRes defStyleAttr: Int = R.attr.sbisCheckboxDefaultsTheme,
        @StyleRes defStyleRes: Int = R.style.SbisCheckboxDefaultsTheme
    ) : this(context, attrs, defStyleAttr, defStyleRes, SbisCheckboxController())

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is reserved because mergeDrawableStates writes into free space in the
        // returned array.
        val states = super.onCreateDrawableState(extraSpace + 1)
        if (checked) {
            mergeDrawableStates(states, CHECKED_STATE)
        }
        return states
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // A preset image wins over the button image; presetDrawable is null while disabled, so the
        // button image shows then.
        val drawable = presetDrawable ?: buttonDrawable
        val checkboxSizeDimen = size.getCheckboxSizeDimen(context)
        drawable?.setBounds(0, 0, checkboxSizeDimen, checkboxSizeDimen)
        // When both exist the title drawer is used and the icon drawer is not drawn here.
        val content = controller.titleDrawer ?: controller.iconDrawer
        drawContent(canvas, drawable, content, position)
    }

    /**
     * Отрисовка контента.
     *
     * @param canvas Холст для отрисовки Drawable.
     * @param drawable graphics для чекбокса.
     * @param drawer контент чекбокса.
     * @param position позиция контента относительно чекбокса.
     */
    fun drawContent(
        canvas: Canvas,
        drawable: Drawable?,
        drawer: CheckboxContentDrawer?,
        position: SbisCheckboxContentPosition
    ) {
        // onMeasure sets the measured height to the checkbox size, so the inset is normally 0;
        // with height 24 and a drawer 16 high the content top is 4.
        val boundsHeight = measuredHeight
        val checkboxInset = (boundsHeight - size.getCheckboxSizeDimen(context)) / 2f
        // центрируем контент по вертикали через top
        val contentVerticalCenter = (boundsHeight - (drawer?.height ?: 0f)) / 2f
        var contentLeft = 0f
        // LEFT moves the checkbox right by drawer width plus spacing, e.g. 40 + 8 = 48. RIGHT
        // keeps it at 0 and right-aligns content: contentWidth 72 minus width 40 gives 32. Other
        // positions leave both at 0.
        val checkboxLeft: Float = when (position) {
            SbisCheckboxContentPosition.LEFT -> drawer?.let { it.width + innerSpacing } ?: 0f
            SbisCheckboxContentPosition.RIGHT -> {
                contentLeft = contentWidth - (drawer?.width ?: 0f)
                0f
            }
            else -> 0f
        }

        // отрисовка контента
        canvas.withTranslation(contentLeft, contentVerticalCenter) {
            drawer?.draw(canvas)
        }

        // отрисовка чекбокса
        canvas.withTranslation(checkboxLeft, checkboxInset) {
            drawable?.draw(canvas)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Both measure specs are ignored: height is always the checkbox size, and width is 24 + 8
        // + 40 = 72 for a 24 checkbox, spacing 8 and a 40-wide title.
        val checkboxSize = size.getCheckboxSizeDimen(context)
        contentWidth = checkboxSize.toFloat()
        if (controller.titleDrawer != null || controller.iconDrawer != null) {
            contentWidth += (innerSpacing + (controller.titleDrawer?.width ?: 0f)
                    + (controller.iconDrawer?.width ?: 0f))
        }

        setMeasuredDimension(contentWidth.roundToInt().coerceAtLeast(suggestedMinimumWidth), checkboxSize)
    }

    override fun performClick(): Boolean {
        // From UNDEFINED a click always lands on unchecked; otherwise it flips the local checked
        // flag.
        if (value == SbisCheckboxValue.UNDEFINED) {
            setChecked(false)
        } else {
            setChecked(!checked)
        }
        // Called after the state change, so click listeners see the new value.
        return super.performClick()
    }

    /**
     * Извлечь состояние из флага чекбокса.
     */
    private fun Boolean.toCheckboxValue(): SbisCheckboxValue {
        return if (this) SbisCheckboxValue.CHECKED else SbisCheckboxValue.UNCHECKED
    }

    /**
     * Определение состояния выключенного состояния.
     *
     * @return true, если чекбокс отключен и не отмечен.
     */
    internal fun disabledAndUnchecked(): Boolean = !isEnabled && value == SbisCheckboxValue.UNCHECKED

    override fun drawableStateChanged() {
        super.drawableStateChanged()

        // Only the button drawable receives state updates; invalidate runs only when setState
        // reports a visible change.
        buttonDrawable?.apply {
            if (isStateful && setState(drawableState)) {
                invalidate()
            }
        }
    }

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(info)
        // Replaces whatever text the superclass set with the controller's accessibility text.
        info.text = controller.accessibilityText
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Re-evaluated on each enable change because presetDrawable depends on isEnabled.
        refreshPresetDrawable()
        controller.setContentColor()
        controller.refreshUndefinedDrawable()
    }

    /**
     * Обновить изображение предустановленных чекбоксов.
     */
    internal fun refreshPresetDrawable() {
        presetDrawable = if (isEnabled) controller.getPresetCheckboxImage() else null
    }

    /**
     * Установка Drawable в качестве кнопки.
     */
    internal fun setButtonDrawable(drawable: Drawable?) {
        // сравниваем по constantState, а не по ссылке
        val state: Drawable.ConstantState? = drawable?.constantState
        // Drawables sharing a ConstantState, such as two loaded from the same resource, count as
        // equal and return early; two nulls also match.
        if (buttonDrawable?.constantState == state) {
            return
        }

        buttonDrawable = drawable
        drawable?.apply {
            if (isStateful) {
                // A new stateful drawable is synced at once with the current state, including
                // checked.
                setState(drawableState)
            }
        }
    }

    /**
     * Проставить чекбоксу значение [value] на основе состояния [isChecked].
     */
    fun setChecked(isChecked: Boolean) {
        // Set first so that onCreateDrawableState sees the new flag during any refresh.
        checked = isChecked
        if (controller.value != isChecked.toCheckboxValue()) {
            controller.value = isChecked.toCheckboxValue()
        } else {
            // When the value already matches, nothing is written to the controller, so the preset
            // image and the drawable state are refreshed here directly.
            refreshPresetDrawable()
            refreshDrawableState()
        }
    }
}
