/*
 * Installation waiting screen that starts installing as soon as its view exists, with no user
 * action.
 */
package ru.gardetra.sbis.master.certificate.ui.fragment.waiting

import android.os.Bundle
import android.view.View
import ru.gardetra.sbis.master.certificate.R

/**
 * Установка выпущенного сертификата: ожидание, установка начинается сразу.
 */
class WaitingInstallFinishFragment :
    WaitingFragment(R.layout.certificate_master_fragment_waiting, isGenerate = false) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super, so the presenter is already attached to this view when the operation
        // starts.
        start()
    }
}
