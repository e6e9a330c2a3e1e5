/*
 * Shows the text in a PopupWindow beside the anchor. The label is measured first so its height can
 * lift the popup above the anchor. The popup is then shown as a drop-down, with the gravity picked
 * from the pointer position. A tap on the label dismisses it, and so does an observer on the
 * fragment's view lifecycle when it reaches ON_DESTROY.
 */
package ru.gardetra.sbis.catalog_common

import android.view.Gravity
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import ru.gardetra.sbis.catalog_common.data.tooltip.TooltipPointerPosition
import ru.gardetra.sbis.catalog_common.data.tooltip.TooltipPosition
import ru.gardetra.sbis.catalog_common.data.tooltip.TooltipState
import ru.gardetra.sbis.catalog_common.view.TooltipInterface

/**
 * Подсказка по умолчанию: текст во всплывающем окне над видом или под ним, закрывается касанием или с экраном, который её показал.
 */
class TooltipInterfaceDefault : TooltipInterface {

    override fun showTooltip(
        fragment: Fragment,
        anchor: View,
        text: String,
        offset: Int,
        state: TooltipState,
        position: TooltipPosition,
        pointerPosition: TooltipPointerPosition
    ) {
        val label = TextView(anchor.context).apply { this.text = text }
        val popup = PopupWindow(label, android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT, false)
        popup.isOutsideTouchable = true
        label.setOnClickListener { popup.dismiss() }
        label.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        // For TOP, y lifts the popup by the anchor height, the label height and the offset: anchor
        // 48, label 40 and offset 8 give -96, which leaves the popup's bottom 8 px above the
        // anchor's top.
        val y = if (position == TooltipPosition.TOP) -(anchor.height + label.measuredHeight + offset) else offset
        val gravity = if (pointerPosition == TooltipPointerPosition.START) Gravity.START else Gravity.END
        popup.showAsDropDown(anchor, 0, y, gravity)
        // Подсказка уходит вместе с экраном, который её показал.
        fragment.viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) popup.dismiss()
        })
    }
}
