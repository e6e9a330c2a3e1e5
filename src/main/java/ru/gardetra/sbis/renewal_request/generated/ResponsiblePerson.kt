package ru.gardetra.sbis.renewal_request.generated

/**
 * Ответственный за заявление: сотрудник или подразделение (сотрудник важнее, если заданы оба).
 */
class ResponsiblePerson(
    var employee: ResponsibleEmployee?,
    var subdivision: ResponsibleSubdivision?
) {

    constructor() : this(null, null)

    override fun toString(): String = "ResponsiblePerson{employee=$employee,subdivision=$subdivision}"
}
