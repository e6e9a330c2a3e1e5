/*
 * Sealed Parcelable root for folder selection, so subclasses can be written to a Parcel.
 */
package ru.gardetra.sbis.tasks.create.milestones.mvi

import android.os.Parcelable

sealed class MilestoneFolderSelection : Parcelable
