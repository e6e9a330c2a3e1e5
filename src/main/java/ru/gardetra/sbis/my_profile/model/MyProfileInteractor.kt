/*
 * Runs each profile operation of the person card controller off the calling thread and hands it
 * back as an Rx source that starts only when subscribed. Most operations go through composeSingle:
 * it calls a lambda whose receiver is the controller, so each override is one controller call with
 * the caller's arguments or the profile uuid passed to the constructor. The refresh callback is
 * returned as an Observable, and the photo upload is returned as a Completable that compresses the
 * image first. The only state is the uuid and controller given at construction.
 */
package ru.gardetra.sbis.my_profile.model

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.util.HashMap
import java.util.UUID
import ru.gardetra.sbis.common.generated.CommandStatus
import ru.gardetra.sbis.mvp.interactor.BaseInteractor
import ru.gardetra.sbis.my_profile.ui.MyProfileContract
import ru.gardetra.sbis.my_profile.util.compressImage
import ru.gardetra.sbis.person_decl.profile.model.Gender
import ru.gardetra.sbis.person_decl.profile.model.ProfileContactType
import ru.gardetra.sbis.person_decl.profile.model.VisibilityStatus
import ru.gardetra.sbis.profile_service.controller.PersonCardControllerWrapper
import ru.gardetra.sbis.profile_service.models.person_card.PersonCard

/**
 * Interactor слоя Model экрана профиля
 */
internal class MyProfileInteractor(private val myProfileUuid: UUID,
                                   private val personCardController: PersonCardControllerWrapper)
    : BaseInteractor(), MyProfileContract.Interactor {

    /**
     * Асинхронно выполняет переданное действие и осуществляет подписку на единственный результат
     */
    private fun <T : Any> composeSingle(action: PersonCardControllerWrapper.() -> T): Single<T> {
        // fromCallable defers the action until subscription, so calling an interactor method does
        // nothing by itself; an exception thrown by the controller call reaches the subscriber as
        // onError instead of the caller.
        return Single.fromCallable {
            with(personCardController) {
                action()
            }
        }
                .compose(getSingleBackgroundSchedulers())
    }

    override fun subscribeDataRefreshCallback(): Observable<HashMap<String, String>> {
        // Wrapping the controller in fromCallable delays setDataRefreshCallback until
        // subscription, and each new subscription calls it again; flatMap forwards every map the
        // returned observable emits.
        return Observable.fromCallable { personCardController }
                .flatMap { it.setDataRefreshCallback() }
                .compose(getObservableBackgroundSchedulers())
    }

    /**
     * Syncs through getAndSync, while loadProfileFromCache reads through getFromCache; both use
     * the uuid fixed at construction.
     */
    override fun loadProfile(): Single<PersonCard> = composeSingle { getAndSync(myProfileUuid) }

    override fun loadProfileFromCache(): Single<PersonCard> = composeSingle { getFromCache(myProfileUuid) }

    override fun deleteContact(uuid: UUID): Single<CommandStatus> = composeSingle {
        // Inside the lambda the wrapper is the innermost receiver, so this resolves to the
        // controller's deleteProfileContact, not this method. Removing the receiver type from
        // composeSingle would turn these calls into infinite recursion.
        deleteProfileContact(uuid)
    }

    override fun editContact(uuid: UUID,
                             type: ProfileContactType,
                             value: String,
                             visibilityStatus: VisibilityStatus): Single<CommandStatus> = composeSingle {
        editProfileContact(uuid, type, value, visibilityStatus)
    }

    override fun addNewContact(type: ProfileContactType,
                               value: String): Single<CommandStatus> = composeSingle {
        addProfileContact(type, value)
    }

    override fun editName(lastName: String,
                          firstName: String,
                          patronymicName: String): Single<CommandStatus> = composeSingle {
        setMyFullName(lastName, firstName, patronymicName)
    }

    /**
     * No command status comes back here, so completion or onError is the only result; compression
     * runs inside the action, so its failures also arrive as onError.
     */
    override fun editPhoto(photoData: ByteArray): Completable {
        return Completable.fromAction {
            val (data, width, height) = compressImage(photoData)
            // The two zeros are passed as given, and the width and height are those of the
            // compressed image, not the original.
            personCardController.uploadPhoto(data, 0, 0, width, height)
        }.compose(completableBackgroundSchedulers)
    }

    override fun editBirthdayVisibility(visibilityStatus: VisibilityStatus): Single<CommandStatus> = composeSingle {
        setMyBirthdayVisibility(visibilityStatus)
    }

    override fun editPrivateInfo(birthday: Long?,
                                 gender: Gender,
                                 info: String): Single<CommandStatus> = composeSingle {
        // A null birthday is forwarded unchanged to setMyInfo.
        setMyInfo(birthday, gender, info)
    }

    override fun editBirthdayFullVisibility(isFull: Boolean): Single<CommandStatus> = composeSingle {
        setMyBirthdayFullVisibility(isFull)
    }

    override fun editLocation(country: String, city: String): Single<CommandStatus> = composeSingle {
        setMyLocation(country, city)
    }

    override fun editVideoCallVisibility(visibilityStatus: VisibilityStatus): Single<CommandStatus> = composeSingle {
        setMyVideocallVisibility(visibilityStatus)
    }
}
