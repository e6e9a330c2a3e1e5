package ru.gardetra.sbis.tasks.create.regulations

import ru.gardetra.sbis.tasks.shared.impl.vm.Success

/**
 * None regulation update.
 */
internal object EmptyRegulationsUpdate : Success()
