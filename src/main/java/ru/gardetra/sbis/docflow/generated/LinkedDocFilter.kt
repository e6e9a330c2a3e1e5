/*
 * Carries six ID, UUID and string lists, a baseDocs flag and a LinkedSettings across Android
 * Parcels. writeToParcel and the Parcel constructor must walk the fields in the same order, with
 * settings delegated to LinkedSettings last. equals, hashCode and toString all cover every field.
 */
package ru.gardetra.sbis.docflow.generated

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

class LinkedDocFilter(var ids : ArrayList<Long>,
var uuids : ArrayList<UUID>,
var sourceCloudIds : ArrayList<Long>,
var sourceUuids : ArrayList<UUID>,
var baseDocs : Boolean,
var docTypes : ArrayList<String>,
var cloudIds : ArrayList<Long>,
var settings : LinkedSettings) : Parcelable {

    /**
     * Every list starts empty, baseDocs false and settings a default LinkedSettings, so no field
     * is ever null.
     */
    constructor(): this(arrayListOf() /*ids*/,
        arrayListOf() /*uuids*/,
        arrayListOf() /*sourceCloudIds*/,
        arrayListOf() /*sourceUuids*/,
        false /*baseDocs*/,
        arrayListOf() /*docTypes*/,
        arrayListOf() /*cloudIds*/,
        LinkedSettings() /*settings*/)

    // Reads the fields in the order writeToParcel writes them: each list as its size, then its items
    constructor(parcel: Parcel): this((0 until parcel.readInt()).mapTo(ArrayList()) { parcel.readLong() } /*ids*/,
        (0 until parcel.readInt()).mapTo(ArrayList()) { parcel.readSerializable() as UUID } /*uuids*/,
        (0 until parcel.readInt()).mapTo(ArrayList()) { parcel.readLong() } /*sourceCloudIds*/,
        (0 until parcel.readInt()).mapTo(ArrayList()) { parcel.readSerializable() as UUID } /*sourceUuids*/,
        parcel.readByte() != 0.toByte() /*baseDocs*/,
        parcel.createStringArrayList()!! /*docTypes*/,
        (0 until parcel.readInt()).mapTo(ArrayList()) { parcel.readLong() } /*cloudIds*/,
        LinkedSettings(parcel) /*settings*/)

    override fun equals(other: Any?): Boolean {
        // A null other fails the is check and returns false; lists compare element by element in
        // order, so [1, 2] and [2, 1] differ.
        if (other !is LinkedDocFilter) return false
        return ids == other.ids &&
                uuids == other.uuids &&
                sourceCloudIds == other.sourceCloudIds &&
                sourceUuids == other.sourceUuids &&
                baseDocs == other.baseDocs &&
                docTypes == other.docTypes &&
                cloudIds == other.cloudIds &&
                settings == other.settings
    }

    override fun hashCode(): Int {
        // Folds field hashes in the same order as equals; since fields are var and the lists
        // mutable, changing one after storing the object in a hash set changes its hash.
        var hash = 17
        hash = 31 * hash + ids.hashCode()
        hash = 31 * hash + uuids.hashCode()
        hash = 31 * hash + sourceCloudIds.hashCode()
        hash = 31 * hash + sourceUuids.hashCode()
        hash = 31 * hash + baseDocs.hashCode()
        hash = 31 * hash + docTypes.hashCode()
        hash = 31 * hash + cloudIds.hashCode()
        hash = 31 * hash + settings.hashCode()
        return hash
    }

    override fun toString(): String {
        var outStr = "LinkedDocFilter{"
        outStr += "ids=" + ids
        outStr += ",uuids=" + uuids
        outStr += ",sourceCloudIds=" + sourceCloudIds
        outStr += ",sourceUuids=" + sourceUuids
        outStr += ",baseDocs=" + baseDocs
        outStr += ",docTypes=" + docTypes
        outStr += ",cloudIds=" + cloudIds
        outStr += ",settings=" + settings
        outStr += "}"
        return outStr
    }

    companion object Parceler : Parcelable.Creator<LinkedDocFilter> {
        /**
         * Exposes the companion itself as the static CREATOR field Android looks up when
         * unparcelling.
         */
        @JvmField val CREATOR: Parcelable.Creator<LinkedDocFilter> = this

	override fun createFromParcel(parcel: Parcel): LinkedDocFilter {
		return LinkedDocFilter(parcel)
	    }

	/**
	 * Returns an all-null array for the framework to fill.
	 */
	override fun newArray(size: Int): Array<LinkedDocFilter?> = arrayOfNulls(size)
    }

    /**
     * Zero means no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
	// Each numeric list goes out as its size, then its longs: ids [5, 7] writes 2, 5, 7.
	out.writeInt(this.ids.size)
	for (item in this.ids) {
	    out.writeLong(item)

	}
	out.writeInt(this.uuids.size)
	for (item in this.uuids) {
	    // UUIDs travel as Serializable objects and are cast back to UUID on read.
	    out.writeSerializable(item)

	}
	out.writeInt(this.sourceCloudIds.size)
	for (item in this.sourceCloudIds) {
	    out.writeLong(item)

	}
	out.writeInt(this.sourceUuids.size)
	for (item in this.sourceUuids) {
	    out.writeSerializable(item)

	}
	out.writeInt(if(this.baseDocs) 1 else 0)
	// docTypes uses the Parcel's own string-list format, read back by createStringArrayList.
	out.writeStringList(this.docTypes)
	out.writeInt(this.cloudIds.size)
	for (item in this.cloudIds) {
	    out.writeLong(item)

	}
	// Settings come last, so LinkedSettings(parcel) reads them after cloudIds.
	this.settings.writeToParcel(out, flags)
    }
}
