/*
 * Pairs a user's UUID with their department's UUID.
 */
package ru.gardetra.sbis.clients_feature.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.UUID

@Parcelize
data class UserInfo(val id: UUID, val departmentId: UUID) : Parcelable
