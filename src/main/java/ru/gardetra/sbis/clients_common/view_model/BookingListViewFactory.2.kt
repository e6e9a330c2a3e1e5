package ru.gardetra.sbis.clients_common.view_model

import ru.gardetra.sbis.clients_common.isPhoneNumber
import ru.gardetra.sbis.clients_feature.data.SuggestContact

/** Строит регулярное выражение по цифрам строки, допуская между ними любые нецифровые символы. */
internal fun buildPhoneSearchRegex(filter: String?) = filter
    ?.asSequence()
    ?.filter { it.isDigit() }
    ?.map { it.toString() }
    ?.reduceOrNull { acc, digit -> acc + "\\D*" + digit }
    ?.toRegex()

/**
 * Returns the range of the whole first match in value, or null for a non-phone contact, a blank
 * value, a null regex or no match. The regex lambda runs only after those checks pass.
 */
internal fun SuggestContact.findByPhoneNumber(
    phoneNumberRegex: () -> Regex?
): IntRange? {
    return takeIf { it.isPhoneNumber }
        ?.value
        ?.takeIf { !it.isNullOrBlank() }
        ?.let { phoneNumberRegex.invoke()?.find(it) }
        ?.groups
        ?.firstOrNull()
        ?.range
}
