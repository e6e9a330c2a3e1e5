/*
 * Заглушка: стоит вместо контроллера окна выбора даты (date_picker.generated.DatePickerController)
 * нативной библиотеки libsbis-app-controller и его сервера. Выходные дни и история периодов хранятся
 * в памяти; производственный календарь ведёт сервер, а его на хосте нет: выходные заносит
 * [DatePickerControllerStore.addDayOff] (за сервер).
 */
package ru.gardetra.sbis.stubs.pickers

import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import ru.gardetra.sbis.date_picker.generated.DateInterval
import ru.gardetra.sbis.date_picker.generated.DatePickerController
import ru.gardetra.sbis.date_picker.generated.DatePickerFilter
import ru.gardetra.sbis.date_picker.generated.DayOff
import ru.gardetra.sbis.date_picker.generated.ListResultOfDayOffMapOfStringString

/** Выходные дни и история выбранных периодов в памяти. */
object DatePickerControllerStore : DatePickerController() {

    private val daysOff = CopyOnWriteArraySet<Date>()
    private val history = ConcurrentHashMap<String, ArrayList<DateInterval>>()

    /** Занести выходной день (за сервер). */
    fun addDayOff(date: Date) {
        daysOff.add(date)
    }

    /** Забыть выходные и историю. */
    fun clear() {
        daysOff.clear()
        history.clear()
    }

    /** Выходные дни с [DatePickerFilter.dateFrom] по [DatePickerFilter.dateTo] по порядку. */
    override fun list(filter: DatePickerFilter): ListResultOfDayOffMapOfStringString {
        val found = daysOff.filter { !it.before(filter.dateFrom) && !it.after(filter.dateTo) }.sorted()
        return ListResultOfDayOffMapOfStringString(ArrayList(found.map { DayOff(it) }), false, HashMap())
    }

    override fun refresh(filter: DatePickerFilter): ListResultOfDayOffMapOfStringString = list(filter)

    override fun getHistory(key: String): ArrayList<DateInterval> = ArrayList(history[key].orEmpty())

    override fun saveHistory(key: String, interval: DateInterval) {
        history.compute(key) { _, saved -> ArrayList(listOf(interval) + saved.orEmpty()) }
    }
}

@Implements(DatePickerController::class)
class ShadowDatePickerController {

    companion object {
        @JvmStatic
        @Implementation
        fun instance(): DatePickerController = DatePickerControllerStore
    }
}
