/*
 * Folders side panel action that carries a folder name string.
 */
package ru.gardetra.sbis.tasks.impl.tablet

internal class FolderNamePicked(val name: String) : FoldersSidePanelViewModelAction()
