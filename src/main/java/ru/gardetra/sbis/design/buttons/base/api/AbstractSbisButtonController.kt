package ru.gardetra.sbis.design.buttons.base.api

import android.view.View
import androidx.annotation.ColorInt
import ru.gardetra.sbis.design.buttons.base.models.offset.SbisViewOffsetBehavior
import ru.gardetra.sbis.design.buttons.base.models.offset.SbisViewOffsetBehaviorImpl
import ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonStyle
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.design.utils.theme.InlineHeightModel
import ru.gardetra.sbis.design.R as RDesign

/**
 * Основа контроллеров кнопок: состояние, стиль, цвета по ним и поведение в CoordinatorLayout.
 */
abstract class AbstractSbisButtonController<SIZE : InlineHeightModel>(
    private val offsetBehavior: SbisViewOffsetBehaviorImpl = SbisViewOffsetBehaviorImpl()
) : AbstractButtonApi<SIZE>, SbisViewOffsetBehavior by offsetBehavior {

    /** Кнопка контроллера; задаётся в [bind]. */
    protected lateinit var view: View
        private set

    protected val isBound: Boolean get() = this::view.isInitialized

    override var state: SbisButtonState = SbisButtonState.ENABLED
        set(value) {
            if (field == value) return
            field = value
            onStateChanged(value)
            if (isBound) {
                // Кнопка не в состоянии ENABLED не нажимается.
                if (view.isEnabled != (value == SbisButtonState.ENABLED)) view.isEnabled = value == SbisButtonState.ENABLED
                view.invalidate()
            }
        }

    override var style: SbisButtonStyle = SbisButtonStyle.DEFAULT
        set(value) {
            if (field == value) return
            field = value
            if (isBound && updateColors()) view.invalidate()
        }

    /** Цвет фона по стилю и состоянию. */
    @get:ColorInt
    protected val backgroundColor: Int
        get() = ThemeUtil.getThemeColorInt(
            view.context,
            if (state == SbisButtonState.ENABLED) style.backgroundColor else RDesign.attr.readonlyBackgroundColor
        )

    /** Цвет содержимого по стилю и состоянию. */
    @get:ColorInt
    protected val contentColor: Int
        get() = ThemeUtil.getThemeColorInt(
            view.context,
            if (state == SbisButtonState.ENABLED) style.contentColor else RDesign.attr.readonlyTextColor
        )

    protected fun bind(view: View) {
        this.view = view
        offsetBehavior.initSbisView(view)
    }

    /** Смена состояния: частям кнопки. */
    protected open fun onStateChanged(state: SbisButtonState) {
        updateColors()
    }

    /** Перекрашивает части кнопки; @return true, если что-то изменилось. */
    protected abstract fun updateColors(): Boolean

    /**
     * Состояние view (drawable state) обновилось.
     *
     * @return true, если кнопку нужно перерисовать
     */
    fun onViewStateUpdated(): Boolean = isBound && updateColors()
}
