/*
 * Base for the certificate master's waiting screens. It inflates the layout chosen by the subclass
 * and attaches itself to a lazily created presenter once the view exists. Subclasses call start()
 * to run generation or installation for the request. Outcomes return through success() and
 * failed(), which act on the delegate. The view is detached in onDestroyView but the presenter is
 * torn down only in onDestroy, so one presenter survives view recreation.
 */
package ru.gardetra.sbis.master.certificate.ui.fragment.waiting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.master.certificate.contract.WaitingContact
import ru.gardetra.sbis.master.certificate.ui.BaseError
import ru.gardetra.sbis.master.certificate.ui.MasterCertificateDelegate
import ru.gardetra.sbis.master.certificate.ui.ProvideMasterCertificateDelegate
import ru.gardetra.sbis.master.certificate.ui.getStringFrom
import ru.gardetra.sbis.master.certificate.ui.isCritical

/**
 * Экран ожидания мастера сертификатов: показывает [layoutRes], запускает операцию над заявкой
 * ([isGenerate] - генерация, иначе установка) и сообщает исход через делегат активити.
 */
abstract class WaitingFragment(
    @LayoutRes private val layoutRes: Int,
    private val isGenerate: Boolean
) : Fragment(), WaitingContact.View {

    /**
     * Resolved again on every access instead of being cached, so each call looks up the delegate
     * for this fragment.
     */
    protected val delegate: MasterCertificateDelegate
        get() = ProvideMasterCertificateDelegate.convert(this)

    /**
     * Created on first use with the delegate's request UUID; if that UUID is null, starting an
     * operation reports a critical error.
     */
    internal val presenter: WaitingContact.Presenter<WaitingContact.View> by lazy {
        WaitingPresenter(delegate.requestUUID)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(layoutRes, container, false)

    /**
     * Attaching subscribes the presenter to request events; subclasses call super first so start()
     * runs after this.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter.attachView(this)
    }

    /** Запустить операцию над заявкой. */
    protected fun start() = presenter.tryOperationAgain(isGenerate)

    /**
     * A finished operation always closes the master screen.
     */
    override fun success() = delegate.closeMe()

    /**
     * The message is shown for every failure; only a critical error also closes the screen.
     */
    override fun failed(error: BaseError) {
        delegate.showToast(getStringFrom(resources, error))
        if (isCritical(error)) delegate.closeMe()
    }

    /**
     * Only the view reference is cleared here; the presenter's subscriptions keep running until
     * onDestroy.
     */
    override fun onDestroyView() {
        presenter.detachView()
        super.onDestroyView()
    }

    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }
}
