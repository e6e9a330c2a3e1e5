/*
 * Changes one subject's access right to an attachment by calling RightsApi on the io scheduler,
 * then delivers completion or error on the main thread.
 */
package ru.gardetra.sbis.attachments.access.control.data.change

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ru.gardetra.sbis.attachments.generated.AccessRightType
import ru.gardetra.sbis.attachments.generated.AccessSubject
import ru.gardetra.sbis.attachments.generated.RightsApi
import ru.gardetra.sbis.common.data.DependencyProvider

/**
 * Реализация [ChangeAccessRightUseCase].
 */
internal class ChangeAccessRightUseCaseImpl @Inject constructor(
    private val rights: DependencyProvider<RightsApi>
) : ChangeAccessRightUseCase {

    /**
     * The API is taken from the provider inside the callable, so it is resolved on the io thread
     * at each subscription. Its return value is ignored, and any thrown exception becomes onError.
     */
    override fun changeAccessRight(
        attachId: Long,
        accessSubject: AccessSubject,
        newAccessRightType: AccessRightType
    ): Completable =
        Completable
            .fromCallable { rights.get().changeAccessRight(attachId, accessSubject, newAccessRightType) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

}
