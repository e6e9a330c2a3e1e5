/*
 * Keeps a button's model, size and alignment, and turns the model into an icon drawer and a title
 * drawer sized for the current size. Changing size or model calls rebuild, which does nothing
 * until the controller is bound to a view. attach binds first, reads the XML attributes through
 * the setters and then rebuilds unconditionally. Drawers are tinted with contentColor in
 * updateColors after each rebuild, and subclasses decide the icon and title sizes for each size
 * value.
 */
package ru.gardetra.sbis.design.buttons.icon_text.api

import android.util.AttributeSet
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import ru.gardetra.sbis.design.buttons.R
import ru.gardetra.sbis.design.buttons.base.api.AbstractButtonApi
import ru.gardetra.sbis.design.buttons.base.api.AbstractSbisButtonController
import ru.gardetra.sbis.design.buttons.base.models.align.SbisButtonAlign
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonIconSize
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState
import ru.gardetra.sbis.design.buttons.base.models.title.SbisButtonTitle
import ru.gardetra.sbis.design.buttons.base.utils.drawers.ButtonComponentDrawer
import ru.gardetra.sbis.design.buttons.base.utils.drawers.ButtonTextComponentDrawer
import ru.gardetra.sbis.design.buttons.base.utils.drawers.TextDrawer
import ru.gardetra.sbis.design.buttons.base.utils.drawers.createIconDrawer
import ru.gardetra.sbis.design.buttons.base.utils.style.loadEnum
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonModel
import ru.gardetra.sbis.design.utils.theme.InlineHeight
import ru.gardetra.sbis.design.utils.theme.InlineHeightModel
import ru.gardetra.sbis.design.utils.theme.InnerOffsetSize

/** API кнопки с иконкой и заголовком: выравнивание и модель. */
interface SbisButtonIconAndTextApi<SIZE : InlineHeightModel> : AbstractButtonApi<SIZE> {
    var align: SbisButtonAlign
    var model: SbisButtonModel
}

/**
 * Контроллер кнопки с иконкой и заголовком: строит их рисователи по модели и красит по стилю.
 *
 * @param sizes размеры кнопки; по [InlineHeight] выбирается ближайший не меньший
 */
abstract class SbisIconAndTextButtonController<SIZE : InlineHeightModel>(
    defaultSize: SIZE,
    private val sizes: Array<SIZE>
) : AbstractSbisButtonController<SIZE>() {

    /**
     * Null when the model has no drawable icon; it is replaced on every rebuild and can be set
     * only from inside the controller.
     */
    internal var iconDrawer: ButtonComponentDrawer? = null
        private set
    /**
     * Null when the title is missing or its text is null or empty.
     */
    internal var titleDrawer: ButtonTextComponentDrawer? = null
        private set

    /** Текст для служб спец. возможностей: заголовок кнопки. */
    internal val accessibilityText: String get() = model.title?.text?.toString().orEmpty()

    /** Измерялась ли уже кнопка. */
    internal var isMeasured = false

    /** Боковой отступ содержимого. */
    internal open val placement: InnerOffsetSize = InnerOffsetSize.S

    /**
     * Equal values are ignored, so the same size does not trigger a rebuild.
     */
    override var size: SIZE = defaultSize
        set(value) {
            if (field == value) return
            field = value
            rebuild()
        }

    /** Текущий размер по высоте. */
    internal val inlineHeight: SIZE get() = size

    /**
     * Alignment only changes where the parts are drawn, so the drawers are kept and the view is
     * only invalidated.
     */
    var align: SbisButtonAlign = SbisButtonAlign.CENTER_HORIZONTAL
        set(value) {
            if (field == value) return
            field = value
            if (isBound) view.invalidate()
        }

    /**
     * The model's style is copied into style before rebuild, so the rebuilt drawers are tinted for
     * the new style; an equal data-class value skips both steps.
     */
    var model: SbisButtonModel = SbisButtonModel()
        set(value) {
            if (field == value) return
            field = value
            style = value.style
            rebuild()
        }

    /** Размер иконки для размера кнопки [size]. */
    protected abstract fun iconSize(size: SIZE): SbisButtonIconSize

    /** Размер текста заголовка для размера кнопки [size] в пикселях. */
    protected abstract fun titleSize(size: SIZE): Int

    /** Подбирает размер кнопки под высоту [height]. */
    fun setInlineHeight(height: InlineHeight) {
        // The first entry that is at least as tall as height is chosen, so sizes is expected in
        // ascending height order; when no entry is tall enough, the tallest, last entry is used.
        size = sizes.firstOrNull { it.inlineSize >= height } ?: sizes.last()
    }

    /** Привязывает контроллер к [button] и читает атрибуты кнопки. */
    open fun attach(button: View, attrs: AttributeSet?, @AttrRes defStyleAttr: Int, @StyleRes defStyleRes: Int) {
        // Binding comes first, so the setters below already see isBound and rebuild or invalidate
        // the view.
        bind(button)
        val array = button.context.obtainStyledAttributes(attrs, R.styleable.SbisButton, defStyleAttr, defStyleRes)
        try {
            // The attribute is an index into sizes, for example 2 selects L among the link sizes;
            // when it is absent the current size's index is the default, and an out-of-range index
            // keeps the current size.
            size = sizes.getOrNull(array.getInt(R.styleable.SbisButton_SbisButton_size, sizes.indexOf(size))) ?: size
            // The align attribute is read as an ordinal of SbisButtonAlign; when it is absent or
            // out of range, the current alignment stays.
            align = array.loadEnum(R.styleable.SbisButton_SbisButton_align, align, *SbisButtonAlign.values())
            val title = array.getText(R.styleable.SbisButton_SbisButton_title)
            val icon = array.getText(R.styleable.SbisButton_SbisButton_icon)
            // XML title and icon replace the model's fields only when present, and the icon text
            // is wrapped as a text glyph icon.
            model = model.copy(
                title = title?.let { SbisButtonTitle(it) } ?: model.title,
                icon = icon?.let { SbisButtonTextIcon(it) } ?: model.icon
            )
        } finally {
            // Done in finally so the TypedArray is returned even if reading an attribute throws.
            array.recycle()
        }
        // Needed because the setters skip equal values: without this call, a button whose
        // attributes match the defaults would never get its drawers or minimum height.
        rebuild()
    }

    /**
     * setTint is evaluated before the || operator, so both drawers are tinted even after one has
     * already reported a change.
     */
    override fun updateColors(): Boolean {
        var changed = false
        iconDrawer?.let { changed = it.setTint(contentColor) || changed }
        titleDrawer?.let { changed = it.setTint(contentColor) || changed }
        return changed
    }

    /**
     * Only the icon drawer is told about the new state; the title drawer is not.
     */
    override fun onStateChanged(state: SbisButtonState) {
        iconDrawer?.changeState(state)
        super.onStateChanged(state)
    }

    /** Перестраивает части кнопки по модели и размеру. */
    protected open fun rebuild() {
        // Without a bound view there is no context, so the drawers are built later by attach.
        if (!isBound) return
        val context = view.context
        iconDrawer = createIconDrawer(context, model.icon, iconSize(size))
        titleDrawer = model.title?.text?.takeIf { it.isNotEmpty() }?.let { TextDrawer(it, titleSize(size)) }
        // The minimum height follows the inline height of the current size, converted to pixels.
        view.minimumHeight = size.inlineSize.getDimenPx(context)
        // Freshly created drawers carry no color yet, so they are tinted before the relayout and
        // redraw.
        updateColors()
        view.requestLayout()
        view.invalidate()
    }
}
