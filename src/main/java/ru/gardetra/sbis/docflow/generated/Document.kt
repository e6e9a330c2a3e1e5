/*
 * Holds one document's data as a mutable Parcelable value and rebuilds it from an Android Parcel.
 * The secondary constructor reads the Parcel field by field in a fixed order and then fills the
 * two lists. The companion Parceler hands that constructor to the platform whenever it needs a
 * Document or an array of them. equals, hashCode and toString each walk the same full set of
 * properties in the same order. A property added to the class therefore has to be added to all
 * three and to the Parcel reading order to keep them in step.
 */
package ru.gardetra.sbis.docflow.generated

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import java.util.Date
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Every property has a default, so Document() builds a blank draft. uuid defaults to a fresh
 * random UUID and creationDate to the current time, so two default-built instances normally differ
 * under equals. All properties are var, and the maps and lists passed in are kept by reference,
 * not copied, so later changes by the caller show up here too.
 */
@Parcelize
class Document(

   var docId: Long = 0,

   var cloudId: Long = 0,

   var uuid: UUID = UUID.randomUUID(),

   var folder: Long? = null,

   var folderExtId: String? = null,

   var isFolder: Boolean = false,

   var isRead: Boolean = false,

   var regulation: UUID? = null,

   var type: String = "",

   var subType: String = "",

   var number: String? = null,

   var date: Date? = null,

   var deleted: Boolean = false,

   var catalog: UUID? = null,

   var responsible: UUID? = null,

   var department: UUID? = null,

   var ourOrg: UUID? = null,

   var face1: UUID? = null,

   var face2: UUID? = null,

   var face3: UUID? = null,

   var author: UUID? = null,

   var marks: HashMap<MarkType, Boolean> = HashMap(),

   var params: HashMap<String, String> = HashMap(),

   var title: String? = null,

   var creationDate: Date = Date(),

   var state: DocState = DocState.DRAFT,

   var docState: DocState? = null,

   var signingState: DocState? = null,

   var syncState: Short = 0,

   var flags: Short = 0,

   var extId: String = "",

   var comment: String? = null,

   var commentColor: CommentColor = CommentColor.GREY,

   var sum: String? = null,

   var summ: BigDecimal? = null,

   var currencySum: String? = null,

   var term: Date? = null,

   var changedFields: ArrayList<String> = ArrayList(),

   var mainInfo: MainInfo? = null,

   var permissions: Permissions? = null,

   var posting: Posting? = null,

   var currencyCode: String? = null,

   var activeEvent: UUID? = null,

   var addFields: String? = null,

   var visibleAddFields: ArrayList<UUID> = ArrayList(),

   var dRFlags: DRFlags? = null,

   var printFormId: PrintFormId? = null,

   var dRStates: DRStates? = null,

   var objectNameForView: String? = null

) : Parcelable {

   // Nullable values are preceded by a presence byte; list contents are read after construction.
   constructor(parcel: Parcel) : this(
      docId = parcel.readLong(),
      cloudId = parcel.readLong(),
      uuid = UUID.fromString(parcel.readString()),
      folder = if (parcel.readByte() == 0.toByte()) null else parcel.readLong(),
      folderExtId = if (parcel.readByte() == 0.toByte()) null else parcel.readString()!!,
      isFolder = parcel.readByte() != 0.toByte(),
      isRead = parcel.readByte() != 0.toByte(),
      regulation = if (parcel.readByte() == 0.toByte()) null else UUID.fromString(parcel.readString()),
      type = parcel.readString()!!,
      subType = parcel.readString()!!,
      number = if (parcel.readByte() == 0.toByte()) null else parcel.readString()!!,
      date = if (parcel.readByte() == 0.toByte()) null else Date(parcel.readString()),
      deleted = parcel.readByte() != 0.toByte(),
      catalog = if (parcel.readByte() == 0.toByte()) null else UUID.fromString(parcel.readString()),
      responsible = if (parcel.readByte() == 0.toByte()) null else UUID.fromString(parcel.readString()),
      department = if (parcel.readByte() == 0.toByte()) null else UUID.fromString(parcel.readString()),
      ourOrg = if (parcel.readByte() == 0.toByte()) null else UUID.fromString(parcel.readString()),
      face1 = if (parcel.readByte() == 0.toByte()) null else UUID.fromString(parcel.readString()),
      face2 = if (parcel.readByte() == 0.toByte()) null else UUID.fromString(parcel.readString()),
      face3 = if (parcel.readByte() == 0.toByte()) null else UUID.fromString(parcel.readString()),
      author = if (parcel.readByte() == 0.toByte()) null else UUID.fromString(parcel.readString()),
      marks = parcel.readSerializable() as HashMap<MarkType, Boolean>,
      params = parcel.readSerializable() as HashMap<String, String>,
      title = if (parcel.readByte() == 0.toByte()) null else parcel.readString()!!,
      creationDate = Date(parcel.readString()),
      state = DocState.values()[parcel.readInt()],
      docState = if (parcel.readByte() == 0.toByte()) null else DocState.values()[parcel.readInt()],
      signingState = if (parcel.readByte() == 0.toByte()) null else DocState.values()[parcel.readInt()],
      syncState = parcel.readInt().toShort(),
      flags = parcel.readInt().toShort(),
      extId = parcel.readString()!!,
      comment = if (parcel.readByte() == 0.toByte()) null else parcel.readString()!!,
      commentColor = CommentColor.values()[parcel.readInt()],
      sum = if (parcel.readByte() == 0.toByte()) null else parcel.readString()!!,
      summ = if (parcel.readByte() == 0.toByte()) null else BigDecimal(parcel.readString()),
      currencySum = if (parcel.readByte() == 0.toByte()) null else parcel.readString()!!,
      term = if (parcel.readByte() == 0.toByte()) null else Date(parcel.readString()),
      changedFields = ArrayList(),
      mainInfo = if (parcel.readByte() == 0.toByte()) null else MainInfo(parcel),
      permissions = if (parcel.readByte() == 0.toByte()) null else Permissions(parcel),
      posting = if (parcel.readByte() == 0.toByte()) null else Posting(parcel),
      currencyCode = if (parcel.readByte() == 0.toByte()) null else parcel.readString()!!,
      activeEvent = if (parcel.readByte() == 0.toByte()) null else UUID.fromString(parcel.readString()),
      addFields = if (parcel.readByte() == 0.toByte()) null else parcel.readString()!!,
      visibleAddFields = ArrayList(),
      dRFlags = if (parcel.readByte() == 0.toByte()) null else DRFlags(parcel),
      printFormId = if (parcel.readByte() == 0.toByte()) null else PrintFormId(parcel),
      dRStates = if (parcel.readByte() == 0.toByte()) null else DRStates(parcel),
      objectNameForView = if (parcel.readByte() == 0.toByte()) null else parcel.readString()!!
   ) {
      // Reading is strictly positional: a layout that differs by a single entry shifts every later
      // read. Text-based UUID and Date values make UUID.fromString or the Date parser throw
      // IllegalArgumentException when the text is malformed. An enum index outside values() throws
      // ArrayIndexOutOfBoundsException. syncState and flags are read as Int and narrowed to Short,
      // keeping the low 16 bits, so 65537 becomes 1. readList appends into the empty changedFields
      // list passed to the primary constructor.
      parcel.readList(changedFields, String::class.java.classLoader)
      // visibleAddFields is read last, after objectNameForView and changedFields, so its elements
      // must be the final entries in the parcel; the class loader resolves the element class.
      parcel.readList(visibleAddFields, UUID::class.java.classLoader)
   }

   // Two documents are equal only when every property matches. Nullable properties match when both
   // are null, lists compare element by element in order, maps compare entries regardless of
   // order, and nested objects such as mainInfo use their own equals. summ uses BigDecimal.equals,
   // which also compares scale, so 1.0 and 1.00 are unequal here.
   override fun equals(o: Any?): Boolean {
      // A null or non-Document argument returns false at once; otherwise the is check smart-casts
      // o so its properties can be read in the comparisons that follow.
      return o is Document
         && this.docId == o.docId
         && this.cloudId == o.cloudId
         && this.uuid == o.uuid
         && this.folder == o.folder
         && this.folderExtId == o.folderExtId
         && this.isFolder == o.isFolder
         && this.isRead == o.isRead
         && this.regulation == o.regulation
         && this.type == o.type
         && this.subType == o.subType
         && this.number == o.number
         && this.date == o.date
         && this.deleted == o.deleted
         && this.catalog == o.catalog
         && this.responsible == o.responsible
         && this.department == o.department
         && this.ourOrg == o.ourOrg
         && this.face1 == o.face1
         && this.face2 == o.face2
         && this.face3 == o.face3
         && this.author == o.author
         && this.marks == o.marks
         && this.params == o.params
         && this.title == o.title
         && this.creationDate == o.creationDate
         && this.state == o.state
         && this.docState == o.docState
         && this.signingState == o.signingState
         && this.syncState == o.syncState
         && this.flags == o.flags
         && this.extId == o.extId
         && this.comment == o.comment
         && this.commentColor == o.commentColor
         && this.sum == o.sum
         && this.summ == o.summ
         && this.currencySum == o.currencySum
         && this.term == o.term
         && this.changedFields == o.changedFields
         && this.mainInfo == o.mainInfo
         && this.permissions == o.permissions
         && this.posting == o.posting
         && this.currencyCode == o.currencyCode
         && this.activeEvent == o.activeEvent
         && this.addFields == o.addFields
         && this.visibleAddFields == o.visibleAddFields
         && this.dRFlags == o.dRFlags
         && this.printFormId == o.printFormId
         && this.dRStates == o.dRStates
         && this.objectNameForView == o.objectNameForView
   }

   // Combines the same properties as equals, in the same order, with a multiply-by-31-and-add
   // scheme. Documents that equals accepts get the same hash as long as the nested types keep
   // their own equals and hashCode consistent. Because every property is mutable, changing one
   // after the document goes into a HashSet or becomes a HashMap key changes its hash, and the
   // collection can no longer find it.
   override fun hashCode(): Int {
      // Seed value: with docId 0 the first step gives 17 * 31 + 0 = 527, and cloudId 0 then gives
      // 527 * 31 = 16337.
      var hc: Int = 17

      	hc = hc * 31 + docId.hashCode()
      	hc = hc * 31 + cloudId.hashCode()
      	hc = hc * 31 + uuid.hashCode()
      	// A null property contributes 0, so a null folder and a folder of 0L hash the same; equals
      	// still tells them apart.
      	hc = hc * 31 + (folder?.hashCode() ?: 0)
      	hc = hc * 31 + (folderExtId?.hashCode() ?: 0)
      	// Booleans add 1231 when true and 1237 when false, following Boolean.hashCode.
      	hc = hc * 31 + isFolder.hashCode()
      	hc = hc * 31 + isRead.hashCode()
      	hc = hc * 31 + (regulation?.hashCode() ?: 0)
      	hc = hc * 31 + type.hashCode()
      	hc = hc * 31 + subType.hashCode()
      	hc = hc * 31 + (number?.hashCode() ?: 0)
      	hc = hc * 31 + (date?.hashCode() ?: 0)
      	hc = hc * 31 + deleted.hashCode()
      	hc = hc * 31 + (catalog?.hashCode() ?: 0)
      	hc = hc * 31 + (responsible?.hashCode() ?: 0)
      	hc = hc * 31 + (department?.hashCode() ?: 0)
      	hc = hc * 31 + (ourOrg?.hashCode() ?: 0)
      	hc = hc * 31 + (face1?.hashCode() ?: 0)
      	hc = hc * 31 + (face2?.hashCode() ?: 0)
      	hc = hc * 31 + (face3?.hashCode() ?: 0)
      	hc = hc * 31 + (author?.hashCode() ?: 0)
      	// A map's hash is the sum of its entry hashes, so insertion order does not affect it,
      	// matching the order-free map comparison in equals.
      	hc = hc * 31 + marks.hashCode()
      	hc = hc * 31 + params.hashCode()
      	hc = hc * 31 + (title?.hashCode() ?: 0)
      	hc = hc * 31 + creationDate.hashCode()
      	hc = hc * 31 + state.hashCode()
      	hc = hc * 31 + (docState?.hashCode() ?: 0)
      	hc = hc * 31 + (signingState?.hashCode() ?: 0)
      	// A Short adds its own numeric value, so syncState 3 adds 3.
      	hc = hc * 31 + syncState.hashCode()
      	hc = hc * 31 + flags.hashCode()
      	hc = hc * 31 + extId.hashCode()
      	hc = hc * 31 + (comment?.hashCode() ?: 0)
      	hc = hc * 31 + commentColor.hashCode()
      	hc = hc * 31 + (sum?.hashCode() ?: 0)
      	// BigDecimal's hash also depends on scale, so it agrees with the scale-sensitive
      	// comparison in equals.
      	hc = hc * 31 + (summ?.hashCode() ?: 0)
      	hc = hc * 31 + (currencySum?.hashCode() ?: 0)
      	hc = hc * 31 + (term?.hashCode() ?: 0)
      	// A list's hash depends on element order, as its comparison in equals does.
      	hc = hc * 31 + changedFields.hashCode()
      	hc = hc * 31 + (mainInfo?.hashCode() ?: 0)
      	hc = hc * 31 + (permissions?.hashCode() ?: 0)
      	hc = hc * 31 + (posting?.hashCode() ?: 0)
      	hc = hc * 31 + (currencyCode?.hashCode() ?: 0)
      	hc = hc * 31 + (activeEvent?.hashCode() ?: 0)
      	hc = hc * 31 + (addFields?.hashCode() ?: 0)
      	hc = hc * 31 + visibleAddFields.hashCode()
      	hc = hc * 31 + (dRFlags?.hashCode() ?: 0)
      	hc = hc * 31 + (printFormId?.hashCode() ?: 0)
      	hc = hc * 31 + (dRStates?.hashCode() ?: 0)
      	// Over this many steps the Int arithmetic overflows and wraps silently; the wrapped value
      	// is still a usable hash.
      	hc = hc * 31 + (objectNameForView?.hashCode() ?: 0)

      return hc
   }

   // Builds the text Document{name=value,...} with every property in the equals order; a blank
   // default instance begins Document{docId=0,cloudId=0,uuid=.
   override fun toString(): String {
      var sb: StringBuilder = StringBuilder("Document{")

      	sb.append("docId=").append(docId)
      	sb.append(",cloudId=").append(cloudId)
      	sb.append(",uuid=").append(uuid)
      	// StringBuilder.append prints a null value as the text null, so unset nullable fields
      	// appear as folder=null rather than being skipped.
      	sb.append(",folder=").append(folder)
      	sb.append(",folderExtId=").append(folderExtId)
      	sb.append(",isFolder=").append(isFolder)
      	sb.append(",isRead=").append(isRead)
      	sb.append(",regulation=").append(regulation)
      	sb.append(",type=").append(type)
      	sb.append(",subType=").append(subType)
      	sb.append(",number=").append(number)
      	sb.append(",date=").append(date)
      	sb.append(",deleted=").append(deleted)
      	sb.append(",catalog=").append(catalog)
      	sb.append(",responsible=").append(responsible)
      	sb.append(",department=").append(department)
      	sb.append(",ourOrg=").append(ourOrg)
      	sb.append(",face1=").append(face1)
      	sb.append(",face2=").append(face2)
      	sb.append(",face3=").append(face3)
      	sb.append(",author=").append(author)
      	// Maps print through HashMap.toString, whose entry order follows hashing, not insertion.
      	sb.append(",marks=").append(marks)
      	sb.append(",params=").append(params)
      	sb.append(",title=").append(title)
      	sb.append(",creationDate=").append(creationDate)
      	sb.append(",state=").append(state)
      	sb.append(",docState=").append(docState)
      	sb.append(",signingState=").append(signingState)
      	sb.append(",syncState=").append(syncState)
      	sb.append(",flags=").append(flags)
      	sb.append(",extId=").append(extId)
      	sb.append(",comment=").append(comment)
      	sb.append(",commentColor=").append(commentColor)
      	sb.append(",sum=").append(sum)
      	sb.append(",summ=").append(summ)
      	sb.append(",currencySum=").append(currencySum)
      	sb.append(",term=").append(term)
      	sb.append(",changedFields=").append(changedFields)
      	// Nested objects print through their own toString, so their format is set by those
      	// classes.
      	sb.append(",mainInfo=").append(mainInfo)
      	sb.append(",permissions=").append(permissions)
      	sb.append(",posting=").append(posting)
      	sb.append(",currencyCode=").append(currencyCode)
      	sb.append(",activeEvent=").append(activeEvent)
      	sb.append(",addFields=").append(addFields)
      	sb.append(",visibleAddFields=").append(visibleAddFields)
      	sb.append(",dRFlags=").append(dRFlags)
      	sb.append(",printFormId=").append(printFormId)
      	sb.append(",dRStates=").append(dRStates)
      	sb.append(",objectNameForView=").append(objectNameForView)
      sb.append("}")

      return sb.toString()
   }

   // The platform uses this creator to rebuild Documents from a Parcel, so the Parcel constructor
   // is the only place the reading layout is defined.
   companion object Parceler : Parcelable.Creator<Document> {
      override fun createFromParcel(parcel: Parcel): Document {
         // Delegates to the Parcel constructor, so any exception thrown while reading propagates
         // out of createFromParcel.
         return Document(parcel)
      }

      /**
       * Returns an array of size nulls for the caller to fill; size 3 gives [null, null, null],
       * and size 0 gives an empty array.
       */
      override fun newArray(size: Int): Array<Document?> {
         return arrayOfNulls(size)
      }
   }

}
