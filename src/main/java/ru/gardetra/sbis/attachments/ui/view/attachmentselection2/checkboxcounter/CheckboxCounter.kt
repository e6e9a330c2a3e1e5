/*
 * Displays a selection count in a frame: a count above zero activates the view and shows the
 * number, while zero or a negative count deactivates it and leaves the text empty.
 */
package ru.gardetra.sbis.attachments.ui.view.attachmentselection2.checkboxcounter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import ru.gardetra.sbis.attachments.ui.databinding.AttachmentSelectionCheckboxCounterBinding

internal class CheckboxCounter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this frame as the parent attaches the inflated counter layout directly to it.
     */
    private val binding = AttachmentSelectionCheckboxCounterBinding.inflate(LayoutInflater.from(context), this)

    fun setCount(count: Int) {
        isActivated = count > 0
        binding.attachmentsUiCounter.text = if (count > 0) {
            count.toString()
        } else {
            ""
        }
    }
}
