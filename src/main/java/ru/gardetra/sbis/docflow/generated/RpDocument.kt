/*
 * Holds one docflow document together with its type, regulation, the faces tied to it, its event
 * lists, attachments, linked documents and three status flags, and carries it across Android
 * Parcels. The companion creator hands each incoming Parcel to the Parcel constructor, which reads
 * fields in a fixed order that must match the layout the parcel was written with. The
 * Document-only constructor builds an empty record to be filled in later. equals, hashCode and
 * toString each cover all 21 properties in declaration order, so any property added here must be
 * added to those three as well.
 */
package ru.gardetra.sbis.docflow.generated

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.doc_type.generated.DocType
import ru.gardetra.sbis.docface.generated.DocFace
import ru.gardetra.sbis.regulation.generated.AdditionalFields
import ru.gardetra.sbis.regulation.generated.Regulation

/**
 * Every property is a mutable var, including the list references, so changing a field after the
 * object is used as a hash key changes its hashCode.
 */
@Parcelize 
public class RpDocument( 
    public var doc: Document,
    public var type: DocType? /* Тип документа */,
    public var regulation: Regulation?,
    public var responsibleFace: DocFace? /* Ответственный */,
    public var departmentFace: DocFace? /* Ответственное подразделение */,
    public var ourOrgFace: DocFace? /* Наша организация */,
    public var face1Face: DocFace? /* Сторона 1 */,
    public var face2Face: DocFace? /* Сторона 2 */,
    public var face3Face: DocFace? /* Сторона 3 */,
    public var authorFace: DocFace?,
    public var additionalFields: AdditionalFields?,
    public var activeEvents: ArrayList<EventRecord> /* Активные события */,
    public var files: ArrayList<FileInfo> /* Вложения */,
    public var isSendingToContractor: Boolean /* Признак "на отправке" */,
    public var isStartingDocflow: Boolean /* Признак "Регистрируется" */,
    public var canExecutePassage: Boolean /* Право на обработку прохождения */,
    public var linksFaces: ArrayList<DocFace> /* Стороны */,
    public var prevEvents: ArrayList<EventRecord> /* История событий */,
    public var linkedDocument: ArrayList<LinkedDocument> /* Связанные документы */,
    public var approvalEvents: ArrayList<EventRecord> /* Визы */,
    public var reminderEvent: EventRecord? /* Напоминание */
) : Parcelable {
    /**
     * Android calls this creator to rebuild objects and arrays of this class from a Parcel.
     */
    public companion object Parceler : Parcelable.Creator<RpDocument> {
        /**
         * Reads from the parcel's current position, so the caller must not consume any of this
         * object's bytes first.
         */
        public override fun createFromParcel(parcel: Parcel): RpDocument = RpDocument(parcel)

        /**
         * Slots start as null and the caller fills them in.
         */
        public override fun newArray(size: Int): Array<RpDocument?> = arrayOfNulls(size)
    }

    /**
     * Gives every nullable field null, every flag false and every list its own new empty
     * ArrayList, so two records built this way never share a list.
     */
    public constructor(doc: Document) : this(doc = doc, type = null, regulation = null, responsibleFace = null, departmentFace = null, ourOrgFace = null, face1Face = null, face2Face = null, face3Face = null, authorFace = null, additionalFields = null, activeEvents = arrayListOf(), files = arrayListOf(), isSendingToContractor = false, isStartingDocflow = false, canExecutePassage = false, linksFaces = arrayListOf(), prevEvents = arrayListOf(), linkedDocument = arrayListOf(), approvalEvents = arrayListOf(), reminderEvent = null)

    // Single values are read first, the lists are filled afterwards
    public constructor(parcel: Parcel) : this(
        Document(parcel),
        if (parcel.readByte() == 0.toByte()) null else DocType(parcel),
        if (parcel.readByte() == 0.toByte()) null else Regulation(parcel),
        if (parcel.readByte() == 0.toByte()) null else DocFace(parcel),
        if (parcel.readByte() == 0.toByte()) null else DocFace(parcel),
        if (parcel.readByte() == 0.toByte()) null else DocFace(parcel),
        if (parcel.readByte() == 0.toByte()) null else DocFace(parcel),
        if (parcel.readByte() == 0.toByte()) null else DocFace(parcel),
        if (parcel.readByte() == 0.toByte()) null else DocFace(parcel),
        if (parcel.readByte() == 0.toByte()) null else DocFace(parcel),
        if (parcel.readByte() == 0.toByte()) null else AdditionalFields(parcel),
        arrayListOf(),
        arrayListOf(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        arrayListOf(),
        arrayListOf(),
        arrayListOf(),
        arrayListOf(),
        if (parcel.readByte() == 0.toByte()) null else EventRecord(parcel)
    ) {
        // Each readList appends to the empty list created in the argument list above. These six
        // reads must follow the reminderEvent read and keep this order: activeEvents, files,
        // linksFaces, prevEvents, linkedDocument, approvalEvents. Swapping two of them would put
        // the wrong data in a list or misread the parcel.
        parcel.readList(activeEvents, EventRecord::class.java.classLoader)
        parcel.readList(files, FileInfo::class.java.classLoader)
        parcel.readList(linksFaces, DocFace::class.java.classLoader)
        parcel.readList(prevEvents, EventRecord::class.java.classLoader)
        parcel.readList(linkedDocument, LinkedDocument::class.java.classLoader)
        parcel.readList(approvalEvents, EventRecord::class.java.classLoader)
    }

	/**
	 * Returns zero, so the parcel is marked as holding no file descriptors.
	 */
	public override fun describeContents(): Int = 0

	public override fun equals(other: Any?): Boolean {
		// Also catches null, since null is not an RpDocument; there is no shortcut for comparing
		// an object with itself, so every field is still checked.
		if (other !is RpDocument) return false
		// The lists are compared element by element in order, so the same events in a different
		// order make two records unequal.
		return doc == other.doc &&
			type == other.type &&
			regulation == other.regulation &&
			responsibleFace == other.responsibleFace &&
			departmentFace == other.departmentFace &&
			ourOrgFace == other.ourOrgFace &&
			face1Face == other.face1Face &&
			face2Face == other.face2Face &&
			face3Face == other.face3Face &&
			authorFace == other.authorFace &&
			additionalFields == other.additionalFields &&
			activeEvents == other.activeEvents &&
			files == other.files &&
			isSendingToContractor == other.isSendingToContractor &&
			isStartingDocflow == other.isStartingDocflow &&
			canExecutePassage == other.canExecutePassage &&
			linksFaces == other.linksFaces &&
			prevEvents == other.prevEvents &&
			linkedDocument == other.linkedDocument &&
			approvalEvents == other.approvalEvents &&
			reminderEvent == other.reminderEvent
	}

	public override fun hashCode(): Int {
		// Each step multiplies the running value by 31 and adds the next field's hash, so field
		// order matters. For example, with a doc hash of 5 the running value becomes 31*17+5 =
		// 532.
		var result = 17
		result = 31 * result + doc.hashCode()
		// Null optional fields add 0, so a null field and a field whose hash is 0 give the same
		// contribution.
		result = 31 * result + (type?.hashCode() ?: 0)
		result = 31 * result + (regulation?.hashCode() ?: 0)
		result = 31 * result + (responsibleFace?.hashCode() ?: 0)
		result = 31 * result + (departmentFace?.hashCode() ?: 0)
		result = 31 * result + (ourOrgFace?.hashCode() ?: 0)
		result = 31 * result + (face1Face?.hashCode() ?: 0)
		result = 31 * result + (face2Face?.hashCode() ?: 0)
		result = 31 * result + (face3Face?.hashCode() ?: 0)
		result = 31 * result + (authorFace?.hashCode() ?: 0)
		result = 31 * result + (additionalFields?.hashCode() ?: 0)
		result = 31 * result + activeEvents.hashCode()
		result = 31 * result + files.hashCode()
		// On the JVM a Boolean hashes to 1231 when true and 1237 when false.
		result = 31 * result + isSendingToContractor.hashCode()
		result = 31 * result + isStartingDocflow.hashCode()
		result = 31 * result + canExecutePassage.hashCode()
		result = 31 * result + linksFaces.hashCode()
		result = 31 * result + prevEvents.hashCode()
		result = 31 * result + linkedDocument.hashCode()
		result = 31 * result + approvalEvents.hashCode()
		result = 31 * result + (reminderEvent?.hashCode() ?: 0)
		return result
	}

	public override fun toString(): String {
		// Null fields print as "null", and lists print through their own toString, so a long event
		// history makes this string long.
		return "RpDocument{doc=" + doc +
			",type=" + type +
			",regulation=" + regulation +
			",responsibleFace=" + responsibleFace +
			",departmentFace=" + departmentFace +
			",ourOrgFace=" + ourOrgFace +
			",face1Face=" + face1Face +
			",face2Face=" + face2Face +
			",face3Face=" + face3Face +
			",authorFace=" + authorFace +
			",additionalFields=" + additionalFields +
			",activeEvents=" + activeEvents +
			",files=" + files +
			",isSendingToContractor=" + isSendingToContractor +
			",isStartingDocflow=" + isStartingDocflow +
			",canExecutePassage=" + canExecutePassage +
			",linksFaces=" + linksFaces +
			",prevEvents=" + prevEvents +
			",linkedDocument=" + linkedDocument +
			",approvalEvents=" + approvalEvents +
			",reminderEvent=" + reminderEvent +
			"}"
	}
}
