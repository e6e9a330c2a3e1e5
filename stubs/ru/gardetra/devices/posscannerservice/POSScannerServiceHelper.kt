/*
 * Заглушка помощника службы POS-сканера (нативная служба сканера): на хосте сканера нет, клавиши
 * сканера не приходят, поэтому каждое событие клавиатуры идёт дальше, к видам экрана.
 * Штрихкод вводит POSScannerLifecyleManager.type.
 */
package ru.gardetra.devices.posscannerservice

import android.view.KeyEvent

object POSScannerServiceHelper {

    /** true - событие не занято сканером и передаётся видам. */
    @Suppress("UNUSED_PARAMETER")
    fun processKey(event: KeyEvent): Boolean = true
}
