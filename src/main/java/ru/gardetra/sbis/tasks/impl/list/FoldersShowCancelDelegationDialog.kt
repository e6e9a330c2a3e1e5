/*
 * Folders additional command carrying a name; as a data class, equal names compare equal.
 */
package ru.gardetra.sbis.tasks.impl.list

internal data class FoldersShowCancelDelegationDialog(val name: String) : FoldersAdditionalCommand()
