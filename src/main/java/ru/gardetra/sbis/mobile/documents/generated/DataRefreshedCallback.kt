/*
 * Base for named handlers of a data refresh event; @Throws lets Java callers see that onEvent may
 * throw SbisException.
 */
package ru.gardetra.sbis.mobile.documents.generated

import ru.gardetra.sbis.CXX.SbisException

abstract class DataRefreshedCallback(
    val name: String = ""
) {

    fun name() = name

    @Throws(SbisException::class)
    abstract fun onEvent(
        event: ru.gardetra.sbis.mobile.documents.generated.DocumentDatarefreshEvent
    )

    companion object
}
