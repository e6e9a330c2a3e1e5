package ru.gardetra.sbis.person_decl.profile

import io.reactivex.Observable
import io.reactivex.Single
import java.util.UUID
import ru.gardetra.sbis.person_decl.profile.model.Person

/** Данные профилей. */
interface ProfileRepository {

    /** Профиль [profileUuid]: сначала после синхронизации, затем при каждом обновлении. */
    fun getProfileInfo(profileUuid: UUID): Observable<Person>

    /** Профиль [profileUuid] из кэша. */
    fun getProfileInfoFromCache(profileUuid: UUID): Single<Person>
}
