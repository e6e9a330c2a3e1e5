package ru.gardetra.sbis.tasks.create.regulations

import ru.gardetra.sbis.tasks.shared.impl.vm.Success

/**
 * Sealed regulations selection class.
 *
 * @see Success
 */
sealed class RegulationSelection : Success()
