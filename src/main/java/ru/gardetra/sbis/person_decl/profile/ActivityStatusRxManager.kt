package ru.gardetra.sbis.person_decl.profile

import io.reactivex.Observable
import java.util.UUID
import ru.gardetra.sbis.person_decl.profile.model.ProfileActivityStatus

/** Статусы активности сотрудников от контроллера. */
interface ActivityStatusRxManager {

    fun observeActivityStatusWithTimestamp(uuid: UUID): Observable<ProfileActivityStatus>

    /** Перезапросить статусы [uuidList]. */
    fun forceUpdate(uuidList: List<UUID>)
}
