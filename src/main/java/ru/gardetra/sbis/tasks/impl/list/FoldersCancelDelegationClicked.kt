/*
 * Singleton folders additional command with no data, so one instance serves everywhere.
 */
package ru.gardetra.sbis.tasks.impl.list

internal object FoldersCancelDelegationClicked : FoldersAdditionalCommand()
