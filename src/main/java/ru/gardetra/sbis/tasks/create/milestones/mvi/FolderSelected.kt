/*
 * Carries a selected folder's UUID and title; Parcelize generates the Parcelable implementation.
 */
package ru.gardetra.sbis.tasks.create.milestones.mvi

import kotlinx.parcelize.Parcelize
import java.util.UUID

@Parcelize
internal class FolderSelected(val uuid: UUID, val title: String) : MilestoneFolderSelection()
