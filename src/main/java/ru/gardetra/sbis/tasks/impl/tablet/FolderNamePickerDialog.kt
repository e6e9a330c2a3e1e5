/*
 * Folders side panel action holding the name string for a name picker dialog.
 */
package ru.gardetra.sbis.tasks.impl.tablet

internal class FolderNamePickerDialog(val name: String) : FoldersSidePanelViewModelAction()
