/*
 * Base View for buttons that keeps size, state and style in its controller and redraws when the
 * controller reports a state change. It also gives CoordinatorLayout the controller's behavior and
 * lets the controller veto vertical offsets. The enabled flag maps to ENABLED or DISABLED, unless
 * a forced state is set for the length of one call.
 */
package ru.gardetra.sbis.design.buttons.base

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import ru.gardetra.sbis.design.buttons.base.api.AbstractButtonApi
import ru.gardetra.sbis.design.buttons.base.api.AbstractSbisButtonController
import ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonStyle
import ru.gardetra.sbis.design.utils.theme.InlineHeightCompatibleView
import ru.gardetra.sbis.design.utils.theme.InlineHeightModel

/**
 * Базовый класс для кнопок.
 *
 * @property controller Контроллер для кнопки.
 */
abstract class AbstractSbisButton<SIZE : InlineHeightModel, VIEW_CONTROLLER : AbstractSbisButtonController<SIZE>>(
    context: Context,
    set: AttributeSet?,
    @AttrRes defStyleAttr: Int,
    @StyleRes defStyleRes: Int,
    val controller: VIEW_CONTROLLER
) : View(context, set, defStyleAttr, defStyleRes), AbstractButtonApi<SIZE>, InlineHeightCompatibleView<SIZE>, CoordinatorLayout.AttachedBehavior {

    // Состояние, которое применяется вместо вычисляемого по enabled
    private var forcedState: SbisButtonState? = null

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        // Redraw happens only when the controller reports that the new drawable state changed
        // something.
        if (controller.onViewStateUpdated()) {
            invalidate()
        }
    }

    /**
     * CoordinatorLayout reads this behavior for the button without any layout params setup.
     */
    override fun getBehavior(): CoordinatorLayout.Behavior<*> {
        return controller.sbisViewBehavior
    }

    override fun setEnabled(enabled: Boolean) {
        // The controller's state is set before the View's enabled flag, so the refresh below
        // already sees it. For example, setEnabled(true) with no forced state gives ENABLED.
        controller.state = forcedState ?: if (enabled) SbisButtonState.ENABLED else SbisButtonState.DISABLED
        super.setEnabled(enabled)
        // This leads to drawableStateChanged, which lets the controller react and redraw.
        refreshDrawableState()
    }

    /**
     * Перевести кнопку в режим загрузки даных.
     */
    internal fun setInProgress() {
        // While forcedState is set, the disabled button shows IN_PROGRESS instead of DISABLED.
        // Clearing it afterwards means later setEnabled calls map normally again.
        forcedState = SbisButtonState.IN_PROGRESS
        setEnabled(false)
        forcedState = null
    }

    override fun offsetTopAndBottom(offset: Int) {
        // The offset is skipped entirely when the controller reports it cannot be applied.
        if (controller.checkOffsetTopAndBottomInability(offset)) return
        super.offsetTopAndBottom(offset)
    }

    //region [AbstractButtonApi] methods
    override var size: SIZE by controller::size
    /**
     * Reads and writes go straight to the controller's property, with no copy kept in the view.
     */
    override var state: SbisButtonState by controller::state
    override var style: SbisButtonStyle by controller::style
    //endregion
}
