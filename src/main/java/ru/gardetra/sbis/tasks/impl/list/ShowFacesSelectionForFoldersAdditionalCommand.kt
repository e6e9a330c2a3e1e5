/*
 * Singleton folders additional command with no data, shared by every use.
 */
package ru.gardetra.sbis.tasks.impl.list

internal object ShowFacesSelectionForFoldersAdditionalCommand : FoldersAdditionalCommand()
