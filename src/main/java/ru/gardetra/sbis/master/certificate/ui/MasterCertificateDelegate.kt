package ru.gardetra.sbis.master.certificate.ui

import android.content.Context
import androidx.fragment.app.Fragment
import java.util.UUID

/**
 * Делегат активити мастера сертификатов.
 */
interface MasterCertificateDelegate {

    /**
     * UUID запроса, с которым происходит работа
     */
    val requestUUID: UUID?

    /**
     * Закрывает мастер.
     */
    fun closeMe()

    /**
     * Показать указанный фрагмент
     *
     * @param getFragment создание фрагмента, который будет показан
     */
    fun showFragment(getFragment: (Context) -> Fragment)

    /**
     * MasterCertificateActivity shows the message as a long Toast.
     */
    fun showToast(message: String)
}
