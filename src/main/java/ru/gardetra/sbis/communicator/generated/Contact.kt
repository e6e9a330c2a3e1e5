/*
 * Describes one entry in a contact list and moves it through an Android Parcel. An entry holds an
 * employee profile, two flags, an optional last message date and folder, and a list of name
 * highlight ints. writeToParcel and the Parcel constructor must handle fields in the same order:
 * the profile first, then the flags and nullable values, each nullable value preceded by a
 * presence byte, and the highlight list last.
 */
package ru.gardetra.sbis.communicator.generated

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList
import java.util.Date
import java.util.UUID

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.profiles.generated.EmployeeProfile

class Contact (
        var profile: EmployeeProfile,
        var isContact: Boolean,
        var lastMessageDate: Date?,
        var isAccountManager: Boolean,
        var nameHighlight: ArrayList<Int>,
        var folder: UUID? ) : Parcelable {
    override fun toString(): String {
        return "Contact{" +
                "profile=" + profile +
                ",isContact=" + isContact +
                ",lastMessageDate=" + lastMessageDate +
                ",isAccountManager=" + isAccountManager +
                ",nameHighlight=" + nameHighlight +
                ",folder=" + folder +
                "}"
    }

    constructor() : this(
            EmployeeProfile(),
            false,
            null,
            false,
            ArrayList<Int>(),
            null ) { }

    companion object Parceler : Parcelable.Creator<Contact> {
        @JvmField val CREATOR: Parcelable.Creator<Contact> = this
        override fun newArray(size: Int): Array<Contact?> = arrayOfNulls(size)
        override fun createFromParcel(parcel: Parcel): Contact {
            return Contact(parcel)
        }
    }

    /**
     * Kotlin evaluates these arguments left to right, so the reads run in the order writeToParcel
     * writes them; nameHighlight starts empty and is filled after the primary constructor. For a
     * null date the stream holds a single 0 byte and no long, so the long is read only when that
     * byte is nonzero.
     */
    constructor(parcel: Parcel) : this(
        EmployeeProfile(parcel),
        parcel.readByte() != 0.toByte(),
        if (parcel.readByte().toInt() == 0) null else Date(parcel.readLong()),
        parcel.readByte() != 0.toByte(),
        ArrayList<Int>(),
        if (parcel.readByte().toInt() == 0) null else UUID.fromString(parcel.readString())
    ) {
        // The highlight list follows the other fields in the parcel
        parcel.readList(
                nameHighlight,
                Int::class.java.classLoader
        )
    }

    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        profile.writeToParcel(out, flags)
        out.writeByte( (if(isContact) 1 else 0).toByte())
        // Copying the var property into a local val lets the null check smart-cast the value used
        // on the next line.
        val l_lastMessageDate = lastMessageDate
        out.writeByte( (if(l_lastMessageDate == null) 0 else 1).toByte())
        if (l_lastMessageDate != null) out.writeLong(l_lastMessageDate.time)
        out.writeByte( (if(isAccountManager) 1 else 0).toByte())
        val l_folder = folder
        out.writeByte( (if(l_folder == null) 0 else 1).toByte())
        // The folder is stored as its UUID string and parsed back with UUID.fromString.
        if (l_folder != null) out.writeString(l_folder.toString())
        val l_nameHighlight = nameHighlight
        out.writeList(l_nameHighlight)
    }
}
