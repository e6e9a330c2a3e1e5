package ru.gardetra.sbis.date_picker

import java.io.Serializable
import java.util.Calendar

/**
 * Параметры окна выбора даты.
 *
 * @property moduleName модуль, открывший окно
 * @property type что выбирается
 * @property minDate самая ранняя доступная дата
 * @property maxDate самая поздняя доступная дата
 * @property period выбранный сейчас период
 * @property initialDate месяц, который показывается при открытии; null - месяц начала периода или текущий
 * @property resultReceiverId получатель результата: его несут события выбора и сброса
 * @property visualParams вид окна
 */
data class DatePickerParams(
    val moduleName: String = "",
    val type: PickerType = PickerType.PERIOD,
    val minDate: Calendar = MIN_DATE,
    val maxDate: Calendar = MAX_DATE,
    val period: Period = Period(null, null),
    val initialDate: Calendar? = null,
    val resultReceiverId: String = "",
    val visualParams: VisualParams = VisualParams()
) : Serializable
