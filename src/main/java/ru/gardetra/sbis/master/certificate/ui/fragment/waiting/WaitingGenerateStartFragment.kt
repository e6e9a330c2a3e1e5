package ru.gardetra.sbis.master.certificate.ui.fragment.waiting

import android.os.Bundle
import android.view.View
import ru.gardetra.sbis.master.certificate.R

/**
 * Начало генерации: описание мастера и кнопка запуска генерации ключа и запроса на сертификат.
 */
class WaitingGenerateStartFragment :
    WaitingFragment(R.layout.certificate_master_fragment_start_description, isGenerate = true) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.certificate_master_id_button_start).setOnClickListener { start() }
    }
}
