package ru.gardetra.sbis.person_decl.profile

import io.reactivex.Observable
import androidx.lifecycle.Observer
import io.reactivex.disposables.Disposable
import java.util.UUID
import ru.gardetra.sbis.person_decl.profile.model.ActivityStatus
import ru.gardetra.sbis.person_decl.profile.model.ProfileActivityStatus

/** Статусы активности сотрудников для экранов. */
interface ActivityStatusConductor {

    /** Подготовить лёгкие подписки на статусы [uuidList]. */
    fun initializeLightweightObservables(uuidList: List<UUID>)

    fun observeActivityStatus(uuid: UUID): Observable<ActivityStatus>

    fun observeActivityStatusWithTimestamp(uuid: UUID): Observable<ProfileActivityStatus>

    /** Лёгкая подписка на статус [uuid] для элементов списка. */
    fun observeActivityStatusLightweight(uuid: UUID, observer: Observer<ActivityStatus>): Disposable

    /** Перезапросить статусы [uuidList]. */
    fun forceUpdate(uuidList: List<UUID>)

    /** Поток, отписка от которого завершает все подписки на статусы и очищает их кеш. */
    val retainingObservable: Observable<ActivityStatus>
}
