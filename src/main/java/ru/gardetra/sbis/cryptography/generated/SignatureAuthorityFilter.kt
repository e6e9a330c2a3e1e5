package ru.gardetra.sbis.cryptography.generated

import java.util.ArrayList

/**
 * Фильтр доверенностей.
 * @param trustedToMe только доверенные пользователю
 * @param contractorIds контрагенты
 * @param actual только действующие (null - все)
 */
class SignatureAuthorityFilter(
    var trustedToMe: Boolean,
    var contractorIds: ArrayList<Long>,
    var actual: Boolean?
) {

    constructor() : this(false, ArrayList(), null)

    override fun toString(): String =
        "SignatureAuthorityFilter{trustedToMe=$trustedToMe,contractorIds=$contractorIds,actual=$actual}"
}
