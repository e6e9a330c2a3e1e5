/*
 * Outcome of loading a regulation list: either the loaded regulations or an error status.
 */
package ru.gardetra.sbis.edo.regulations.impl.repository

import ru.gardetra.sbis.regulation.generated.Regulation
import ru.gardetra.sbis.regulation.generated.RegulationExceptionStatus

internal sealed interface ListResult {
    class Success(val regulations: List<Regulation>) : ListResult
    class Error(val status: RegulationExceptionStatus) : ListResult
}
