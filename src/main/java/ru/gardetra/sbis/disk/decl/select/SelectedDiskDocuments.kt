/*
 * Parcelable holder for a list of chosen disk document parameters, paired with a registry
 * identifier string.
 */
package ru.gardetra.sbis.disk.decl.select

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.disk.decl.params.DiskDocumentParams

@Parcelize
class SelectedDiskDocuments(
    val documents: ArrayList<DiskDocumentParams>,
    val registryId: String
) : Parcelable
