/*
 * Declares the contract for an employee person card: a card is read by person id either from cache
 * or with sync, and the current user's name, info, location, contacts, photo and visibility
 * settings are changed through calls that mostly return a CommandStatus. Data changes are observed
 * through an Observable of string maps. The subscribe and unsubscribe calls each take a person id.
 * Implementations are obtained through the nested Provider feature.
 */
package ru.gardetra.sbis.profile_service.controller

import io.reactivex.Observable

import java.util.ArrayList
import java.util.HashMap
import java.util.UUID

import ru.gardetra.sbis.common.generated.CommandStatus
import ru.gardetra.sbis.person_decl.profile.model.Gender
import ru.gardetra.sbis.person_decl.profile.model.ProfileContact
import ru.gardetra.sbis.person_decl.profile.model.ProfileContactType
import ru.gardetra.sbis.person_decl.profile.model.VisibilityStatus
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.profile_service.models.person_card.PersonCard

/**
 * Обертка над контроллером карточки сотрудника.
 *
 */
interface PersonCardControllerWrapper {

    /**
     * dataVersion defaults to 0, and both card getters share this default, so callers may omit it.
     */
    fun getFromCache(personId: UUID, dataVersion: Long = 0): PersonCard

    fun getAndSync(personId: UUID, dataVersion: Long = 0): PersonCard

    /**
     * Unlike the other mutators this returns nothing, so the caller gets no CommandStatus;
     * rotation and the crop square given by cropX, cropY and cropSize travel with the raw bytes.
     */
    fun uploadPhoto(photoBytes: ByteArray, rotation: Int, cropX: Int, cropY: Int, cropSize: Int)

    fun deleteProfileContact(contactId: UUID): CommandStatus

    fun addProfileContact(type: ProfileContactType, value: String): CommandStatus

    /**
     * Targets an existing contact by contactId and sets type, value and visibility in one call,
     * while addProfileContact takes no visibility.
     */
    fun editProfileContact(
        contactId: UUID,
        type: ProfileContactType,
        value: String,
        visibility: VisibilityStatus
    ): CommandStatus

    fun setMyBirthdayVisibility(visibility: VisibilityStatus): CommandStatus

    fun setMyBirthdayFullVisibility(isBirthdayFullVisible: Boolean): CommandStatus

    fun setMyFullName(name: String, surname: String, patronymic: String): CommandStatus

    /**
     * The timestamp may be null, while gender and aboutMe must always be given.
     */
    fun setMyInfo(timestamp: Long?, gender: Gender, aboutMe: String): CommandStatus

    fun setMyLocation(country: String, city: String): CommandStatus

    fun setMyVideocallVisibility(videocallVisibility: VisibilityStatus): CommandStatus

    fun deleteCurrentUserPhoto(): CommandStatus

    fun currentUserHasMobileApp(): Boolean

    /**
     * Despite the set prefix, it takes no callback and instead returns an Observable that emits
     * string-keyed maps.
     */
    fun setDataRefreshCallback(): Observable<HashMap<String, String>>

    fun subscribeOnPerson(personId: UUID): CommandStatus

    fun unsubscribeFromPerson(personId: UUID): CommandStatus

    /**
     * As a fun interface with one method, a Provider can be written as a lambda returning the
     * wrapper.
     */
    fun interface Provider: Feature {

        /**
         * Возвращает обертку над контроллером карточки сотрудника.
         *
         */
        fun getPersonCardControllerWrapper(): PersonCardControllerWrapper
    }

    fun eliminateProfileContactsDuplicates(contacts: ArrayList<ProfileContact>): List<ProfileContact>

}
