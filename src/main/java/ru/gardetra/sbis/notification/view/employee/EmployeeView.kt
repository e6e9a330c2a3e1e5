package ru.gardetra.sbis.notification.view.employee

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Сотрудник в уведомлении: имя и под ним должность (или телефон).
 */
class EmployeeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val nameView = TextView(context)
    private val positionView = TextView(context)

    init {
        orientation = VERTICAL
        addView(nameView)
        addView(positionView)
    }

    /** Показывает данные сотрудника; null очищает их. */
    fun setData(data: EmployeeVM?) {
        nameView.text = data?.name
        positionView.text = data?.position
        positionView.visibility = if (data?.position.isNullOrEmpty()) GONE else VISIBLE
    }
}
