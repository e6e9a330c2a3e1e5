/*
 * Local video viewer arguments are parcelled from the video's URI and title.
 */
package ru.gardetra.sbis.attachments.decl.viewer

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs

/** Аргументы для просмотра локального видео. */
@Parcelize
class LocalVideoViewerArgs(
    val localUri: String,
    override var title: String?
) : ViewerArgs {
    /**
     * Args with the same URI get the same id.
     */
    override val id: String
        get() = localUri
}
