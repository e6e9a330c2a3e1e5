/*
 * Parcelable data holder with a required face UUID and nullable client and user ids.
 */
package ru.gardetra.sbis.document.decl

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.UUID

@Parcelize
data class UserOfEnvironment(val faceUuid: UUID, val clientId: Long?, val userId: Long?) : Parcelable
