/*
 * Contact card of the subdivision responsible for a petition.
 */
package ru.gardetra.sbis.renewal_request.generated

/**
 * Подразделение, ответственное за заявление.
 */
class ResponsibleSubdivision(
    var title: String,
    var phone: String,
    var email: String
) {

    /**
     * Blank subdivision with empty strings.
     */
    constructor() : this("", "", "")

    override fun toString(): String = "ResponsibleSubdivision{title=$title,phone=$phone,email=$email}"
}
