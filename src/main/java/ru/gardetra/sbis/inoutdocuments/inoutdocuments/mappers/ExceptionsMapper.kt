/*
 * Turns any `Throwable` into a general module error that keeps the original exception and a
 * message.
 */
package ru.gardetra.sbis.inoutdocuments.inoutdocuments.mappers

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.utils.InOutError

class ExceptionsMapper : InOutMapper<Throwable, InOutError>() {

    /**
     * A `SbisException` supplies its user-facing message. Any other exception uses its localized
     * message, or an empty string when that is null.
     */
    override fun map(it: Throwable) = if (it is SbisException) {
        InOutError.General(it.errorUserMessage, it)
    } else {
        InOutError.General(it.localizedMessage ?: "", it)
    }
}
