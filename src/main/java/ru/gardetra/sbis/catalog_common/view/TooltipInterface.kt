package ru.gardetra.sbis.catalog_common.view

import android.view.View
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.catalog_common.data.tooltip.TooltipPointerPosition
import ru.gardetra.sbis.catalog_common.data.tooltip.TooltipPosition
import ru.gardetra.sbis.catalog_common.data.tooltip.TooltipState
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Показ подсказки у вида экрана.
 */
interface TooltipInterface : Feature {

    /**
     * Показать подсказку [text] у вида [anchor] экрана [fragment].
     *
     * @param offset сдвиг подсказки от вида, пикселей
     */
    fun showTooltip(
        fragment: Fragment,
        anchor: View,
        text: String,
        offset: Int = 0,
        state: TooltipState = TooltipState.ERROR,
        position: TooltipPosition = TooltipPosition.BOTTOM,
        pointerPosition: TooltipPointerPosition = TooltipPointerPosition.START
    )
}
