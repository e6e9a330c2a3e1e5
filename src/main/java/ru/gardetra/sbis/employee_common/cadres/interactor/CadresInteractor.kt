/*
 * Asks the optional cadres feature whether a person has access to the employment record book.
 */
package ru.gardetra.sbis.employee_common.cadres.interactor

import io.reactivex.Observable
import java.util.UUID
import javax.inject.Inject
import ru.gardetra.sbis.employee_common.contact.EmployeeCommonDependency

class CadresInteractor @Inject constructor(private val dependency: EmployeeCommonDependency) {

    fun hasAccessToEmploymentRecordbook(uuid: UUID): Observable<Boolean> {
        // Without a cadres feature, never() neither emits nor completes, so subscribers simply
        // keep waiting.
        return dependency.cadresFeature?.hasAccessToEmploymentRecordbook(uuid) ?: Observable.never()
    }
}
