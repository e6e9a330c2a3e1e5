/*
 * Holds twenty independent Boolean flags of a document as a mutable Parcelable. The Parcelize
 * plugin generates the writer, and the hand-written Parcel constructor reads the flags back as one
 * int each in declaration order, consuming exactly twenty ints; adding, removing or reordering a
 * property without matching the constructor shifts every later value. Every flag defaults to
 * false, and equality and hashing cover all twenty, so because they are all var, changing one on
 * an instance held as a hash key breaks later lookups.
 */
package ru.gardetra.sbis.docflow.generated

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Расширенные флаги документа.
 */
@Parcelize
class DRFlags(
    var buh: Boolean = false,
    var receipt: Boolean = false,
    var reglResult: Boolean = false,
    var eDOReserved1: Boolean = false,
    var eDOReserved2: Boolean = false,
    var initialBalance: Boolean = false,
    var inRoaming: Boolean = false,
    var inGroup: Boolean = false,
    var archived: Boolean = false,
    var cleared: Boolean = false,
    var paymentInCurrency: Boolean = false,
    var certActivated: Boolean = false,
    var certRepaid: Boolean = false,
    var certReturned: Boolean = false,
    var certBlocked: Boolean = false,
    var certFrozen: Boolean = false,
    var eDOReserved3: Boolean = false,
    var eDOReserved4: Boolean = false,
    var hasRevision: Boolean = false,
    var sbisArchiveSS: Boolean = false
) : Parcelable {

    /**
     * Reads the flags in declaration order, each as the int the Parcelize writer puts (nonzero is true).
     */
    constructor(parcel: Parcel) : this(
        buh = parcel.readInt() != 0,
        receipt = parcel.readInt() != 0,
        reglResult = parcel.readInt() != 0,
        eDOReserved1 = parcel.readInt() != 0,
        eDOReserved2 = parcel.readInt() != 0,
        initialBalance = parcel.readInt() != 0,
        inRoaming = parcel.readInt() != 0,
        inGroup = parcel.readInt() != 0,
        archived = parcel.readInt() != 0,
        cleared = parcel.readInt() != 0,
        paymentInCurrency = parcel.readInt() != 0,
        certActivated = parcel.readInt() != 0,
        certRepaid = parcel.readInt() != 0,
        certReturned = parcel.readInt() != 0,
        certBlocked = parcel.readInt() != 0,
        certFrozen = parcel.readInt() != 0,
        eDOReserved3 = parcel.readInt() != 0,
        eDOReserved4 = parcel.readInt() != 0,
        hasRevision = parcel.readInt() != 0,
        sbisArchiveSS = parcel.readInt() != 0
    )

    /**
     * Equal only when all twenty flags match; the type check also makes a null argument unequal.
     */
    override fun equals(other: Any?): Boolean {
        return other is DRFlags
            && this.buh == other.buh
            && this.receipt == other.receipt
            && this.reglResult == other.reglResult
            && this.eDOReserved1 == other.eDOReserved1
            && this.eDOReserved2 == other.eDOReserved2
            && this.initialBalance == other.initialBalance
            && this.inRoaming == other.inRoaming
            && this.inGroup == other.inGroup
            && this.archived == other.archived
            && this.cleared == other.cleared
            && this.paymentInCurrency == other.paymentInCurrency
            && this.certActivated == other.certActivated
            && this.certRepaid == other.certRepaid
            && this.certReturned == other.certReturned
            && this.certBlocked == other.certBlocked
            && this.certFrozen == other.certFrozen
            && this.eDOReserved3 == other.eDOReserved3
            && this.eDOReserved4 == other.eDOReserved4
            && this.hasRevision == other.hasRevision
            && this.sbisArchiveSS == other.sbisArchiveSS
    }

    /**
     * Mixes each flag from a seed of 17, multiplying by 31 before each add. On the JVM true hashes
     * to 1231 and false to 1237, so with buh false the first step gives 31 * 17 + 1237 = 1764.
     * Later steps overflow and wrap silently.
     */
    override fun hashCode(): Int {
        var hash = 17
        // The position of each step matters: swapping two unequal flags changes the hash while
        // equality stays symmetric, so keep this order in step with the properties when editing.
        hash = 31 * hash + this.buh.hashCode()
        hash = 31 * hash + this.receipt.hashCode()
        hash = 31 * hash + this.reglResult.hashCode()
        hash = 31 * hash + this.eDOReserved1.hashCode()
        hash = 31 * hash + this.eDOReserved2.hashCode()
        hash = 31 * hash + this.initialBalance.hashCode()
        hash = 31 * hash + this.inRoaming.hashCode()
        hash = 31 * hash + this.inGroup.hashCode()
        hash = 31 * hash + this.archived.hashCode()
        hash = 31 * hash + this.cleared.hashCode()
        hash = 31 * hash + this.paymentInCurrency.hashCode()
        hash = 31 * hash + this.certActivated.hashCode()
        hash = 31 * hash + this.certRepaid.hashCode()
        hash = 31 * hash + this.certReturned.hashCode()
        hash = 31 * hash + this.certBlocked.hashCode()
        hash = 31 * hash + this.certFrozen.hashCode()
        hash = 31 * hash + this.eDOReserved3.hashCode()
        hash = 31 * hash + this.eDOReserved4.hashCode()
        hash = 31 * hash + this.hasRevision.hashCode()
        hash = 31 * hash + this.sbisArchiveSS.hashCode()
        return hash
    }

    /**
     * Prints every flag as name=value, comma-separated in declaration order, wrapped in
     * DRFlags{...}.
     */
    override fun toString(): String {
        return "DRFlags{" +
            "buh=" + this.buh +
            ",receipt=" + this.receipt +
            ",reglResult=" + this.reglResult +
            ",eDOReserved1=" + this.eDOReserved1 +
            ",eDOReserved2=" + this.eDOReserved2 +
            ",initialBalance=" + this.initialBalance +
            ",inRoaming=" + this.inRoaming +
            ",inGroup=" + this.inGroup +
            ",archived=" + this.archived +
            ",cleared=" + this.cleared +
            ",paymentInCurrency=" + this.paymentInCurrency +
            ",certActivated=" + this.certActivated +
            ",certRepaid=" + this.certRepaid +
            ",certReturned=" + this.certReturned +
            ",certBlocked=" + this.certBlocked +
            ",certFrozen=" + this.certFrozen +
            ",eDOReserved3=" + this.eDOReserved3 +
            ",eDOReserved4=" + this.eDOReserved4 +
            ",hasRevision=" + this.hasRevision +
            ",sbisArchiveSS=" + this.sbisArchiveSS +
            "}"
    }
}
