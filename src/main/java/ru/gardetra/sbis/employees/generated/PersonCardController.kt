/*
 * Declares the person card controller, whose instance comes from native code through instance().
 * Cards are looked up by person UUID and timestamp, either from the cache or together with a sync.
 * Edits to one's own profile, such as contacts, name, birthday, location, videocall visibility and
 * photo, report a CommandStatus. Change notifications arrive through setDataRefreshCallback.
 */
package ru.gardetra.sbis.employees.generated

import java.util.UUID
import ru.gardetra.sbis.common.generated.CommandStatus
import ru.gardetra.sbis.crud.generated.DataRefreshCallback
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.profiles.generated.Gender
import ru.gardetra.sbis.profiles.generated.PersonContactModel
import ru.gardetra.sbis.profiles.generated.PersonContactType
import ru.gardetra.sbis.profiles.generated.VisibilityStatus

/**
 * Контроллер карточки сотрудника.
 */
abstract class PersonCardController {

    /**
     * The result is nullable, so callers must handle a missing card.
     */
    abstract fun getFromCache(personUuid: UUID, timestamp: Long): PersonCard?

    abstract fun getAndSync(personUuid: UUID, timestamp: Long): PersonCard?

    abstract fun setDataRefreshCallback(callback: DataRefreshCallback): Subscription

    abstract fun addProfileContact(type: PersonContactType, value: String): CommandStatus

    /**
     * Unlike adding, editing names the contact by its UUID and also sets its visibility.
     */
    abstract fun editProfileContact(uuid: UUID, type: PersonContactType, value: String, visibility: VisibilityStatus): CommandStatus

    abstract fun deleteProfileContact(uuid: UUID): CommandStatus

    /**
     * A list goes in and a list comes back, so callers should use the returned list.
     */
    abstract fun eliminateProfileContactsDuplicates(contacts: ArrayList<PersonContactModel>): ArrayList<PersonContactModel>

    abstract fun setMyBirthdayVisibility(visibility: VisibilityStatus): CommandStatus

    abstract fun setMyBirthdayFullVisibility(visible: Boolean): CommandStatus

    abstract fun setMyFullName(lastName: String, firstName: String, patronymicName: String): CommandStatus

    /**
     * The birthday may be null here, while gender and info are required.
     */
    abstract fun setMyInfo(birthday: Long?, gender: Gender, info: String): CommandStatus

    abstract fun setMyLocation(country: String, city: String): CommandStatus

    abstract fun setMyVideocallVisibility(visibility: VisibilityStatus): CommandStatus

    abstract fun deleteCurrentUserPhoto(): CommandStatus

    abstract fun currentUserHasMobileApp(): Boolean

    abstract fun subscribe(personUuid: UUID): CommandStatus

    abstract fun unsubscribe(personUuid: UUID): CommandStatus

    /**
     * Unlike the other profile editors, this returns no CommandStatus.
     */
    abstract fun uploadPhoto(data: ByteArray, x: Int, y: Int, width: Int, height: Int)

    companion object {
        @JvmStatic
        external fun instance(): PersonCardController
    }
}
