package ru.gardetra.sbis.date_picker.month.items

import android.graphics.Typeface
import androidx.databinding.ObservableInt
import java.util.Calendar
import ru.gardetra.sbis.date_picker.items.NamedItemVM

/**
 * Вью-модель заголовка месяца в календаре.
 *
 * @property month первый день месяца
 * @param onClick действие при нажатии на заголовок
 */
class MonthLabelVM(
    override val label: String,
    val month: Calendar,
    private val onClick: (Calendar) -> Unit
) : NamedItemVM(label) {

    /** Начертание заголовка: текущий месяц - жирный. */
    val fontStyle = ObservableInt(Typeface.NORMAL)

    fun onMonthClick() = onClick(month)
}
