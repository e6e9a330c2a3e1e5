/*
 * Binding adapters that show a milestone's state as a coloured icon glyph and its term as a short
 * date. The date turns to the error colour once the term is before today.
 */
package ru.gardetra.sbis.tasks.create.milestones

import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import ru.gardetra.sbis.common.util.date.BaseDateUtils
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.document.decl.data.milestones.MilestoneState

@BindingAdapter("milestoneState")
fun TextView.setMilestoneState(state: MilestoneState) {
    // Each handled state maps to a pair of glyph string and colour. Any other state returns early
    // and leaves the view's current text and colour unchanged.
    val (text, color) = when (state) {
        MilestoneState.PLANNING -> R.string.design_mobile_icon_sandclock to R.color.milestone_state_icon_blue
        MilestoneState.IN_PROGRESS -> R.string.design_mobile_icon_axe to R.color.milestone_state_icon_blue
        MilestoneState.CLOSED -> R.string.design_mobile_icon_lock to R.color.milestone_state_icon_red
        else -> return
    }
    // Inside apply, this is the Context, so the view is reached through the labelled receiver.
    this.context.apply {
        this@setMilestoneState.text = getString(text)
        this@setMilestoneState.setTextColor(ContextCompat.getColor(this, color))
    }
}

@BindingAdapter("milestoneTerm")
fun TextView.setMilestoneTerm(date: Date?) {
    val (text, color) = date?.let {
        // The pattern gives two-digit day, month and year separated by dots, using the device
        // locale.
        val formatter = SimpleDateFormat("dd.MM.yy", Locale.getDefault())
        val text = formatter.format(date)
        val color =
                if (BaseDateUtils.isBeforeToday(date)) {
                    R.color.colorError
                } else {
                    R.color.color_primary
                }
        text to color
    } ?: "" to R.color.color_primary
    this.context.apply {
        this@setMilestoneTerm.text = text
        this@setMilestoneTerm.setTextColor(ContextCompat.getColor(this, color))
    }
}
