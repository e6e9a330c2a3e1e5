package ru.gardetra.sbis.design.stubview.actionrange

import android.content.Context
import androidx.annotation.StringRes
import kotlin.ranges.IntRange

/**
 * Позволяет вычислить диапазон на основе [String] ресурсного идентификатора [detailsActionTextRes].
 *
 * @param detailsActionTextRes ресурс для текста действия, который нужно вычислить.
 */
class ResourceActionRangeProvider(@StringRes private val detailsActionTextRes: Int) : ActionRangeProvider {

    /**
     * The action text is resolved from resources on every call, so it follows the given context's
     * locale, then matched as a plain string.
     */
    override fun getRange(context: Context, detailsText: String): IntRange {
        val actionText = context.getString(detailsActionTextRes)
        return StringActionRangeProvider(actionText).getRange(context, detailsText)
    }
}
