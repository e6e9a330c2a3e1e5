/*
 * Holds thirteen boolean permission flags and can be passed between Android components as a
 * Parcelable. The Parceler creator rebuilds an instance through the Parcel constructor, which
 * reads one byte per flag in declaration order. equals, hashCode and toString each cover all
 * thirteen flags, so two permission sets compare by value.
 */
package ru.gardetra.sbis.docflow.generated

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
public class Permissions(
        public var canEdit: Boolean,
        public var canDelete: Boolean,
        public var canPost: Boolean,
        public var canRecover: Boolean,
        public var canRead: Boolean,
        public var canChangeResponsible: Boolean,
        public var canCopy: Boolean,
        public var canColorMark: Boolean,
        public var canPlusMark: Boolean,
        public var canImportanceFlag: Boolean,
        public var canCloseEdit: Boolean,
        public var canCancelation: Boolean,
        public var canBindAttachments: Boolean
) : Parcelable {

    /**
     * Android calls createFromParcel to restore an instance and newArray to size arrays before
     * filling them; newArray returns only nulls.
     */
    companion object Parceler : Parcelable.Creator<Permissions> {
        override fun createFromParcel(parcel: Parcel): Permissions {
            // The Parcel constructor reads bytes in order from canEdit through canBindAttachments.
            // Any nonzero byte becomes true, so a byte of 2 reads as true just like 1. The data
            // must have been written in the same order, or flags land in the wrong fields.
            return Permissions(parcel)
        }

        override fun newArray(size: Int): Array<Permissions?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * All flags default to false, so a fresh instance grants nothing.
     */
    constructor(): this(false, false, false, false, false, false, false, false, false, false, false, false, false)

    /**
     * Восстановление из Parcel.
     */
    constructor(parcel: Parcel): this(
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte()
    )

    /**
     * Сравнение с другим объектом.
     * Совпадают все поля.
     */
    override fun equals(other: Any?): Boolean {
        // The is check returns false for null or another type before any cast runs. The && chain
        // stops at the first flag that differs.
        return other is Permissions
            && this.canEdit == (other as Permissions).canEdit
            && this.canDelete == (other as Permissions).canDelete
            && this.canPost == (other as Permissions).canPost
            && this.canRecover == (other as Permissions).canRecover
            && this.canRead == (other as Permissions).canRead
            && this.canChangeResponsible == (other as Permissions).canChangeResponsible
            && this.canCopy == (other as Permissions).canCopy
            && this.canColorMark == (other as Permissions).canColorMark
            && this.canPlusMark == (other as Permissions).canPlusMark
            && this.canImportanceFlag == (other as Permissions).canImportanceFlag
            && this.canCloseEdit == (other as Permissions).canCloseEdit
            && this.canCancelation == (other as Permissions).canCancelation
            && this.canBindAttachments == (other as Permissions).canBindAttachments
    }

    /**
     * Получить хэш-код.
     */
    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the flag's hash, 1231 for true or 1237 for false.
        // Because of this, position matters: swapping the values of two different flags changes
        // the result.
        var hash = 17
        hash = 31 * hash + this.canEdit.hashCode()
        hash = 31 * hash + this.canDelete.hashCode()
        hash = 31 * hash + this.canPost.hashCode()
        hash = 31 * hash + this.canRecover.hashCode()
        hash = 31 * hash + this.canRead.hashCode()
        hash = 31 * hash + this.canChangeResponsible.hashCode()
        hash = 31 * hash + this.canCopy.hashCode()
        hash = 31 * hash + this.canColorMark.hashCode()
        hash = 31 * hash + this.canPlusMark.hashCode()
        hash = 31 * hash + this.canImportanceFlag.hashCode()
        hash = 31 * hash + this.canCloseEdit.hashCode()
        hash = 31 * hash + this.canCancelation.hashCode()
        // Over thirteen steps the value exceeds the Int range and wraps silently. Equal objects
        // still give equal hashes.
        hash = 31 * hash + this.canBindAttachments.hashCode()
        return hash
    }

    /**
     * Получить строковое представление.
     */
    override fun toString(): String {
        // Produces text such as Permissions{canEdit=false,canDelete=true,...}, with fields in
        // declaration order.
        var result = "Permissions"
        result += "{canEdit="
        result += this.canEdit
        result += ",canDelete="
        result += this.canDelete
        result += ",canPost="
        result += this.canPost
        result += ",canRecover="
        result += this.canRecover
        result += ",canRead="
        result += this.canRead
        result += ",canChangeResponsible="
        result += this.canChangeResponsible
        result += ",canCopy="
        result += this.canCopy
        result += ",canColorMark="
        result += this.canColorMark
        result += ",canPlusMark="
        result += this.canPlusMark
        result += ",canImportanceFlag="
        result += this.canImportanceFlag
        result += ",canCloseEdit="
        result += this.canCloseEdit
        result += ",canCancelation="
        result += this.canCancelation
        result += ",canBindAttachments="
        result += this.canBindAttachments
        result += "}"
        return result
    }
}
