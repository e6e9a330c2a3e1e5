/*
 * Serves person data from the person controller wrapper as Rx streams on background schedulers.
 * One method gives a live stream that emits the synced person and re-emits it from cache on
 * refresh. The other gives a one-shot cache read.
 */
package ru.gardetra.sbis.profile.repository

import io.reactivex.Observable
import io.reactivex.Single
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.mvp.interactor.BaseInteractor
import ru.gardetra.sbis.person_decl.profile.ProfileRepository
import ru.gardetra.sbis.person_decl.profile.model.Person
import ru.gardetra.sbis.profile_service.controller.person.PersonControllerWrapper
import java.util.UUID

/**
 * Реализация репозитория профилей.
 */
internal class ProfileRepositoryImpl(
    private val personControllerWrapper: DependencyProvider<PersonControllerWrapper>
) : BaseInteractor(), ProfileRepository {

    override fun getProfileInfo(profileUuid: UUID): Observable<Person> {
        // The refresh callback is registered before the synchronous fetch, so an update that
        // arrives during the fetch still reaches the emitter.
        return Observable.create<Person> { emitter ->
            val subscription = personControllerWrapper.get()
                .setDataRefreshCallback { personUuids ->
                    // Переотправляем профиль из кэша, только если обновился именно он
                    if (profileUuid in personUuids) {
                        // Nothing is emitted on a cache miss or after disposal.
                        personControllerWrapper.get().getPersonFromCache(profileUuid)?.takeIf { !emitter.isDisposed }
                            ?.let { emitter.onNext(it) }
                    }
                }
            // Disposing the stream disables the refresh subscription.
            emitter.setCancellable { subscription.disable() }
            // A null result emits nothing, and the stream stays open for later refreshes.
            personControllerWrapper.get().getPersonWithSync(profileUuid)?.takeIf { !emitter.isDisposed }
                ?.let { emitter.onNext(it) }
        }.compose(getObservableBackgroundSchedulers())
    }

    override fun getProfileInfoFromCache(profileUuid: UUID): Single<Person> {
        return Single.fromCallable<Person> {
            // A cache miss throws, and Single.fromCallable turns that into onError.
            personControllerWrapper.get().getPersonFromCache(profileUuid)
                ?: throw IllegalStateException("${PersonControllerWrapper::class.java.simpleName} read result == null!")
        }.compose(getSingleBackgroundSchedulers())
    }
}
