package ru.gardetra.sbis.date_picker.generated

/**
 * Выходные дни по фильтру.
 *
 * @property result выходные дни
 * @property haveMore есть ли ещё дни за выборкой
 * @property metadata метаданные выборки
 */
class ListResultOfDayOffMapOfStringString(
    var result: ArrayList<DayOff>,
    var haveMore: Boolean,
    var metadata: HashMap<String, String>
) {

    override fun toString(): String = "ListResultOfDayOffMapOfStringString{result=$result,haveMore=$haveMore,metadata=$metadata}"
}
