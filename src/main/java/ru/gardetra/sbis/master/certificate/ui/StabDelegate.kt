package ru.gardetra.sbis.master.certificate.ui

import android.content.Context
import androidx.fragment.app.Fragment
import java.util.UUID

/**
 * Делегат-заглушка для экранов мастера вне его активити: заявки нет, действия ничего не делают.
 */
class StabDelegate : MasterCertificateDelegate {

    override val requestUUID: UUID? = null

    override fun closeMe() = Unit

    override fun showFragment(getFragment: (Context) -> Fragment) = Unit

    override fun showToast(message: String) = Unit
}
