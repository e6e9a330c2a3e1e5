/*
 * Checks two mapping functions of the card view model directly, using Robolectric resources and no
 * plugin system. mapLastActivityStatusTime turns an activity status and gender into the
 * last-activity line, and mapContactListForCall turns contacts into pairs whose second part is the
 * styled call line.
 */
package ru.gardetra.sbis.person_card.viewmodel

import android.text.Spanned
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.design.text_span.span.CustomTypefaceSpan
import ru.gardetra.sbis.person_decl.profile.model.ActivityStatus
import ru.gardetra.sbis.person_decl.profile.model.Gender
import ru.gardetra.sbis.person_decl.profile.model.ProfileActivityStatus
import ru.gardetra.sbis.person_decl.profile.model.ProfileContact
import ru.gardetra.sbis.person_decl.profile.model.ProfileContactType
import ru.gardetra.sbis.person_decl.profile.model.VisibilityStatus

@RunWith(RobolectricTestRunner::class)
class PersonCardMapperTest {

    private val resources = RuntimeEnvironment.getApplication().resources

    @Test
    fun `last activity text follows the gender and tells a known time from an unknown one, and is empty online`() {
        // A status with no time and no last value must produce the "давно" form instead of a time.
        val unknown = ProfileActivityStatus(ActivityStatus.OFFLINE_WORK, null, null)
        val tenMinutesAgo = ProfileActivityStatus(ActivityStatus.OFFLINE_WORK, System.currentTimeMillis() - 10 * 60_000L, 180)

        // Only the gender differs between these two calls, and the verb changes with it: "был" for
        // male, "была" for female.
        assertEquals("был в сети давно", mapLastActivityStatusTime(resources, unknown, Gender.MALE).toString())
        assertEquals("была в сети давно", mapLastActivityStatusTime(resources, unknown, Gender.FEMALE).toString())
        val known = mapLastActivityStatusTime(resources, tenMinutesAgo, Gender.FEMALE).toString()
        assertTrue(known, known.startsWith("была в сети ") && known.contains("10"))
        // Online statuses produce an empty line even though a current time is present.
        val online = ProfileActivityStatus(ActivityStatus.ONLINE_HOME, System.currentTimeMillis(), 180)
        assertEquals("", mapLastActivityStatusTime(resources, online, Gender.MALE).toString())
    }

    @Test
    fun `a phone in the call list is drawn in the text font after its icon`() {
        val number = "+79001234567"
        val phone = ProfileContact(null, null, VisibilityStatus.FOR_ALL, ProfileContactType.MOBILE_PHONE, number, true, false, false)
        // Exactly one contact produces one pair, and its second part is cast to Spanned so its
        // spans can be inspected.
        val line = mapContactListForCall(RuntimeEnvironment.getApplication(), listOf(phone)).single().second as Spanned
        val start = line.indexOf(number)

        // start > 0 means something, the icon, is placed before the number in the line.
        assertTrue(line.toString(), start > 0)
        // No CustomTypefaceSpan may cover any part from the number to the end, so the number is
        // drawn in the default text font.
        assertEquals(0, line.getSpans(start, line.length, CustomTypefaceSpan::class.java).size)
    }
}
