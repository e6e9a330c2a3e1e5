/*
 * Folders side panel action with no data, shared as a single object instance.
 */
package ru.gardetra.sbis.tasks.impl.tablet

internal object  FolderRemoveConfirmed : FoldersSidePanelViewModelAction()
