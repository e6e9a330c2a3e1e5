package ru.gardetra.sbis.certificate_activation

import androidx.annotation.StyleRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.Anchor
import ru.gardetra.sbis.pin_code.R

/**
 * Компонент активации сертификата или отдельной операции в его цепочке.
 * Точка входа и остановки процесса.
 */
interface CertificateActivationComponent {

    /**
     * Запуск компонента часть процесса в активации сертификата.
     * @param fragment вызывающий фрагмент
     * @param item Активируемый сертификат [ActivationItem.CertificateActivationItem],
     * или операция из цепочки сертификата [ActivationItem.CertificateOperationActivationItem]
     * @param styleRes тема оформления
     * @param anchor анкер для позиционирования дилога
     */
    fun show(
        fragment: Fragment,
        item: ActivationItem,
        @StyleRes styleRes: Int = R.style.PinCodeWhite,
        anchor: Anchor? = null
    )

    /**
     * Результат активации или отказ от неё.
     *
     * @see CertificateActivationResult
     */
    val onResult: LiveData<CertificateActivationResult>

}
