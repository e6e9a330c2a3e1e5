/*
 * Parcelable arguments for the progress viewer. By default the id is the class's fully qualified
 * name, so all default instances share one id.
 */
package ru.gardetra.sbis.viewer.impl.progress

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs

@Parcelize
class ProgressViewerArgs (
    override val id: String = ProgressViewerArgs::class.java.name,
    override var title: String? = null
) : ViewerArgs, Parcelable
