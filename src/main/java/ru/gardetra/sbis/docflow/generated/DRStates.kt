/*
 * Holds twenty-six independent Boolean states of a document as a mutable Parcelable. The Parcelize
 * plugin generates the writer, and the hand-written Parcel constructor reads each state back as
 * one int in declaration order, consuming exactly twenty-six ints; a property added, removed or
 * moved without matching the constructor shifts every later value and leaves the remaining parcel
 * data misaligned. All states default to false. Equality and hashing cover all twenty-six, and
 * since each is var, changing one on an instance held in a hash set or as a map key breaks later
 * lookups.
 */
package ru.gardetra.sbis.docflow.generated

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Расширенные состояния документа.
 */
@Parcelize
class DRStates(
    var launched: Boolean = false,
    var completed: Boolean = false,
    var hasEvents: Boolean = false,
    var invitationSent: Boolean = false,
    var incoming: Boolean = false,
    var approvedContractorVersion: Boolean = false,
    var approvedOwnVersion: Boolean = false,
    var externalDocflow: Boolean = false,
    var removedFromDocflow: Boolean = false,
    var closeEditing: Boolean = false,
    var posted: Boolean = false,
    var postings: Boolean = false,
    var plusMark: Boolean = false,
    var closedForChanges: Boolean = false,
    var postErrors: Boolean = false,
    var signedOnPaper: Boolean = false,
    var notActual: Boolean = false,
    var readOnly: Boolean = false,
    var eDOReserved1: Boolean = false,
    var hasUnprocessedFiles: Boolean = false,
    var complexCondition: Boolean = false,
    var hasIndicators: Boolean = false,
    var createdAutomatically: Boolean = false,
    var customShortState: Boolean = false,
    var hasMessages: Boolean = false,
    var hasDiscrepancies: Boolean = false
) : Parcelable {

    /**
     * Reads the flags in declaration order, each as the int the Parcelize writer puts (nonzero is true).
     */
    constructor(parcel: Parcel) : this(
        launched = parcel.readInt() != 0,
        completed = parcel.readInt() != 0,
        hasEvents = parcel.readInt() != 0,
        invitationSent = parcel.readInt() != 0,
        incoming = parcel.readInt() != 0,
        approvedContractorVersion = parcel.readInt() != 0,
        approvedOwnVersion = parcel.readInt() != 0,
        externalDocflow = parcel.readInt() != 0,
        removedFromDocflow = parcel.readInt() != 0,
        closeEditing = parcel.readInt() != 0,
        posted = parcel.readInt() != 0,
        postings = parcel.readInt() != 0,
        plusMark = parcel.readInt() != 0,
        closedForChanges = parcel.readInt() != 0,
        postErrors = parcel.readInt() != 0,
        signedOnPaper = parcel.readInt() != 0,
        notActual = parcel.readInt() != 0,
        readOnly = parcel.readInt() != 0,
        eDOReserved1 = parcel.readInt() != 0,
        hasUnprocessedFiles = parcel.readInt() != 0,
        complexCondition = parcel.readInt() != 0,
        hasIndicators = parcel.readInt() != 0,
        createdAutomatically = parcel.readInt() != 0,
        customShortState = parcel.readInt() != 0,
        hasMessages = parcel.readInt() != 0,
        hasDiscrepancies = parcel.readInt() != 0
    )

    /**
     * Equal only when all twenty-six states match pairwise; a null or non-DRStates argument is
     * never equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is DRStates
            && this.launched == other.launched
            && this.completed == other.completed
            && this.hasEvents == other.hasEvents
            && this.invitationSent == other.invitationSent
            && this.incoming == other.incoming
            && this.approvedContractorVersion == other.approvedContractorVersion
            && this.approvedOwnVersion == other.approvedOwnVersion
            && this.externalDocflow == other.externalDocflow
            && this.removedFromDocflow == other.removedFromDocflow
            && this.closeEditing == other.closeEditing
            && this.posted == other.posted
            && this.postings == other.postings
            && this.plusMark == other.plusMark
            && this.closedForChanges == other.closedForChanges
            && this.postErrors == other.postErrors
            && this.signedOnPaper == other.signedOnPaper
            && this.notActual == other.notActual
            && this.readOnly == other.readOnly
            && this.eDOReserved1 == other.eDOReserved1
            && this.hasUnprocessedFiles == other.hasUnprocessedFiles
            && this.complexCondition == other.complexCondition
            && this.hasIndicators == other.hasIndicators
            && this.createdAutomatically == other.createdAutomatically
            && this.customShortState == other.customShortState
            && this.hasMessages == other.hasMessages
            && this.hasDiscrepancies == other.hasDiscrepancies
    }

    /**
     * Mixes each state from a seed of 17, multiplying by 31 before each add. On the JVM true
     * hashes to 1231 and false to 1237, so with launched true the first step gives 31 * 17 + 1231
     * = 1758. Int overflow on later steps wraps without error.
     */
    override fun hashCode(): Int {
        var hash = 17
        // The order of these steps fixes the result: swapping two states with different values
        // changes the hash, so new properties should be appended here in declaration order, just
        // as in equals and the Parcel constructor.
        hash = 31 * hash + this.launched.hashCode()
        hash = 31 * hash + this.completed.hashCode()
        hash = 31 * hash + this.hasEvents.hashCode()
        hash = 31 * hash + this.invitationSent.hashCode()
        hash = 31 * hash + this.incoming.hashCode()
        hash = 31 * hash + this.approvedContractorVersion.hashCode()
        hash = 31 * hash + this.approvedOwnVersion.hashCode()
        hash = 31 * hash + this.externalDocflow.hashCode()
        hash = 31 * hash + this.removedFromDocflow.hashCode()
        hash = 31 * hash + this.closeEditing.hashCode()
        hash = 31 * hash + this.posted.hashCode()
        hash = 31 * hash + this.postings.hashCode()
        hash = 31 * hash + this.plusMark.hashCode()
        hash = 31 * hash + this.closedForChanges.hashCode()
        hash = 31 * hash + this.postErrors.hashCode()
        hash = 31 * hash + this.signedOnPaper.hashCode()
        hash = 31 * hash + this.notActual.hashCode()
        hash = 31 * hash + this.readOnly.hashCode()
        hash = 31 * hash + this.eDOReserved1.hashCode()
        hash = 31 * hash + this.hasUnprocessedFiles.hashCode()
        hash = 31 * hash + this.complexCondition.hashCode()
        hash = 31 * hash + this.hasIndicators.hashCode()
        hash = 31 * hash + this.createdAutomatically.hashCode()
        hash = 31 * hash + this.customShortState.hashCode()
        hash = 31 * hash + this.hasMessages.hashCode()
        hash = 31 * hash + this.hasDiscrepancies.hashCode()
        // Equal instances always produce the same value because both methods read the same
        // twenty-six properties.
        return hash
    }

    /**
     * Prints every state as name=value, comma-separated in declaration order, wrapped in
     * DRStates{...}.
     */
    override fun toString(): String {
        return "DRStates{" +
            "launched=" + this.launched +
            ",completed=" + this.completed +
            ",hasEvents=" + this.hasEvents +
            ",invitationSent=" + this.invitationSent +
            ",incoming=" + this.incoming +
            ",approvedContractorVersion=" + this.approvedContractorVersion +
            ",approvedOwnVersion=" + this.approvedOwnVersion +
            ",externalDocflow=" + this.externalDocflow +
            ",removedFromDocflow=" + this.removedFromDocflow +
            ",closeEditing=" + this.closeEditing +
            ",posted=" + this.posted +
            ",postings=" + this.postings +
            ",plusMark=" + this.plusMark +
            ",closedForChanges=" + this.closedForChanges +
            ",postErrors=" + this.postErrors +
            ",signedOnPaper=" + this.signedOnPaper +
            ",notActual=" + this.notActual +
            ",readOnly=" + this.readOnly +
            ",eDOReserved1=" + this.eDOReserved1 +
            ",hasUnprocessedFiles=" + this.hasUnprocessedFiles +
            ",complexCondition=" + this.complexCondition +
            ",hasIndicators=" + this.hasIndicators +
            ",createdAutomatically=" + this.createdAutomatically +
            ",customShortState=" + this.customShortState +
            ",hasMessages=" + this.hasMessages +
            ",hasDiscrepancies=" + this.hasDiscrepancies +
            "}"
    }
}
