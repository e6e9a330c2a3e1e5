package ru.gardetra.sbis.mobile.docflow.generated

/**
 * Исходные данные диалога указания переходов: переходы, комментарий и отбор документов.
 */
class MassPassagesInfo(
    var passages: ArrayList<ru.gardetra.sbis.regulation.generated.Passage>,
    var comment: String?,
    var filterData: MassPassagesFilterData
) {

    override fun toString(): String = "MassPassagesInfo{passages=$passages,comment=$comment,filterData=$filterData}"
}
