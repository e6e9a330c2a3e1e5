/*
 * Function object that is passed a SerialNumberCreator and asks it to create a pack; invoke just
 * forwards to a private helper.
 */
package ru.gardetra.sbis.wrhdoc.presentation.host

import ru.gardetra.sbis.wrhdoc.presentation.pack.contract.SerialNumberCreator

internal object CreatePackAction : (SerialNumberCreator) -> Unit {

    private fun applyCreatePack(serialNumberCreator: SerialNumberCreator) {
        serialNumberCreator.createPack()
    }

    override fun invoke(serialNumberCreator: SerialNumberCreator) {
        applyCreatePack(serialNumberCreator)
    }
}
