/*
 * @Parcelize supplies the Parcel reading and writing for the three constructor properties uuid,
 * name and count, and toString prints the same three.
 */
package ru.gardetra.sbis.communicator.generated

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Папка (группа) получателей: идентификатор, название и число участников.
 */
@Parcelize
class RecipientFolder(
    var uuid: UUID = UUID(0L, 0L),
    var name: String = "",
    var count: Int = 0
) : Parcelable {

    override fun toString(): String = "RecipientFolder{uuid=$uuid,name=$name,count=$count}"
}
