/*
 * Holds the button list and content alignment for a floating button panel, and hands view offset
 * handling to the wrapped offset behavior. attach must run before align is changed, because the
 * align setter calls requestLayout on the lateinit panel.
 */
package ru.gardetra.sbis.design.buttons.api

import android.util.AttributeSet
import android.view.View
import ru.gardetra.sbis.design.buttons.R
import ru.gardetra.sbis.design.buttons.base.AbstractSbisButton
import ru.gardetra.sbis.design.buttons.base.models.align.SbisButtonAlign
import ru.gardetra.sbis.design.buttons.base.models.offset.SbisViewOffsetBehavior
import ru.gardetra.sbis.design.buttons.base.models.offset.SbisViewOffsetBehaviorImpl
import ru.gardetra.sbis.design.buttons.base.utils.style.loadEnum

/**
 * Контроллер [SbisFloatingButtonPanel].
 *
 * @property viewOffsetBehavior Поведение смещения при использовании view внутри CoordinatorLayout
 */
class SbisFloatingButtonPanelController(
    private val viewOffsetBehavior: SbisViewOffsetBehaviorImpl = SbisViewOffsetBehaviorImpl()
) : SbisFloatingButtonPanelApi, SbisViewOffsetBehavior by viewOffsetBehavior {

    private lateinit var panel: View

    override var buttons: List<AbstractSbisButton<*, *>> = emptyList()

    override var align: SbisButtonAlign = SbisButtonAlign.RIGHT
        set(value) {
            // Relayout is requested only on a real change, so assigning the same alignment costs
            // nothing.
            if (field != value) {
                field = value
                panel.requestLayout()
            }
        }

    fun attach(panel: View, set: AttributeSet?) {
        // The panel is stored before attributes are read, because assigning align below may call
        // requestLayout on it.
        this.panel = panel

        panel.context.obtainStyledAttributes(
            set,
            R.styleable.SbisFloatingButtonPanel,
            0, 0
        ).run {
            R.styleable.SbisFloatingButtonPanel_SbisFloatingButtonPanel_content_align.also {
                // The current value (RIGHT at this point) and every SbisButtonAlign constant are
                // passed to loadEnum.
                align = loadEnum(it, align, *SbisButtonAlign.values())
            }
            // The TypedArray is released here and must not be read after this call.
            recycle()
        }
        // The offset behavior is bound to the panel only after its attributes are applied.
        viewOffsetBehavior.initSbisView(panel)
    }
}
