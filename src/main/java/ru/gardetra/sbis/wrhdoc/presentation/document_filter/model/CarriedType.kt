/*
 * Lists the three posting states offered under the CARRIED filter option. Selecting one hands it
 * to the action handler, while resetting calls a dedicated reset method instead of passing null.
 */
package ru.gardetra.sbis.wrhdoc.presentation.document_filter.model

import androidx.annotation.StringRes
import ru.gardetra.sbis.wrhdoc.R

/**
 * Перечисление возможных значений фильтра по проведению документа.
 */
enum class CarriedType(@StringRes override val title: Int) : DocumentFilterSubOption {
    CARRIED_OUT(R.string.wrhdoc_filter_carried_out_title),
    NOT_CARRIED(R.string.wrhdoc_filter_not_carried_title),
    CARRIED_WITH_ERRORS(R.string.wrhdoc_filter_not_carried_with_errors_title);

    /**
     * Each constant forwards itself, so NOT_CARRIED calls setCarriedType(NOT_CARRIED).
     */
    override val setAction: (DocumentFilterOptionCompositeActionHandler) -> Unit = { actionHandler ->
        actionHandler.setCarriedType(this)
    }

    /**
     * Reset is the same for all three values and does not depend on which one was set.
     */
    override val resetAction: (DocumentFilterOptionCompositeActionHandler) -> Unit = { actionHandler ->
        actionHandler.resetCarriedType()
    }
}
