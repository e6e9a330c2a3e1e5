/*
 * Folders side panel action holding the name string for a removal dialog.
 */
package ru.gardetra.sbis.tasks.impl.tablet

internal class FolderRemoveDialog(val name: String) : FoldersSidePanelViewModelAction()
