/*
 * Checks rules carried by declaration types from several modules: the language-feature finder,
 * code lookups for enums and notification ids, Parcel helpers and Parcelable round trips, and
 * grouping of found text positions. Each test builds its values directly and reads them back. The
 * exception is the language test, which swaps the finder held by LanguageProvider and must put it
 * back.
 */
package ru.gardetra.sbis.decl

import android.os.Parcel
import java.util.Date
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.android_ext_decl.extReadBoolean
import ru.gardetra.sbis.android_ext_decl.extWriteBoolean
import ru.gardetra.sbis.android_ext_decl.readEnum
import ru.gardetra.sbis.android_ext_decl.readNullableUUID
import ru.gardetra.sbis.android_ext_decl.writeEnum
import ru.gardetra.sbis.android_ext_decl.writeUUID
import ru.gardetra.sbis.catalog_decl.catalog.MeasureUnit
import ru.gardetra.sbis.certificate_selection_decl.data.CertificatesByAvailability
import ru.gardetra.sbis.cryptography.generated.AccessType
import ru.gardetra.sbis.cryptography.generated.CertKeyType
import ru.gardetra.sbis.cryptography.generated.Certificate
import ru.gardetra.sbis.document.decl.data.TaskCommentData
import ru.gardetra.sbis.document.decl.data.TaskFoundSubstrings
import ru.gardetra.sbis.document.decl.data.TaskFoundSubstringsLocation
import ru.gardetra.sbis.document.decl.data.TaskFoundSubstringsPositions
import ru.gardetra.sbis.document.decl.data.TaskRegistryData
import ru.gardetra.sbis.document.decl.data.TasksColor
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.BooleanValue
import ru.gardetra.sbis.info_decl.model.NotificationType
import ru.gardetra.sbis.mobile.docflow.generated.CertInfo
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.toolbox_decl.language.LanguageFeature
import ru.gardetra.sbis.toolbox_decl.language.LanguageProvider

/**
 * Правила, которые несут сами объявления: поиск фичи языка, коды типов, идентификаторы и записи в Parcel.
 */
@RunWith(RobolectricTestRunner::class)
class DeclarationRulesTest {

    @Test
    fun languageFeatureIsFoundOnlyThroughTheFinderOrAnApplicationThatHasIt() {
        val context = RuntimeEnvironment.getApplication()
        // The app under test does not implement HasLanguageFeature: the default finder finds nothing.
        assertNull(LanguageProvider.languageFeatureFromContext(context))

        // A dynamic proxy of the LanguageFeature interface whose every method returns null. The
        // test only compares its identity.
        val feature = java.lang.reflect.Proxy.newProxyInstance(
            LanguageFeature::class.java.classLoader, arrayOf(LanguageFeature::class.java)
        ) { _, _, _ -> null } as LanguageFeature
        // With this finder set, get(context) returns the proxy even though the application has no
        // language feature.
        LanguageProvider.setFinder { feature }
        try {
            assertSame(feature, LanguageProvider.get(context))
        } finally {
            // Restores the default lookup in finally, so a failed assertion cannot leave the proxy
            // finder in place for later tests.
            LanguageProvider.setFinder { LanguageProvider.languageFeatureFromContext(it) }
        }
    }

    @Test
    fun notificationTypeAndUuidParseTheirCodes() {
        assertEquals(NotificationType.TASK, NotificationType.fromValue(NotificationType.TASK.value))
        // An unknown code maps to UNDEFINED instead of throwing.
        assertEquals(NotificationType.UNDEFINED, NotificationType.fromValue(-42))

        val uuid = UUID.randomUUID()
        // The string form takes UUID text and number text. An unparsable UUID or a null number
        // gives null, and toString joins both parts with an underscore.
        assertEquals(NotificationUUID(uuid, 3), NotificationUUID.fromStringValues(uuid.toString(), "3"))
        assertNull(NotificationUUID.fromStringValues("not-a-uuid", "3"))
        assertNull(NotificationUUID.fromStringValues(uuid.toString(), null))
        assertEquals("${uuid}_3", NotificationUUID(uuid, 3).toString())
    }

    @Test
    fun measureUnitIsFoundByItsOkeiCode() {
        assertEquals(MeasureUnit.KILOGRAM, MeasureUnit.fromCode("166"))
        assertEquals(MeasureUnit.METER, MeasureUnit.fromCode("6"))
        // A code with no matching unit, and non-numeric text, both give null.
        assertNull(MeasureUnit.fromCode("796"))
        assertNull(MeasureUnit.fromCode("шт"))
    }

    @Test
    fun parcelExtensionsReadBackWhatTheyWrote() {
        val parcel = Parcel.obtain()
        val uuid = UUID.randomUUID()
        parcel.extWriteBoolean(true)
        parcel.extWriteBoolean(false)
        parcel.writeUUID(uuid)
        // A null UUID is written here and reads back as null further down.
        parcel.writeUUID(null)
        parcel.writeEnum(MeasureUnit.LITER)
        // Rewinds to the start so the reads follow the same order as the writes. Each read must
        // match the type written at that position.
        parcel.setDataPosition(0)

        assertTrue(parcel.extReadBoolean())
        assertFalse(parcel.extReadBoolean())
        assertEquals(uuid, parcel.readNullableUUID())
        assertNull(parcel.readNullableUUID())
        assertEquals(MeasureUnit.LITER, parcel.readEnum<MeasureUnit>())
        // Returns the parcel to the pool, after which it must not be used.
        parcel.recycle()
    }

    @Test
    fun certificatesByAvailabilityTravelThroughAParcelAndTellWhetherAnyIsFound() {
        // With all three sets empty, isNotEmpty is false.
        assertFalse(CertificatesByAvailability(emptySet(), emptySet(), emptySet()).isNotEmpty)

        val onMobile = Certificate(
            "A1B2", 42L, "ООО Склад", "Иванов И. И.", "кладовщик", Date(1_800_000_000_000L),
            CertKeyType.ON_MOBILE, true, AccessType.STATIC_PASSWORD, "+79000000000"
        )
        val expired = CertInfo(
            Certificate("C3D4", 7L, "", "Петров П. П.", "", null, CertKeyType.ON_SERVER, false,
                AccessType.TEMPORARY_PASSWORD, ""),
            "истёк срок действия"
        )
        // Only unavailable certificates found still make the result non-empty.
        assertTrue(CertificatesByAvailability(emptySet(), emptySet(), setOf(expired)).isNotEmpty)

        val parcel = Parcel.obtain()
        // Written with flags 0 and read back with the class's own loader, so its creator can be
        // found.
        parcel.writeParcelable(CertificatesByAvailability(setOf(onMobile), emptySet(), setOf(expired)), 0)
        parcel.setDataPosition(0)
        val read = parcel.readParcelable<CertificatesByAvailability>(CertificatesByAvailability::class.java.classLoader)!!
        parcel.recycle()

        assertEquals(setOf(onMobile), read.available)
        assertTrue(read.unavailableNotInserted.isEmpty())
        assertEquals(setOf(expired), read.unavailableOther)
        // A null validTo inside the nested Certificate survives the trip.
        assertNull(read.unavailableOther.single().certificate.validTo)
    }

    @Test
    fun additionalFieldFlagKeepsTheUndefinedStateAndFoundTextBecomesARange() {
        // BooleanValue keeps three states: null maps to UNDEFINED and back to null, while true and
        // false round trip unchanged.
        assertEquals(BooleanValue.UNDEFINED, BooleanValue.fromBoolean(null))
        assertTrue(BooleanValue.fromBoolean(null).isUndefined)
        assertNull(BooleanValue.UNDEFINED.toBoolean())
        assertEquals(false, BooleanValue.fromBoolean(false).toBoolean())
        assertEquals(true, BooleanValue.fromBoolean(true).toBoolean())

        // The range runs from the position up to and including position + length.
        assertEquals(3..7, TaskFoundSubstringsPositions(3, 4).toIntRange())
    }

    @Test
    fun foundSubstringsOfATaskAreGroupedByWhereTheyWereFound() {
        // Every position gets length 2, so a position p becomes the range p..p+2.
        fun found(location: TaskFoundSubstringsLocation, vararg positions: Long) =
            TaskFoundSubstrings(location, positions.map { TaskFoundSubstringsPositions(it, 2) })
        val comment = TaskCommentData("", TasksColor.GREY, null, null, null, null, null, null, false, emptyList())
        // Four found entries: two for DESCRIPTION, one for REGULATIONS_NAME and one for FACE with
        // no positions.
        val task = TaskRegistryData(
            UUID.randomUUID(), 1L, null, comment, emptyList(), "Пересчитать остатки", "", "", "",
            Date(0), null, "Инвентаризация", true,
            listOf(
                found(TaskFoundSubstringsLocation.DESCRIPTION, 0),
                found(TaskFoundSubstringsLocation.REGULATIONS_NAME, 5),
                found(TaskFoundSubstringsLocation.DESCRIPTION, 10, 20),
                found(TaskFoundSubstringsLocation.FACE)
            ),
            emptyList(), false, null, null
        )

        // Entries with the same location merge in order, so DESCRIPTION gives 0..2, then 10..12
        // and 20..22. FACE keeps its key with an empty list.
        assertEquals(
            mapOf(
                TaskFoundSubstringsLocation.DESCRIPTION to listOf(0..2, 10..12, 20..22),
                TaskFoundSubstringsLocation.REGULATIONS_NAME to listOf(5..7),
                TaskFoundSubstringsLocation.FACE to emptyList()
            ),
            task.foundSubstringsToMap()
        )
    }
}
