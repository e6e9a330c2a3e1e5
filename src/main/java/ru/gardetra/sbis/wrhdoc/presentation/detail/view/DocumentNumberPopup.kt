package ru.gardetra.sbis.wrhdoc.presentation.detail.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import ru.gardetra.sbis.design.R as DesignR
import ru.gardetra.sbis.wrhdoc.R

/**
 * Попап для отображения номера документа.
 */
internal class DocumentNumberPopup(private val context: Context) {

    private val numberView: TextView = TextView.inflate(context, R.layout.wrhdoc_item_document_number_popup, null) as TextView
    private val popupWindow: PopupWindow

    //region nested types
    /**
     * Вариант выравнивания попапа отностительно якоря.
     */
    enum class Align {
        /**
         * Выравнить по левому краю якоря.
         */
        LEFT,

        /**
         * Выравнить по правому краю якоря.
         */
        RIGHT
    }
    //endregion nested types

    init {
        numberView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        popupWindow = PopupWindow(numberView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            // Touches outside the popup dismiss it. Because it is focusable, the back key also
            // closes it before it reaches the screen.
            isOutsideTouchable = true
            isFocusable = true
            elevation = context.resources.getDimension(DesignR.dimen.elevation_extra_high)
        }

        popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.wrhdoc_item_document_number_background))
    }

    /**
     * Установить номер документа.
     *
     * @param documentNumber - номер документа.
     */
    fun setDocumentNumber(documentNumber: String?) {
        numberView.text = documentNumber
    }

    /**
     * Показать попап.
     *
     * @param anchor - якорь.
     * @param align - вариант выравнивания относительно якоря.
     */
    fun show(anchor: View, align: Align = Align.LEFT) {
        // The popup is no wider than the anchor's parent. If the parent is not a View, the screen
        // width is the limit.
        val width = (anchor.parent as? View)?.width ?: context.resources.displayMetrics.widthPixels
        // AT_MOST lets long numbers wrap within that width. A spec of 0 is UNSPECIFIED, so the
        // height is free. The text must be measured here because RIGHT alignment needs
        // measuredWidth before showing.
        numberView.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST), 0)

        val xoff = when (align) {
            // The popup's right edge lines up with the anchor's. For example, anchor width 300 and
            // popup width 200 give xoff 100.
            Align.RIGHT -> -numberView.measuredWidth + anchor.width
            Align.LEFT -> 0
        }

        popupWindow.showAsDropDown(anchor, xoff, 0)
    }

    /**
     * Спрятать попап.
     */
    fun hide() {
        popupWindow.dismiss()
    }

    /**
     * Установить обработчик показа номера документа в отдельном окне.
     *
     * @param action - действие, которое надо выполнить, когда пользователь нажимает на попап.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun setOnClickListener(action: (String) -> Unit) {
        numberView.setOnClickListener {
            // Sends the text currently shown. If the number was set to null, this is an empty
            // string.
            action(numberView.text.toString())
        }
    }
}
