package ru.gardetra.sbis.person_decl.motivation.cadres

import androidx.fragment.app.Fragment
import io.reactivex.Observable
import java.util.UUID
import ru.gardetra.sbis.plugin_struct.feature.Feature

/** Кадровые документы сотрудника. */
interface CadresFeature : Feature {

    /** Экран трудовой книжки сотрудника [personUuid]. */
    fun createEmploymentRecordbookFragment(personUuid: UUID, needCreateNavigationArg: Boolean): Fragment

    /** Есть ли доступ к трудовой книжке сотрудника [personUuid]. */
    fun hasAccessToEmploymentRecordbook(personUuid: UUID): Observable<Boolean>
}
