package ru.gardetra.sbis.ourorg.generated

/**
 * Страница наших организаций.
 *
 * @property result организации страницы
 * @property haveMore есть ли ещё организации за страницей
 * @property metadata метаданные выборки
 */
class ListResultOfOrganizationMapOfStringString(
    var result: ArrayList<Organization>,
    var haveMore: Boolean,
    var metadata: HashMap<String, String>
) {

    override fun toString(): String = "ListResultOfOrganizationMapOfStringString{result=$result,haveMore=$haveMore,metadata=$metadata}"
}
