package ru.gardetra.sbis.tasks.create.regulations

import ru.gardetra.sbis.tasks.shared.impl.vm.Success

/**
 * Non empty regulation update.
 *
 * @property items regulation items list.
 */
internal class NonEmptyRegulationsUpdate(val items: List<RegulationViewModel>) : Success()
