/*
 * Sealed Success subtype for the outcomes of choosing a milestone folder.
 */
package ru.gardetra.sbis.tasks.create.milestones

import ru.gardetra.sbis.tasks.shared.impl.vm.Success

sealed class MilestoneFolderSelection : Success()
