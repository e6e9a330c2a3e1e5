/*
 * Holds a title with an optional DocFace and can be passed between Android components as a
 * Parcelable. The companion Parceler rebuilds instances through the Parcel constructor. Equality,
 * hash code and text form all use both fields.
 */
package ru.gardetra.sbis.docflow.generated

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.docface.generated.DocFace

@Parcelize
public class MainInfoHeader(
        public var title: String,
        public var face: DocFace?
) : Parcelable {

    /**
     * Android uses this creator to rebuild instances and to size arrays; newArray only allocates
     * an array of nulls.
     */
    companion object Parceler : Parcelable.Creator<MainInfoHeader> {
        override fun createFromParcel(parcel: Parcel): MainInfoHeader {
            // The Parcel constructor reads the title first. If the parcel holds a null string, the
            // !! throws NullPointerException. It then reads one byte: 0 leaves face null, and any
            // other value lets DocFace read its own data from the same parcel.
            return MainInfoHeader(parcel)
        }

        override fun newArray(size: Int): Array<MainInfoHeader?> {
            return arrayOfNulls(size)
        }
    }

    constructor(): this("", null)

    /**
     * Восстановление из Parcel.
     */
    constructor(parcel: Parcel): this(
        parcel.readString()!!,
        if (parcel.readByte() == 0.toByte()) null else DocFace(parcel)
    )

    /**
     * Сравнение с другим объектом.
     * Совпадают все поля.
     */
    override fun equals(other: Any?): Boolean {
        return other is MainInfoHeader
            && this.title == (other as MainInfoHeader).title
            && this.face == (other as MainInfoHeader).face
    }

    /**
     * Получить хэш-код.
     */
    override fun hashCode(): Int {
        var hash = 17
        hash = 31 * hash + this.title.hashCode()
        // A missing face adds 0, so a null face and a face whose hash is 0 give the same result,
        // while equals still tells them apart.
        hash = 31 * hash + (this.face?.hashCode() ?: 0)
        return hash
    }

    /**
     * Получить строковое представление.
     */
    override fun toString(): String {
        var result = "MainInfoHeader"
        result += "{title="
        result += this.title
        result += ",face="
        result += this.face
        result += "}"
        return result
    }
}
