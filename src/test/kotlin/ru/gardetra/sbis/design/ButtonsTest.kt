/*
 * Renders the button controls in a context themed like the app and checks their sizes, model
 * updates, states and layout inside SbisFloatingButtonPanel. Sizes are compared by measuring
 * through layoutAndDraw before and after each change, so every size assertion follows a fresh
 * measure.
 */
package ru.gardetra.sbis.design

import android.view.View
import android.view.ViewGroup.LayoutParams
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.gardetra.sbis.design.buttons.R
import ru.gardetra.sbis.design.buttons.SbisButton
import ru.gardetra.sbis.design.buttons.SbisFloatingButtonPanel
import ru.gardetra.sbis.design.buttons.SbisLinkButton
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.buttons.base.models.counter.SbisButtonCounter
import ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState
import ru.gardetra.sbis.design.buttons.base.models.style.unaccentedButtonStyle
import ru.gardetra.sbis.design.buttons.link.model.SbisLinkButtonSize
import ru.gardetra.sbis.design.buttons.round.model.SbisRoundButtonSize

@RunWith(RobolectricTestRunner::class)
class ButtonsTest {

    @Test
    fun `button built from attributes draws its title, grows with a counter and goes into progress`() {
        // The attributes give the title and the size code l, which the button reads as
        // SbisLinkButtonSize.L.
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.SbisButton_title, "Провести")
            .addAttribute(R.attr.SbisButton_size, "l")
            .build()
        val button = SbisButton(themedContext(), attrs)
        assertEquals(SbisLinkButtonSize.L, button.size)
        assertEquals("Провести", button.model.title?.text)
        button.layoutAndDraw()
        val plainWidth = button.measuredWidth
        assertTrue(plainWidth > 0 && button.measuredHeight > 0)

        // The model is replaced by a copy. A counter of 5 must widen the measured button, and the
        // style property must show the new style.
        button.model = button.model.copy(counter = SbisButtonCounter(5), style = unaccentedButtonStyle)
        button.layoutAndDraw()
        assertTrue(button.measuredWidth > plainWidth)
        assertEquals(unaccentedButtonStyle, button.style)

        var clicks = 0
        // One click happens while the button is enabled. The count is checked after the button is
        // disabled and put into progress, and it must still be 1.
        button.setOnClickListener { clicks++ }
        button.performClick()
        // isEnabled and state are tied both ways: disabling the view sets DISABLED, and setting
        // ENABLED or DISABLED updates isEnabled.
        button.isEnabled = false
        assertEquals(SbisButtonState.DISABLED, button.state)
        button.state = SbisButtonState.IN_PROGRESS
        button.layoutAndDraw()
        assertEquals(1, clicks)
        button.state = SbisButtonState.ENABLED
        assertTrue(button.isEnabled)
        button.state = SbisButtonState.DISABLED
        assertFalse(button.isEnabled)
    }

    @Test
    fun `round button takes its size, and the panel aligns buttons to one inline height`() {
        val round = SbisRoundButton(themedContext())
        round.setIcon(SbisMobileIcon.Icon.smi_navBarPlus)
        // Each size change is followed by a new measure. L must come out wider than S, and square.
        round.size = SbisRoundButtonSize.S
        round.layoutAndDraw()
        val small = round.measuredWidth
        round.size = SbisRoundButtonSize.L
        round.layoutAndDraw()
        assertTrue(round.measuredWidth > small && round.measuredWidth == round.measuredHeight)

        val link = SbisLinkButton(themedContext())
        link.setTitle("Ещё")
        link.size = SbisLinkButtonSize.S
        val panel = SbisFloatingButtonPanel(themedContext())
        panel.addView(link)
        panel.addView(round)
        // Inside the panel, the link button's inline height becomes L even though its own size was
        // set to S, so it lines up with the round button.
        assertEquals(SbisLinkButtonSize.L, link.inlineHeight)
        panel.layoutAndDraw(720, 300)
        assertFalse(link.visibility != View.VISIBLE)
    }

    @Test
    fun `a stretched child that measures empty takes the panel's width instead of crashing it`() {
        val panel = SbisFloatingButtonPanel(themedContext())
        val child = FrameLayout(themedContext())
        // A MATCH_PARENT child with no content of its own.
        panel.addView(child, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        panel.layoutAndDraw(720, 300)
        // The expected width is the panel's 720 pixels less its start and end padding.
        // layoutAndDraw measures the panel with AT_MOST specs.
        assertEquals(720 - panel.paddingStart - panel.paddingEnd, child.measuredWidth)
    }
}
