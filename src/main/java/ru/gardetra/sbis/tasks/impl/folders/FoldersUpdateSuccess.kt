/*
 * A Success subtype carrying folder item view models; data class equality compares the list.
 */
package ru.gardetra.sbis.tasks.impl.folders

import ru.gardetra.sbis.tasks.shared.impl.vm.Success

internal data class FoldersUpdateSuccess(
    val items: List<FolderItemViewModel>
) : Success()
