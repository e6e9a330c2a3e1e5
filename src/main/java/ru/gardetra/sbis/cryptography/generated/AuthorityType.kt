/*
 * Holds one certification-authority or folder entry that can be written to and read from a Parcel.
 * Equality and hashing cover all five fields, and the Parceler companion rebuilds instances
 * through the Parcel constructor.
 */
package ru.gardetra.sbis.cryptography.generated

import android.os.Parcel
import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Данные об удостоверяющем центре
 * @param id идентификатор УЦ
 * @param folder идентификатор папки
 * @param isFolder признак папки
 * @param title наименование
 * @param isActive статус активности
 */
@Parcelize
public class AuthorityType(
    var id: Int,
    var folder: Int?,
    var isFolder: Boolean,
    var title: String,
    var isActive: Boolean
) : Parcelable {

    /**
     * Gives id 0, a null folder, an empty title and both flags false.
     */
    constructor() : this(0, null, false, "", false)

    /**
     * Reads the fields in declaration order. A presence byte comes before folder, where 0 means
     * null, and each boolean is one byte where any non-zero value means true. A null title makes
     * the !! throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        if (parcel.readByte() == 0.toByte()) null else parcel.readInt(),
        parcel.readByte() != 0.toByte(),
        parcel.readString()!!,
        parcel.readByte() != 0.toByte()
    )

    override fun equals(other: Any?): Boolean {
        return other is AuthorityType &&
            id == other.id &&
            folder == other.folder &&
            isFolder == other.isFolder &&
            title == other.title &&
            isActive == other.isActive
    }

    override fun hashCode(): Int {
        // Starts from 17 and multiplies by 31 before adding each field, so field order matters; a
        // null folder adds 0.
        var result = 17
        result = 31 * result + id
        result = 31 * result + (folder?.hashCode() ?: 0)
        result = 31 * result + isFolder.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + isActive.hashCode()
        return result
    }

    override fun toString(): String {
        return "AuthorityType{id=$id,folder=$folder,isFolder=$isFolder,title=$title,isActive=$isActive}"
    }

    companion object Parceler : Parcelable.Creator<AuthorityType> {
        override fun createFromParcel(parcel: Parcel): AuthorityType {
            return AuthorityType(parcel)
        }

        override fun newArray(size: Int): Array<AuthorityType?> {
            return arrayOfNulls(size)
        }
    }
}
