package ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.view.listeners

import android.view.View
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.SerialNumber

/**
 * Обработчик длинных нажатий на элемент серийного номера.
 *
 * @property serialNumber собственно серийный номер.
 */
internal class SerialNumberItemLongClickListener(
        private val serialNumber: SerialNumber,
        private val packageLongClick: (SerialNumber) -> Unit
) : View.OnLongClickListener {

    override fun onLongClick(v: View?): Boolean {
        // Returns isPackage, so a long press on an item that is not a package is reported as not
        // consumed.
        return serialNumber.isPackage.also {
            if (it) {
                packageLongClick.invoke(serialNumber)
            }
        }
    }
}
