/*
 * Computes the maximum input-field height from the visibility of the attachments strip, quote and
 * recipients rows and the panel's maximum height. As a Function4 it can serve as a combineLatest
 * combiner. All pixel heights are read once from resources in the constructor, subtracted from the
 * panel maximum, and floored at one panel row.
 */
package ru.gardetra.sbis.message_panel.helper

import android.content.res.Resources
import io.reactivex.functions.Function4

import ru.gardetra.sbis.attachments.ui.view.register.AttachmentsViewMode
import ru.gardetra.sbis.attachments.ui.view.register.AttachmentsViewVisibility
import ru.gardetra.sbis.message_panel.R
import ru.gardetra.sbis.common_attachments.R as CommonAttachmentsR

/**
 * Наибольшая высота поля ввода: высота панели без показанных над полем вложений, цитаты и получателей,
 * но не меньше одной строки панели.
 */
internal class TextAreaHeightCalculator(
    resources: Resources
) : Function4<AttachmentsViewVisibility, Boolean, Boolean, Int, Int> {

    /**
     * One panel row. It is also the height taken by a visible quote or recipients row, and the
     * lower bound of the result.
     */
    private val rowHeight = resources.getDimensionPixelSize(R.dimen.message_panel_minimum_height)
    /**
     * The full strip is the item size of the MESSAGE mode plus its top and bottom margins.
     */
    private val attachmentsHeight = resources.getDimensionPixelSize(AttachmentsViewMode.MESSAGE.size) +
            resources.getDimensionPixelSize(R.dimen.message_attachments_top_margin) +
            resources.getDimensionPixelSize(R.dimen.message_attachments_bottom_margin)
    /**
     * The partial strip uses a smaller item height and its own top margin, but the same bottom
     * margin as the full strip.
     */
    private val partialAttachmentsHeight =
        resources.getDimensionPixelSize(CommonAttachmentsR.dimen.attachments_item_height_partial) +
            resources.getDimensionPixelSize(R.dimen.message_attachments_top_margin_partial) +
            resources.getDimensionPixelSize(R.dimen.message_attachments_bottom_margin)

    /**
     * @param attachmentsVisibility видимость вложений
     * @param quoteVisible показана цитата
     * @param recipientsVisible показаны получатели
     * @param panelMaxHeight наибольшая высота панели
     */
    override fun apply(
        attachmentsVisibility: AttachmentsViewVisibility,
        quoteVisible: Boolean,
        recipientsVisible: Boolean,
        panelMaxHeight: Int
    ): Int {
        val attachments = when (attachmentsVisibility) {
            AttachmentsViewVisibility.VISIBLE -> attachmentsHeight
            AttachmentsViewVisibility.PARTIALLY -> partialAttachmentsHeight
            AttachmentsViewVisibility.GONE -> 0
        }
        val quote = if (quoteVisible) rowHeight else 0
        val recipients = if (recipientsVisible) rowHeight else 0
        // Example with a 48 px row, a 120 px full strip, the quote shown and recipients hidden. A
        // panel maximum of 400 gives 400-120-48 = 232. A maximum of 150 gives -18, so the floor of
        // 48 is returned.
        return maxOf(panelMaxHeight - attachments - quote - recipients, rowHeight)
    }
}
