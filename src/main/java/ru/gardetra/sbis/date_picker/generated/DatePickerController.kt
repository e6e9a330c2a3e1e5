package ru.gardetra.sbis.date_picker.generated

/**
 * Контроллер окна выбора даты: выходные дни и история выбранных периодов.
 */
abstract class DatePickerController {

    /** Выходные дни по фильтру из кэша. */
    abstract fun list(filter: DatePickerFilter): ListResultOfDayOffMapOfStringString

    /** Выходные дни по фильтру с сервера. */
    abstract fun refresh(filter: DatePickerFilter): ListResultOfDayOffMapOfStringString

    /** Выбранные ранее периоды по ключу, последний - первым. */
    abstract fun getHistory(key: String): ArrayList<DateInterval>

    /** Запомнить выбранный период по ключу. */
    abstract fun saveHistory(key: String, interval: DateInterval)

    companion object {
        @JvmStatic
        external fun instance(): DatePickerController
    }
}
