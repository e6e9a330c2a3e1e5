/*
 * Contact card of the employee responsible for a petition; only photoUrl may be null.
 */
package ru.gardetra.sbis.renewal_request.generated

/**
 * Сотрудник, ответственный за заявление.
 */
class ResponsibleEmployee(
    var name: String,
    var phone: String,
    var email: String,
    var photoUrl: String?
) {

    /**
     * Blank employee: empty strings and no photo.
     */
    constructor() : this("", "", "", null)

    override fun toString(): String =
        "ResponsibleEmployee{name=$name,phone=$phone,email=$email,photoUrl=$photoUrl}"
}
