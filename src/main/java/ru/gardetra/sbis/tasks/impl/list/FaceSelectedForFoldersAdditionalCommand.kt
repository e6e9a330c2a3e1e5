/*
 * Folders additional command that carries the UUID of a chosen face.
 */
package ru.gardetra.sbis.tasks.impl.list

import java.util.UUID

internal data class FaceSelectedForFoldersAdditionalCommand(val faceUuid: UUID) : FoldersAdditionalCommand()
