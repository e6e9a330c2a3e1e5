/*
 * Sends a tap on a serial number row to one of two callbacks held by the listener, chosen by
 * whether the item is a package.
 */
package ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.view.listeners

import android.view.View
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.SerialNumber

/**
 * Обработчик нажатий на элемент серийного номера.
 *
 * @property serialNumber собственно серийный номер.
 */
internal class SerialNumberItemClickListener(
        private val serialNumber: SerialNumber,
        private val serialNumberClick: (SerialNumber) -> Unit,
        private val packageClick: (SerialNumber) -> Unit
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Exactly one callback runs per tap, and the clicked view is not used.
        if (serialNumber.isPackage) {
            packageClick.invoke(serialNumber)
        } else {
            serialNumberClick.invoke(serialNumber)
        }
    }
}
