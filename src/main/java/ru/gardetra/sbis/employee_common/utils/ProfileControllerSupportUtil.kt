/*
 * Helpers for profile editing: a UTC time with zone and DST offsets added, a phone-type check that
 * accepts null, and a factory for new contacts.
 */
package ru.gardetra.sbis.employee_common.utils

import android.text.SpannableString
import java.util.Calendar
import java.util.UUID
import ru.gardetra.sbis.person_decl.profile.model.ProfileContact
import ru.gardetra.sbis.person_decl.profile.model.ProfileContactType
import ru.gardetra.sbis.person_decl.profile.model.VisibilityStatus

@Suppress("unused")
object ProfileControllerSupportUtil {

    /**
     * Получить UTC время [Calendar] c учетом DST
     */
    fun getUTCTimeFromCalendar(date: Calendar): Long {

        // Example: a zone at +3 hours with no DST adds 10,800,000 ms to timeInMillis.
        val zoneOffset = date[Calendar.ZONE_OFFSET]
        val dstOffset = date[Calendar.DST_OFFSET]

        return date.timeInMillis + zoneOffset + dstOffset
    }

    /**
     * Является ли переданный тип [ProfileContactType] телефонным.
     */
    fun isPhoneType(contactType: ProfileContactType?): Boolean {
        // Null and any type that is not listed give false. PHONE is not in this list, although the
        // isPhoneType extension includes it.
        return when (contactType) {
            ProfileContactType.WORK_PHONE,
            ProfileContactType.MOBILE_PHONE,
            ProfileContactType.HOME_PHONE -> true
            else -> false
        }
    }

    /**
     * Генерация нового экземпляра [ProfileContact] по переданным параметрам.
     */
    fun generateNewProfileContact(
        personUuid: UUID,
        type: ProfileContactType,
        id: UUID?,
        text: String
    ): ProfileContact {
        // The arguments are positional, so their order must match the ProfileContact constructor.
        // The new contact has visibility NONE, its text wrapped in a SpannableString, and an empty
        // list; the id may be null.
        return ProfileContact(
            id,
            personUuid,
            VisibilityStatus.NONE,
            type,
            SpannableString.valueOf(text),
            false,
            true,
            false,
            emptyList()
        )
    }
}
