/*
 * Holds seven boolean flags named after posting states and can be passed between Android
 * components as a Parcelable. The Parceler creator restores it through the Parcel constructor,
 * which reads one byte per flag in declaration order. Equality, hash code and text form all use
 * every flag.
 */
package ru.gardetra.sbis.docflow.generated

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
public class Posting(
        public var canPost: Boolean,
        public var closeEditing: Boolean,
        public var notActual: Boolean,
        public var posted: Boolean,
        public var postings: Boolean,
        public var operationPostponed: Boolean,
        public var inQueueToCalc: Boolean
) : Parcelable {

    companion object Parceler : Parcelable.Creator<Posting> {
        override fun createFromParcel(parcel: Parcel): Posting {
            // The Parcel constructor reads canPost, closeEditing, notActual, posted, postings,
            // operationPostponed and inQueueToCalc in that order, turning any nonzero byte into
            // true. Bytes written in another order yield wrong flags.
            return Posting(parcel)
        }

        override fun newArray(size: Int): Array<Posting?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Every flag starts false.
     */
    constructor(): this(false, false, false, false, false, false, false)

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
        parcel.readByte() != 0.toByte()
    )

    /**
     * Сравнение с другим объектом.
     * Совпадают все поля.
     */
    override fun equals(other: Any?): Boolean {
        // Returns false for null or a different type. Otherwise it compares flags one by one and
        // stops at the first mismatch.
        return other is Posting
            && this.canPost == (other as Posting).canPost
            && this.closeEditing == (other as Posting).closeEditing
            && this.notActual == (other as Posting).notActual
            && this.posted == (other as Posting).posted
            && this.postings == (other as Posting).postings
            && this.operationPostponed == (other as Posting).operationPostponed
            && this.inQueueToCalc == (other as Posting).inQueueToCalc
    }

    /**
     * Получить хэш-код.
     */
    override fun hashCode(): Int {
        // Example: with all flags false the hash starts at 17, and each of the seven steps
        // computes 31*hash+1237. The first step yields 1764 and the second 55921.
        var hash = 17
        hash = 31 * hash + this.canPost.hashCode()
        hash = 31 * hash + this.closeEditing.hashCode()
        hash = 31 * hash + this.notActual.hashCode()
        hash = 31 * hash + this.posted.hashCode()
        hash = 31 * hash + this.postings.hashCode()
        hash = 31 * hash + this.operationPostponed.hashCode()
        hash = 31 * hash + this.inQueueToCalc.hashCode()
        return hash
    }

    /**
     * Получить строковое представление.
     */
    override fun toString(): String {
        // Booleans are appended as true or false, so a default instance gives
        // Posting{canPost=false,closeEditing=false,...}.
        var result = "Posting"
        result += "{canPost="
        result += this.canPost
        result += ",closeEditing="
        result += this.closeEditing
        result += ",notActual="
        result += this.notActual
        result += ",posted="
        result += this.posted
        result += ",postings="
        result += this.postings
        result += ",operationPostponed="
        result += this.operationPostponed
        result += ",inQueueToCalc="
        result += this.inQueueToCalc
        result += "}"
        return result
    }
}
