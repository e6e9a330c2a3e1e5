/*
 * Adapts the profile-service person card interface onto the generated person card controller. Each
 * method converts native enums and models with getAsController, calls the controller, and returns
 * its status or result, converting back with getAsNative where needed. The controller is looked up
 * through the provider on every call instead of being stored. Card reads fall back to an empty
 * PersonCard when the controller returns null, and refresh notifications from the controller
 * callback are bridged into an Rx Observable.
 */
package ru.gardetra.sbis.employee.controllers.person_card

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.generated.CommandStatus
import ru.gardetra.sbis.crud.generated.DataRefreshCallback
import ru.gardetra.sbis.employees.generated.PersonCardController
import ru.gardetra.sbis.person_decl.profile.model.Gender
import ru.gardetra.sbis.person_decl.profile.model.ProfileContact
import ru.gardetra.sbis.person_decl.profile.model.ProfileContactType
import ru.gardetra.sbis.person_decl.profile.model.VisibilityStatus
import ru.gardetra.sbis.profile_service.controller.PersonCardControllerWrapper
import ru.gardetra.sbis.profile_service.models.person_card.PersonCard
import ru.gardetra.sbis.profiles.generated.PersonContactModel
import java.util.ArrayList
import java.util.HashMap
import java.util.UUID

class PersonCardControllerWrapperImpl(private val controllerProvider: DependencyProvider<PersonCardController>) : PersonCardControllerWrapper {

    /**
     * No reference is kept, so every method below goes through controllerProvider.get() and uses
     * whatever instance the provider returns at that moment.
     */
    private val controller: PersonCardController
        get() = controllerProvider.get()

    override fun addProfileContact(type: ProfileContactType, value: String): CommandStatus {
        return controller.addProfileContact(type.getAsController(), value)
    }

    override fun currentUserHasMobileApp(): Boolean {
        return controller.currentUserHasMobileApp()
    }

    override fun deleteCurrentUserPhoto(): CommandStatus {
        return controller.deleteCurrentUserPhoto()
    }

    override fun deleteProfileContact(uuid: UUID): CommandStatus {
        return controller.deleteProfileContact(uuid)
    }

    override fun editProfileContact(uuid: UUID, type: ProfileContactType, value: String, visibilityStatus: VisibilityStatus): CommandStatus {
        // The uuid and value pass through unchanged, while both the contact type and the
        // visibility status are converted to their controller enums.
        return controller.editProfileContact(uuid, type.getAsController(), value, visibilityStatus.getAsController())
    }

    override fun eliminateProfileContactsDuplicates(contacts: ArrayList<ProfileContact>): List<ProfileContact> {
        // The contacts are copied into a new list of PersonContactModel, and the controller
        // removes the duplicates. Each returned item is then mapped back to a ProfileContact, so
        // the caller gets a fresh list.
        return controller.eliminateProfileContactsDuplicates(contacts.mapTo(ArrayList<PersonContactModel>()) { it.getAsController() }).map { it.getAsNative() }
    }

    /**
     * A null result from the controller becomes a default PersonCard, so callers never receive
     * null, and the return type is inferred as PersonCard.
     */
    override fun getAndSync(personUuid: UUID, timestamp: Long) =
            controller.getAndSync(personUuid, timestamp)?.getAsNative() ?: PersonCard()

    /**
     * This read from the cache uses the same fallback, returning an empty card when the controller
     * has nothing cached for the person and timestamp.
     */
    override fun getFromCache(personUuid: UUID, timestamp: Long) =
            controller.getFromCache(personUuid, timestamp)?.getAsNative() ?: PersonCard()

    override fun setDataRefreshCallback(): Observable<HashMap<String, String>> {

        // A PublishSubject does not replay, so parameter maps emitted before an observer
        // subscribes are lost to that observer.
        val subject = PublishSubject.create<HashMap<String, String>>()

        // The callback is registered at once when this method runs, not when someone subscribes.
        // The returned subscription is held so that disposal can turn it off.
        val subscription = controller.setDataRefreshCallback(object : DataRefreshCallback() {
            override fun execute(params: HashMap<String, String>) {
                // Each callback invocation forwards its parameter map unchanged to the current
                // observers.
                subject.onNext(params)
            }
        })

        // Disposing a subscription to the returned Observable disables the controller callback
        // registration.
        return subject.doOnDispose { subscription.disable() }
    }

    override fun setMyBirthdayFullVisibility(visible: Boolean): CommandStatus {
        return controller.setMyBirthdayFullVisibility(visible)
    }

    override fun setMyBirthdayVisibility(visibilityStatus: VisibilityStatus): CommandStatus {
        return controller.setMyBirthdayVisibility(visibilityStatus.getAsController())
    }

    override fun setMyFullName(lastName: String, firstName: String, patronymicName: String): CommandStatus {
        return controller.setMyFullName(lastName, firstName, patronymicName)
    }

    override fun setMyInfo(birthday: Long?, gender: Gender, info: String): CommandStatus {
        // A null birthday is passed through as is, and only the gender is converted.
        return controller.setMyInfo(birthday, gender.getAsController(), info)
    }

    override fun setMyLocation(country: String, city: String): CommandStatus {
        return controller.setMyLocation(country, city)
    }

    override fun setMyVideocallVisibility(visibilityStatus: VisibilityStatus): CommandStatus {
        return controller.setMyVideocallVisibility(visibilityStatus.getAsController())
    }

    override fun subscribeOnPerson(personUuid: UUID): CommandStatus {
        // Subscribing and unsubscribing delegate to the controller's subscribe and unsubscribe
        // methods.
        return controller.subscribe(personUuid)
    }

    override fun unsubscribeFromPerson(personUuid: UUID): CommandStatus {
        return controller.unsubscribe(personUuid)
    }

    /**
     * Unlike the other commands, this one returns no CommandStatus.
     */
    override fun uploadPhoto(data: ByteArray, x: Int, y: Int, width: Int, height: Int) {
        return controller.uploadPhoto(data, x, y, width, height)
    }
}
