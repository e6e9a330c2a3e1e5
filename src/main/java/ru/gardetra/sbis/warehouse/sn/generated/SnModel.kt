/*
 * Holds one serial-number record of a warehouse document as a mutable set of 41 properties and
 * gives it value semantics by hand. Equality, hashing and the text form each walk the same 41
 * properties in declaration order. A property added to the constructor therefore has to be added
 * to all three, or equal records could hash differently. The no-argument constructor yields an
 * empty record whose properties can then be assigned one by one, since every property is a var.
 */
package ru.gardetra.sbis.warehouse.sn.generated

import java.util.Date
import java.util.UUID
import ru.gardetra.sbis.model.generated.LocalStatus
import ru.gardetra.sbis.warehouse.docs.generated.EditType

/**
 * Most properties are nullable, so an absent value stays null. isDeletable, isDeletableManual,
 * isIncome, isError, editStatus and the nine counters are non-null and must be given a value at
 * construction.
 */
class SnModel(
    var localStatus: LocalStatus?,
    var id: UUID?,
    var isFolder: Boolean?,
    var parentId: Long?,
    var parent: UUID?,
    var originalId: Long?,
    var docNom: UUID?,
    var docNomId: Long?,
    var number: String?,
    var fullMarkingCode: String?,
    var mask: String?,
    var count: Int?,
    var packageCount: Double?,
    var packageName: String?,
    var operation: Int?,
    var date: Date?,
    var isEgaisExist: Boolean?,
    var nomeclature: Long?,
    var dtWriteOff: Date?,
    var saleNomenclature: Int?,
    var serialNumber: String?,
    var isDeleted: Boolean?,
    var localWriteoff: Boolean?,
    var status: Int?,
    var isDeletable: Boolean,
    var isDeletableManual: Boolean,
    var isConfirmed: Boolean?,
    var isIncome: Boolean,
    var isError: Boolean,
    var editStatus: EditType,
    var editStatusManual: EditType?,
    var snConfirmedCount: Int,
    var snErrCount: Int,
    var snTotalCount: Int,
    var snPackTotalCount: Int,
    var snConfirmedPackCount: Int,
    var snErrPackCount: Int,
    var levelConfirmedCount: Int,
    var levelTotalCount: Int,
    var levelErrCount: Int,
    var conflicted: String?,
) {
    /**
     * Fills the primary constructor by position. The 24 leading properties, isConfirmed,
     * editStatusManual and conflicted get null, the four non-null flags get false, editStatus gets
     * EditType.CAN_EDIT, and every counter gets 0. Arguments are matched only by position, so
     * inserting a property into the primary constructor means inserting its default at the same
     * position here.
     */
    constructor() : this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, null, false, false, EditType.CAN_EDIT, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, null)

    /**
     * Compares all 41 properties of two records. Kotlin's == on nullable values treats two nulls
     * as equal and otherwise calls equals, so Date values match when their millisecond times
     * match.
     */
    override fun equals(other: Any?): Boolean {
        // The is check returns false for null or any other type. SnModel is final, so only exact
        // SnModel instances can be equal, and evaluation stops at the first property that differs.
        return other is SnModel &&
            this.localStatus == other.localStatus &&
            this.id == other.id &&
            this.isFolder == other.isFolder &&
            this.parentId == other.parentId &&
            this.parent == other.parent &&
            this.originalId == other.originalId &&
            this.docNom == other.docNom &&
            this.docNomId == other.docNomId &&
            this.number == other.number &&
            this.fullMarkingCode == other.fullMarkingCode &&
            this.mask == other.mask &&
            this.count == other.count &&
            // compared via equals(), not IEEE 754, to stay consistent with hashCode()
            this.packageCount as Any? == other.packageCount &&
            this.packageName == other.packageName &&
            this.operation == other.operation &&
            this.date == other.date &&
            this.isEgaisExist == other.isEgaisExist &&
            this.nomeclature == other.nomeclature &&
            this.dtWriteOff == other.dtWriteOff &&
            this.saleNomenclature == other.saleNomenclature &&
            this.serialNumber == other.serialNumber &&
            this.isDeleted == other.isDeleted &&
            this.localWriteoff == other.localWriteoff &&
            this.status == other.status &&
            this.isDeletable == other.isDeletable &&
            this.isDeletableManual == other.isDeletableManual &&
            this.isConfirmed == other.isConfirmed &&
            this.isIncome == other.isIncome &&
            this.isError == other.isError &&
            this.editStatus == other.editStatus &&
            this.editStatusManual == other.editStatusManual &&
            this.snConfirmedCount == other.snConfirmedCount &&
            this.snErrCount == other.snErrCount &&
            this.snTotalCount == other.snTotalCount &&
            this.snPackTotalCount == other.snPackTotalCount &&
            this.snConfirmedPackCount == other.snConfirmedPackCount &&
            this.snErrPackCount == other.snErrPackCount &&
            this.levelConfirmedCount == other.levelConfirmedCount &&
            this.levelTotalCount == other.levelTotalCount &&
            this.levelErrCount == other.levelErrCount &&
            this.conflicted == other.conflicted
    }

    /**
     * Combines the same 41 properties as equals, in the same order, so records that are equal
     * always hash alike. Every property is mutable, so changing one while the record is a key in a
     * hash map or an element of a hash set leaves it filed under its old hash, and later lookups
     * miss it.
     */
    override fun hashCode(): Int {
        // The seed 17 is multiplied by 31 before each property is added, so order matters:
        // swapping values between two properties generally changes the result. Int overflow wraps
        // around silently.
        var result = 17
        // A null adds 0. With localStatus and id both null, the value goes 17, then 527, then
        // 16337.
        result = result * 31 + (localStatus?.hashCode() ?: 0)
        result = result * 31 + (id?.hashCode() ?: 0)
        // A null isFolder adds 0, but false adds 1237 and true adds 1231, so the three states hash
        // apart.
        result = result * 31 + (isFolder?.hashCode() ?: 0)
        result = result * 31 + (parentId?.hashCode() ?: 0)
        result = result * 31 + (parent?.hashCode() ?: 0)
        result = result * 31 + (originalId?.hashCode() ?: 0)
        result = result * 31 + (docNom?.hashCode() ?: 0)
        result = result * 31 + (docNomId?.hashCode() ?: 0)
        result = result * 31 + (number?.hashCode() ?: 0)
        result = result * 31 + (fullMarkingCode?.hashCode() ?: 0)
        result = result * 31 + (mask?.hashCode() ?: 0)
        result = result * 31 + (count?.hashCode() ?: 0)
        // Uses Double.hashCode, which matches the boxed comparison in equals. NaN hashes the same
        // as NaN, while 0.0 and -0.0 hash differently, just as they compare unequal.
        result = result * 31 + (packageCount?.hashCode() ?: 0)
        result = result * 31 + (packageName?.hashCode() ?: 0)
        result = result * 31 + (operation?.hashCode() ?: 0)
        result = result * 31 + (date?.hashCode() ?: 0)
        result = result * 31 + (isEgaisExist?.hashCode() ?: 0)
        result = result * 31 + (nomeclature?.hashCode() ?: 0)
        result = result * 31 + (dtWriteOff?.hashCode() ?: 0)
        result = result * 31 + (saleNomenclature?.hashCode() ?: 0)
        result = result * 31 + (serialNumber?.hashCode() ?: 0)
        result = result * 31 + (isDeleted?.hashCode() ?: 0)
        result = result * 31 + (localWriteoff?.hashCode() ?: 0)
        result = result * 31 + (status?.hashCode() ?: 0)
        result = result * 31 + (isDeletable?.hashCode() ?: 0)
        result = result * 31 + (isDeletableManual?.hashCode() ?: 0)
        result = result * 31 + (isConfirmed?.hashCode() ?: 0)
        result = result * 31 + (isIncome?.hashCode() ?: 0)
        result = result * 31 + (isError?.hashCode() ?: 0)
        result = result * 31 + (editStatus?.hashCode() ?: 0)
        result = result * 31 + (editStatusManual?.hashCode() ?: 0)
        // An Int hashes to its own value, so a counter at 0 adds nothing, the same as a null
        // nullable Int such as count.
        result = result * 31 + (snConfirmedCount?.hashCode() ?: 0)
        result = result * 31 + (snErrCount?.hashCode() ?: 0)
        result = result * 31 + (snTotalCount?.hashCode() ?: 0)
        result = result * 31 + (snPackTotalCount?.hashCode() ?: 0)
        result = result * 31 + (snConfirmedPackCount?.hashCode() ?: 0)
        result = result * 31 + (snErrPackCount?.hashCode() ?: 0)
        result = result * 31 + (levelConfirmedCount?.hashCode() ?: 0)
        result = result * 31 + (levelTotalCount?.hashCode() ?: 0)
        result = result * 31 + (levelErrCount?.hashCode() ?: 0)
        result = result * 31 + (conflicted?.hashCode() ?: 0)
        return result
    }

    /**
     * Builds a one-line dump such as "SnModel{localStatus=null,id=null,...}" with no spaces after
     * the commas. Nulls print as the word null, and Date values print through Date.toString in the
     * default time zone.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append("SnModel{")
            .append("localStatus=").append(localStatus)
            .append(",id=").append(id)
            .append(",isFolder=").append(isFolder)
            .append(",parentId=").append(parentId)
            .append(",parent=").append(parent)
            .append(",originalId=").append(originalId)
            .append(",docNom=").append(docNom)
            .append(",docNomId=").append(docNomId)
            .append(",number=").append(number)
            .append(",fullMarkingCode=").append(fullMarkingCode)
            .append(",mask=").append(mask)
            .append(",count=").append(count)
            .append(",packageCount=").append(packageCount)
            .append(",packageName=").append(packageName)
            .append(",operation=").append(operation)
            .append(",date=").append(date)
            .append(",isEgaisExist=").append(isEgaisExist)
            .append(",nomeclature=").append(nomeclature)
            .append(",dtWriteOff=").append(dtWriteOff)
            .append(",saleNomenclature=").append(saleNomenclature)
            .append(",serialNumber=").append(serialNumber)
            .append(",isDeleted=").append(isDeleted)
            .append(",localWriteoff=").append(localWriteoff)
            .append(",status=").append(status)
            .append(",isDeletable=").append(isDeletable)
            .append(",isDeletableManual=").append(isDeletableManual)
            .append(",isConfirmed=").append(isConfirmed)
            .append(",isIncome=").append(isIncome)
            .append(",isError=").append(isError)
            .append(",editStatus=").append(editStatus)
            .append(",editStatusManual=").append(editStatusManual)
            .append(",snConfirmedCount=").append(snConfirmedCount)
            .append(",snErrCount=").append(snErrCount)
            .append(",snTotalCount=").append(snTotalCount)
            .append(",snPackTotalCount=").append(snPackTotalCount)
            .append(",snConfirmedPackCount=").append(snConfirmedPackCount)
            .append(",snErrPackCount=").append(snErrPackCount)
            .append(",levelConfirmedCount=").append(levelConfirmedCount)
            .append(",levelTotalCount=").append(levelTotalCount)
            .append(",levelErrCount=").append(levelErrCount)
            .append(",conflicted=").append(conflicted)
            .append("}")
        return builder.toString()
    }
}
