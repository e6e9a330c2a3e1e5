/*
 * Function object that is passed a SerialNumberCreator and asks it to create a serial number;
 * invoke just forwards to a private helper and keeps no state.
 */
package ru.gardetra.sbis.wrhdoc.presentation.host

import ru.gardetra.sbis.wrhdoc.presentation.pack.contract.SerialNumberCreator

internal object CreateSerialNumberAction : (SerialNumberCreator) -> Unit {

    private fun applyCreateSerialNumber(serialNumberCreator: SerialNumberCreator) {
        serialNumberCreator.createSerialNumber()
    }

    override fun invoke(serialNumberCreator: SerialNumberCreator) {
        applyCreateSerialNumber(serialNumberCreator)
    }
}
