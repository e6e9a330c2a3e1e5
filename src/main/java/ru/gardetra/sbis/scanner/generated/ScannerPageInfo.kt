/*
 * Holds one scanned page's data as mutable properties that can travel through Android Parcels: an
 * id, two image paths, a corner list, original and cropped sizes, and an accumulated rotation.
 * Value equality, hashing and the text form all cover the same nine properties. Reading from a
 * Parcel goes through the Parceler companion. It calls the Parcel constructor, which consumes
 * values in a fixed order and rebuilds the corner list last.
 */
package ru.gardetra.sbis.scanner.generated

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList
import kotlinx.parcelize.Parcelize

/**
 * Every property is a var, so if an instance changes after being put in a hash-based collection,
 * its hashCode changes too.
 */
@Parcelize
class ScannerPageInfo(
    var id: Int,
    var imagePath: String,
    var imageCroppedPath: String,
    var rectangle: ArrayList<CornerCoordinates>,
    var originalHeight: Int,
    var originalWidth: Int,
    var croppedHeight: Int,
    var croppedWidth: Int,
    var totalRotateAngle: ScannerRotateAngle
) : Parcelable {
    /**
     * Fills the id and sizes with 0, leaves both paths and the corner list empty, and sets the
     * angle to NOT_ROTATE.
     */
    constructor() : this(0,
        "",
        "",
        ArrayList<CornerCoordinates>(),
        0,
        0,
        0,
        0,
        ScannerRotateAngle.NOT_ROTATE)

    // Reads id, both paths, the four sizes and the angle as an ordinal, then fills the corner list.
    constructor(parcel: Parcel) : this(parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        ArrayList<CornerCoordinates>(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        ScannerRotateAngle.values()[parcel.readInt()]) {
        // readList appends to the list created empty in the argument list above, so the list ends
        // up holding exactly the parcel's items. Arguments are evaluated left to right, so the
        // four ints land in originalHeight, originalWidth, croppedHeight, croppedWidth. A null
        // path string makes !! throw, and an angle ordinal outside values() throws an index
        // exception.
        parcel.readList(rectangle, CornerCoordinates::class.java.classLoader)
    }

    /**
     * rectangle uses ArrayList equality, so two pages are equal only if their corners match
     * element by element in the same order.
     */
    override fun equals(other: Any?): Boolean = (other is ScannerPageInfo
            && this.id == other.id
            && this.imagePath == other.imagePath
            && this.imageCroppedPath == other.imageCroppedPath
            && this.rectangle == other.rectangle
            && this.originalHeight == other.originalHeight
            && this.originalWidth == other.originalWidth
            && this.croppedHeight == other.croppedHeight
            && this.croppedWidth == other.croppedWidth
            && this.totalRotateAngle == other.totalRotateAngle)

    /**
     * Folds in the same properties as equals, so equal objects get equal hashes. For example, id 1
     * gives 31*17+1 = 528 after the first step; overflow later simply wraps.
     */
    override fun hashCode(): Int {
        var result = 17
        result = 31 * result + this.id.hashCode()
        result = 31 * result + this.imagePath.hashCode()
        result = 31 * result + this.imageCroppedPath.hashCode()
        result = 31 * result + this.rectangle.hashCode()
        result = 31 * result + this.originalHeight.hashCode()
        result = 31 * result + this.originalWidth.hashCode()
        result = 31 * result + this.croppedHeight.hashCode()
        result = 31 * result + this.croppedWidth.hashCode()
        result = 31 * result + this.totalRotateAngle.hashCode()
        return result
    }

    /**
     * Produces text like ScannerPageInfo{id=1,imagePath=...,totalRotateAngle=NOT_ROTATE}, with the
     * corner list in ArrayList's bracketed form.
     */
    override fun toString(): String = "ScannerPageInfo{" + "id=" + this.id.toString() + ",imagePath=" + this.imagePath.toString() + ",imageCroppedPath=" + this.imageCroppedPath.toString() + ",rectangle=" + this.rectangle.toString() + ",originalHeight=" + this.originalHeight.toString() + ",originalWidth=" + this.originalWidth.toString() + ",croppedHeight=" + this.croppedHeight.toString() + ",croppedWidth=" + this.croppedWidth.toString() + ",totalRotateAngle=" + this.totalRotateAngle.toString() + "}"

    /**
     * createFromParcel only delegates to the Parcel constructor, so any change to the read order
     * belongs there.
     */
    companion object Parceler : Parcelable.Creator<ScannerPageInfo> {
        override fun createFromParcel(parcel: Parcel): ScannerPageInfo {
            return ScannerPageInfo(parcel)
        }

        /**
         * Every entry starts as null; the caller fills the array.
         */
        override fun newArray(size: Int): Array<ScannerPageInfo?> {
            return arrayOfNulls(size)
        }
    }
}
