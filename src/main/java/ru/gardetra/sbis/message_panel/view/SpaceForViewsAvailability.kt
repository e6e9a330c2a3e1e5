package ru.gardetra.sbis.message_panel.view

import android.content.res.Resources
import io.reactivex.functions.Function4

import ru.gardetra.sbis.message_panel.R

/**
 * Есть ли в панели место для вложений и для получателей.
 */
internal data class SpaceForViewsAvailability(
    val hasSpaceForAttachments: Boolean,
    val hasSpaceForRecipients: Boolean
)

/**
 * Считает, что помещается в панель высотой не больше заданной: строки панели (поле ввода, цитата, получатели,
 * вложения) высотой в наименьшую высоту панели, не больше [maxNumberOfItems] строк. Поле ввода и цитата
 * стоят всегда; получатели - следующими (при новой беседе они нужны всегда), вложения - последними.
 */
internal class SpaceForViewsAvailabilityMapper(
    resources: Resources,
    private val maxNumberOfItems: Int
) : Function4<Boolean, Boolean, Int, Boolean, SpaceForViewsAvailability> {

    private val rowHeight = resources.getDimensionPixelSize(R.dimen.message_panel_minimum_height)

    /**
     * @param quoteVisible показана цитата
     * @param recipientsVisible показаны получатели
     * @param panelMaxHeight наибольшая высота панели
     * @param newDialogMode панель начинает новую беседу
     */
    override fun apply(
        quoteVisible: Boolean,
        recipientsVisible: Boolean,
        panelMaxHeight: Int,
        newDialogMode: Boolean
    ): SpaceForViewsAvailability {
        val rows = minOf(panelMaxHeight / rowHeight, maxNumberOfItems)
        var taken = if (quoteVisible) 2 else 1
        val hasSpaceForRecipients = newDialogMode || rows > taken
        if (recipientsVisible && hasSpaceForRecipients) taken++
        return SpaceForViewsAvailability(rows > taken, hasSpaceForRecipients)
    }
}
