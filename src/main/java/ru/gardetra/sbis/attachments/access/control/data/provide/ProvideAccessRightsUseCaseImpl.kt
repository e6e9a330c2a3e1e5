/*
 * Shares an attachment with a list of subjects through RightsApi on the io scheduler and reports
 * completion on the main thread; every subject is given READ rights.
 */
package ru.gardetra.sbis.attachments.access.control.data.provide

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ru.gardetra.sbis.attachments.generated.AccessRightType
import ru.gardetra.sbis.attachments.generated.AccessSubject
import ru.gardetra.sbis.attachments.generated.RightsApi
import ru.gardetra.sbis.common.data.DependencyProvider

/**
 * Реализация [ProvideAccessRightsUseCase].
 */
class ProvideAccessRightsUseCaseImpl @Inject internal constructor(
    private val rights: DependencyProvider<RightsApi>
) : ProvideAccessRightsUseCase {

    /**
     * Nothing runs until subscription, and an empty list is not short-circuited: it still reaches
     * the API.
     */
    override fun provideAccessRights(
        id: Long,
        accessSubjects: List<AccessSubject>
    ): Completable =
        Completable.fromAction {
            // A new ArrayList copy of the subjects is passed rather than the caller's list itself.
            rights.get().provideAccessRight(
                id,
                ArrayList(accessSubjects),
                AccessRightType.READ
            )
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

}
