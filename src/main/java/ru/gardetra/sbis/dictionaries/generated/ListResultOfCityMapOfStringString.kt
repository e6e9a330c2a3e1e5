package ru.gardetra.sbis.dictionaries.generated

/**
 * Страница городов.
 *
 * @property result города страницы
 * @property haveMore есть ли ещё города за страницей
 * @property metadata метаданные выборки
 */
class ListResultOfCityMapOfStringString(
    var result: ArrayList<City>,
    var haveMore: Boolean,
    var metadata: HashMap<String, String>
) {

    override fun toString(): String = "ListResultOfCityMapOfStringString{result=$result,haveMore=$haveMore,metadata=$metadata}"
}
