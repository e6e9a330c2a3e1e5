package ru.gardetra.sbis.date_picker.month.items

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import java.util.Calendar
import ru.gardetra.sbis.date_picker.items.CalendarGridItemVM

/**
 * Вью-модель дня в календаре.
 *
 * @property date день (начало суток)
 * @param onDayClick действие при нажатии на день
 */
class DayVM(
    val date: Calendar,
    private val onDayClick: (Calendar) -> Unit
) : CalendarGridItemVM {

    val dayOfMonth: Int = date.get(Calendar.DAY_OF_MONTH)

    val dayOfWeek: Int = date.get(Calendar.DAY_OF_WEEK)

    /** Можно ли выбрать день. */
    val clickable = ObservableBoolean(true)

    /** Фон дня: выбран он или нет (0 - без фона). */
    val backgroundIdRes = ObservableInt()

    /** Атрибут темы с цветом числа. */
    val textColorResAttr = ObservableInt()

    /** Счётчик дня (null - нет счётчика). */
    val counter = ObservableField<String?>()

    fun onClick() {
        if (clickable.get()) onDayClick(date)
    }
}
