/*
 * Sealed tasks list action that the folders additional commands declared alongside extend.
 */
package ru.gardetra.sbis.tasks.impl.list

internal sealed class FoldersAdditionalCommand : TasksListViewModelAction()
