package ru.gardetra.sbis.design_dialogs

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Всплывающее меню со списком пунктов из [adapter] под якорем или в заданной точке экрана.
 *
 * @param dismissOnOutsideTouch закрывать меню касанием вне его.
 * @param focusable меню забирает фокус (клавиатура закрывается).
 */
class DefaultPopupMenu @JvmOverloads constructor(
    context: Context,
    dismissOnOutsideTouch: Boolean,
    focusable: Boolean = true
) {
    private val list = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
    private val window = PopupWindow(list, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, focusable).apply {
        isOutsideTouchable = dismissOnOutsideTouch
        setBackgroundDrawable(ColorDrawable(android.graphics.Color.WHITE))
    }

    /** Пункты меню. */
    var adapter: RecyclerView.Adapter<*>?
        @JvmName("getMenuAdapter")
        get() = list.adapter
        @JvmName("setMenuAdapter")
        set(value) {
            list.adapter = value
        }

    fun setAdapter(adapter: RecyclerView.Adapter<*>?) {
        this.adapter = adapter
    }

    /** Показать под [anchor], со сдвигом [xOffset] по горизонтали. */
    fun showMenu(anchor: View, xOffset: Int = 0) = window.showAsDropDown(anchor, xOffset, 0)

    /** Показать в точке ([x], [y]) окна [anchor] с выравниванием [gravity]; [height] - высота меню, -1 по содержимому. */
    fun showOnPosition(anchor: View, height: Int, x: Int, y: Int, gravity: Int) {
        window.height = if (height >= 0) height else ViewGroup.LayoutParams.WRAP_CONTENT
        window.showAtLocation(anchor, gravity, x, y)
    }

    fun hideMenu() = window.dismiss()
}
