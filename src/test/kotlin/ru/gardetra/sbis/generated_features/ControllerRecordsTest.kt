/*
 * Checks the Parcelable records and one constructor of generated controller model classes, using
 * Robolectric's in-memory Parcel. Each round-trip test writes an object, rewinds the data position
 * to 0, reads it back through the class's CREATOR or companion createFromParcel, and compares it
 * with the original by equals, or by toString for Chat. Two tests write something after the object
 * and read it afterwards, showing that the reader consumes exactly what the writer produced. The
 * DocNomModel test checks the defaults its document-type constructor sets.
 */
package ru.gardetra.sbis.generated_features

import android.os.Parcel
import java.util.Date
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.gardetra.sbis.common.generated.SyncStatus
import ru.gardetra.sbis.communicator.generated.Chat
import ru.gardetra.sbis.communicator.generated.Message
import ru.gardetra.sbis.crypto.generated.LicenseInfo
import ru.gardetra.sbis.crypto.generated.LicenseStatus
import ru.gardetra.sbis.docface.generated.DocFace
import ru.gardetra.sbis.docface.generated.DocFaceDecoration
import ru.gardetra.sbis.docface.generated.FaceType
import ru.gardetra.sbis.docface.generated.FromSync
import ru.gardetra.sbis.docflow.generated.LinkedDocFilter
import ru.gardetra.sbis.docflow.generated.LinkedDocument
import ru.gardetra.sbis.docflow.generated.LinkedSettings
import ru.gardetra.sbis.docflow.generated.MainInfo
import ru.gardetra.sbis.model.generated.LocalStatus
import ru.gardetra.sbis.profiles.generated.EmployeeProfile
import ru.gardetra.sbis.profiles.generated.Person
import ru.gardetra.sbis.warehouse.doc_nom.generated.DocNomModel
import ru.gardetra.sbis.warehouse.docs.generated.DocumentType
import ru.gardetra.sbis.warehouse.docs.generated.EditType

/** Записи Java-стороны контроллера, на которые опираются вызывающие. */
@RunWith(RobolectricTestRunner::class)
class ControllerRecordsTest {

    /** Лицо документа переживает Parcel вместе с вложенными лицами и оформлением (так его пишут записи документов). */
    @Test
    fun docFaceRoundTripsThroughParcel() {
        // The employee with its decoration and date is nested in department.departmentFaces, so
        // writing the department also has to write the nested face.
        val employee = DocFace().apply {
            id = 7
            uuid = UUID.randomUUID()
            fullName = "Иванов Иван"
            personDecoration = DocFaceDecoration("ИИ", "#336699")
            created = Date(1_000L)
        }
        val department = DocFace().apply {
            id = 3
            cloudId = 30
            type = FaceType.DEPARTMENT
            departmentSize = 1
            departmentFaces = arrayListOf(employee)
            sppId = 5L
            fromSync = FromSync.PACKAGE_IMPORT
        }
        // Obtained from the platform pool; recycle at the end returns it.
        val parcel = Parcel.obtain()
        department.writeToParcel(parcel, 0)
        parcel.writeString("после лица")
        // Without rewinding, reading would start at the end of the written data.
        parcel.setDataPosition(0)

        val restored = DocFace.CREATOR.createFromParcel(parcel)

        // Relies on DocFace.equals covering the nested faces and other fields.
        assertEquals(department, restored)
        assertEquals("ИИ", restored.departmentFaces[0].personDecoration?.initials)
        // head was never set, so it must come back null.
        assertNull(restored.head)
        assertEquals("после лица", parcel.readString())
        parcel.recycle()
    }

    /** Фильтр связанных документов читается из Parcel таким, каким записан (списки, флаг и настройки - на своих местах). */
    @Test
    fun linkedDocFilterRoundTripsThroughParcel() {
        // Two kinds of list alternate (Long, UUID, Long, UUID), so a reader that swapped two lists
        // of the same kind would fail the equality check.
        val filter = LinkedDocFilter(
            arrayListOf(1L, 2L), arrayListOf(UUID.randomUUID()), arrayListOf(3L), arrayListOf(UUID.randomUUID()),
            true, arrayListOf("СчФктр"), arrayListOf(4L), LinkedSettings(true)
        )
        val parcel = Parcel.obtain()
        filter.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)

        assertEquals(filter, LinkedDocFilter.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }

    /** Связанный документ читается из Parcel таким, каким записан (UUID, основания, сведения и дата - на своих местах). */
    @Test
    fun linkedDocumentRoundTripsThroughParcel() {
        val doc = LinkedDocument().apply {
            uuid = UUID.randomUUID()
            brief = "Счёт 15"
            // baseDoc holds another LinkedDocument, so a document nested in a list must survive
            // too.
            baseDoc = arrayListOf(LinkedDocument().apply { brief = "Договор" })
            mainInfo = MainInfo(comment1 = "Склад")
            date = Date(1_000L)
        }
        val parcel = Parcel.obtain()
        doc.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)

        assertEquals(doc, LinkedDocument.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }

    /** Чат, записанный в Parcel, читается своим Parceler таким, каким записан (участники, сообщение, создатель - на своих местах). */
    @Test
    fun chatReadThroughItsParcelerTakesWhatItsWriterWrote() {
        // The member's person uuid also becomes creatorUuid below, so the same value appears twice
        // in the written chat.
        val member = EmployeeProfile(Person(UUID.randomUUID()), false, "Склад", "Кладовщик")
        val chat = Chat(UUID.randomUUID()).apply {
            syncStatus = SyncStatus.SENDING
            relevantMessage = Message(UUID.randomUUID())
            participants = arrayListOf(member)
            participantCount = 1
            chatName = "Приёмка"
            creatorUuid = member.person.uuid
            photoFileId = "photo-1"
            isChatClosed = true
        }
        val parcel = Parcel.obtain()
        chat.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)

        // Read through the companion's createFromParcel rather than a CREATOR field.
        val restored = Chat.createFromParcel(parcel)

        // Compared by toString, so only the fields included in toString are checked.
        assertEquals(chat.toString(), restored.toString())
        parcel.recycle()
    }

    /** Конструктор по виду документа заполняет поля по их местам: флаги - false, счётчики - 0, статус правки - CAN_EDIT. */
    @Test
    fun docNomModelOfTypeStartsWithDefaults() {
        // Only the first DocumentType constant is checked.
        val model = DocNomModel(DocumentType.values().first())

        assertEquals(LocalStatus.LS_CREATED, model.localStatus)
        assertNull(model.refA)
        assertFalse(model.isIncome)
        assertNull(model.isIncomeSimpleEdo)
        assertEquals(0, model.levelErrCount)
        assertEquals(EditType.CAN_EDIT, model.editStatus)
        assertNull(model.editStatusManual)
        assertFalse(model.hasMuDiff)
        assertNull(model.conflicted)
    }

    /** Сведения о лицензии читаются из Parcel такими, какими записаны (статус и срок). */
    @Test
    fun licenseInfoRoundTripsThroughParcel() {
        // Two records go into one parcel: an expired license with a date, then a no-argument
        // LicenseInfo.
        val expired = LicenseInfo(LicenseStatus.EXPIRED, Date(1_600_000_000_000L))
        val parcel = Parcel.obtain()
        expired.writeToParcel(parcel, 0)
        LicenseInfo().writeToParcel(parcel, 0)
        parcel.setDataPosition(0)

        // The reads follow the write order; the second read shows that a no-argument LicenseInfo
        // holds VALID and a null date.
        assertEquals(expired, LicenseInfo.createFromParcel(parcel))
        assertEquals(LicenseInfo(LicenseStatus.VALID, null), LicenseInfo.createFromParcel(parcel))
        parcel.recycle()
    }
}
