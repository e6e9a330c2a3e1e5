/*
 * Draws a round button from a circle background, an icon and a progress indicator, all sized from
 * the current size. attach must run first: it sets the button and creates the lateinit progress
 * drawer, which applySize and updateColors use. In the IN_PROGRESS state the progress drawer is
 * made visible and activeIconDrawer hides the icon. applySize rebuilds the background and the icon
 * on each size change and recolors them.
 */
package ru.gardetra.sbis.design.buttons.round.api

import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import ru.gardetra.sbis.design.buttons.R
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.buttons.base.api.AbstractSbisButtonController
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonIcon
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState
import ru.gardetra.sbis.design.buttons.base.utils.drawers.BackgroundDrawer
import ru.gardetra.sbis.design.buttons.base.utils.drawers.ButtonComponentDrawer
import ru.gardetra.sbis.design.buttons.base.utils.drawers.NoComponentDrawer
import ru.gardetra.sbis.design.buttons.base.utils.drawers.ProgressDrawer
import ru.gardetra.sbis.design.buttons.base.utils.drawers.createIconDrawer
import ru.gardetra.sbis.design.buttons.base.utils.style.loadEnum
import ru.gardetra.sbis.design.buttons.round.model.SbisRoundButtonSize

/**
 * Контроллер круглой кнопки: фон-круг, иконка по центру, индикатор загрузки в состоянии IN_PROGRESS.
 */
class SbisRoundButtonController : AbstractSbisButtonController<SbisRoundButtonSize>(), SbisRoundButtonApi {

    /**
     * Set in attach; applySize and the icon setter read its context.
     */
    private lateinit var button: SbisRoundButton

    /** Иконка. */
    internal var iconDrawer: ButtonComponentDrawer? = null
        private set

    /** Фон текущего размера. */
    internal var activeBackgroundDrawer: ButtonComponentDrawer = NoComponentDrawer
        /**
         * Stays the empty drawer until the first applySize creates a background.
         */
        private set

    /** Индикатор загрузки. */
    internal lateinit var progressDrawer: ProgressDrawer
        /**
         * Created in attach before any size is applied, because applySize, onStateChanged and
         * updateColors all use it.
         */
        private set

    /** Иконка, если она сейчас видна, иначе пустая часть. */
    internal val activeIconDrawer: ButtonComponentDrawer
        get() = iconDrawer?.takeIf { state != SbisButtonState.IN_PROGRESS } ?: NoComponentDrawer

    /**
     * Before binding, the value is only stored; attach applies it later through applySize.
     */
    override var size: SbisRoundButtonSize = SbisRoundButtonSize.M
        set(value) {
            if (field == value) return
            field = value
            if (isBound) applySize()
        }

    /**
     * Only the icon drawer is rebuilt and recolored, at the current size's icon size; the button's
     * dimensions do not change, so no relayout is requested.
     */
    override var icon: SbisButtonIcon? = null
        set(value) {
            if (field == value) return
            field = value
            if (isBound) {
                iconDrawer = createIconDrawer(button.context, value, size.iconSize)
                updateColors()
                button.invalidate()
            }
        }

    /** Привязывает контроллер к [button] и читает атрибуты кнопки. */
    fun attach(button: SbisRoundButton, attrs: AttributeSet?, @AttrRes defStyleAttr: Int, @StyleRes defStyleRes: Int) {
        // The button, the binding and the progress drawer must exist before attributes are read,
        // because the setters below call applySize once bound.
        this.button = button
        bind(button)
        progressDrawer = ProgressDrawer(button)
        val array = button.context.obtainStyledAttributes(attrs, R.styleable.SbisButton, defStyleAttr, defStyleRes)
        try {
            // The size attribute is an ordinal of SbisRoundButtonSize; when it is absent or out of
            // range, the current size stays.
            size = array.loadEnum(R.styleable.SbisButton_SbisButton_size, size, *SbisRoundButtonSize.values())
            // The XML icon replaces the current icon only when the attribute is present.
            array.getText(R.styleable.SbisButton_SbisButton_icon)?.let { icon = SbisButtonTextIcon(it) }
        } finally {
            array.recycle()
        }
        iconDrawer = createIconDrawer(button.context, icon, size.iconSize)
        // Runs unconditionally, so the background, minimum size and colors exist even when the
        // size attribute equals the default and the setter skipped its work.
        applySize()
    }

    override fun onStateChanged(state: SbisButtonState) {
        // The guard keeps the lateinit progress drawer from being read before attach.
        if (isBound) progressDrawer.isVisible = state == SbisButtonState.IN_PROGRESS
        super.onStateChanged(state)
    }

    /**
     * The background takes backgroundColor, while the icon and progress take contentColor; each
     * setTint runs before || so none is skipped.
     */
    override fun updateColors(): Boolean {
        var changed = activeBackgroundDrawer.setTint(backgroundColor)
        iconDrawer?.let { changed = it.setTint(contentColor) || changed }
        changed = progressDrawer.setTint(contentColor) || changed
        return changed
    }

    private fun applySize() {
        // For example, a side of 40 px gives a 40 by 40 background with radius 20, which is a full
        // circle.
        val side = size.inlineSize.getDimenPx(button.context)
        activeBackgroundDrawer = BackgroundDrawer(side.toFloat(), side.toFloat(), side / 2f)
        progressDrawer.setSize(size)
        // The icon drawer is recreated because the icon size depends on the button size.
        iconDrawer = createIconDrawer(button.context, icon, size.iconSize)
        button.minimumWidth = side
        button.minimumHeight = side
        // The new background drawer starts with a default paint color, so it is tinted here; the
        // new minimum size needs a relayout.
        updateColors()
        button.requestLayout()
    }
}
