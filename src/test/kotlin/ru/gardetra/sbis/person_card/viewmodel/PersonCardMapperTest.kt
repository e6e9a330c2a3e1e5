package ru.gardetra.sbis.person_card.viewmodel

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.person_decl.profile.model.ActivityStatus
import ru.gardetra.sbis.person_decl.profile.model.Gender
import ru.gardetra.sbis.person_decl.profile.model.ProfileActivityStatus

@RunWith(RobolectricTestRunner::class)
class PersonCardMapperTest {

    private val resources = RuntimeEnvironment.getApplication().resources

    @Test
    fun `last activity text follows the gender and tells a known time from an unknown one, and is empty online`() {
        val unknown = ProfileActivityStatus(ActivityStatus.OFFLINE_WORK, null, null)
        val tenMinutesAgo = ProfileActivityStatus(ActivityStatus.OFFLINE_WORK, System.currentTimeMillis() - 10 * 60_000L, 180)

        assertEquals("был в сети давно", mapLastActivityStatusTime(resources, unknown, Gender.MALE).toString())
        assertEquals("была в сети давно", mapLastActivityStatusTime(resources, unknown, Gender.FEMALE).toString())
        val known = mapLastActivityStatusTime(resources, tenMinutesAgo, Gender.FEMALE).toString()
        assertTrue(known, known.startsWith("была в сети ") && known.contains("10"))
        val online = ProfileActivityStatus(ActivityStatus.ONLINE_HOME, System.currentTimeMillis(), 180)
        assertEquals("", mapLastActivityStatusTime(resources, online, Gender.MALE).toString())
    }
}
