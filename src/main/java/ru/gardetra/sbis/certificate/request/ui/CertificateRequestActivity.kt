/*
 * Hosts the certificate request flow: it takes the imprint from the launching intent, has the
 * shared ViewModel start the scenario with it, and then turns each Action the ViewModel emits into
 * a fragment, an error dialog or closing the screen. The crypto provider is registered with this
 * activity from onCreate until onDestroy. Confirming an error dialog ends the activity through
 * onYes, matched by a fixed dialog id.
 */
package ru.gardetra.sbis.certificate.request.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup.LayoutParams.MATCH_PARENT

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import ru.gardetra.sbis.base_components.TrackingActivity
import ru.gardetra.sbis.certificate.request.CertificateRequestPlugin
import ru.gardetra.sbis.certificate.request.impl.R
import ru.gardetra.sbis.certificate.request.impl.databinding.CertificateRequestHostBinding
import ru.gardetra.sbis.certificate.request.repository.Action
import ru.gardetra.sbis.certificate.request.ui.fragment.debt.DebtStubFragment
import ru.gardetra.sbis.certificate.request.ui.fragment.form.declaration.DeclarationFragment
import ru.gardetra.sbis.certificate.request.ui.fragment.form.referencelist.ReferenceListFragment
import ru.gardetra.sbis.certificate.request.ui.fragment.inn.InnFragment
import ru.gardetra.sbis.certificate.request.ui.fragment.key.DescriptionGenerateFragment
import ru.gardetra.sbis.certificate.request.ui.fragment.poa.PoaFragment
import ru.gardetra.sbis.certificate.request.ui.fragment.progress.InProgressFragment
import ru.gardetra.sbis.certificate.request.ui.fragment.reject.RejectFragment
import ru.gardetra.sbis.certificate.request.ui.model.CertificateRequestViewModelFactory
import ru.gardetra.sbis.design_dialogs.toastcompat.showToast
import ru.gardetra.sbis.zaltevio.CryptoProvider
import ru.gardetra.sbis.modalwindows.dialogalert.PopupConfirmation

import timber.log.Timber

internal class CertificateRequestActivity : TrackingActivity(), PopupConfirmation.DialogYesNoWithTextListener {

    /**
     * ViewModelProvider keeps one instance per activity across recreation, and the factory hands
     * it the interactor from the plugin's DI component.
     */
    private val viewModel: CertificateRequestViewModel by lazy {
        ViewModelProvider(this, CertificateRequestViewModelFactory(CertificateRequestPlugin.diComponent.repository))
            .get(CertificateRequestViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, which is where restored fragments are recreated,
        // so they see injected state.
        CertificateRequestPlugin.diComponent.inject(this)
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<CertificateRequestHostBinding>(this, R.layout.certificate_request_host)
        setContentView(binding.root)
        binding.progressModel = viewModel
        binding.lifecycleOwner = this
        // Stretches the window to full screen in both directions.
        window?.setLayout(MATCH_PARENT, MATCH_PARENT)
        // Paired with UnregisterContext in onDestroy, so the provider holds this context only
        // while the activity exists.
        CryptoProvider.RegisterContext(this)
        // apply runs only for a non-null extra, so a missing imprint never reaches the ViewModel
        // and nothing is started.
        val imprint = intent.extras?.getString(EXTRA_CERTIFICATE_IMPRINT)?.apply { viewModel.setImprintForWork(this) }
        if (imprint == null) {
            Timber.e("Incorrect imprint for new request !!")
        }
        // Observed with this activity as lifecycle owner, so actions are handled only while it is
        // active and the observer goes away with it.
        viewModel.action.observe(this) { action ->
            handleAction(action, this, viewModel)
        }
    }

    override fun onDestroy() {
        CryptoProvider.UnregisterContext()
        super.onDestroy()
    }

    /**
     * Only the error dialog's id closes the activity; other dialogs reaching this listener are
     * ignored.
     */
    override fun onYes(id: Int, text: String?) {
        if (id == DIALOG_ID_FINISH_CERTIFICATE_FORM) {
            finish()
        }
    }

    companion object {
        private const val EXTRA_CERTIFICATE_IMPRINT = ".CertificateImprint"
        /**
         * The same id creates the error dialog, serves as its fragment tag ("10102021") and is
         * checked in onYes.
         */
        private const val DIALOG_ID_FINISH_CERTIFICATE_FORM = 10102021
        /**
         * Only builds the intent; the caller must start it. For example, start(ctx, "abc") carries
         * "abc" under EXTRA_CERTIFICATE_IMPRINT.
         */
        fun start(context: Context, imprint: String): Intent =
            Intent(context, CertificateRequestActivity::class.java).apply {
                putExtra(EXTRA_CERTIFICATE_IMPRINT, imprint)
            }

        private fun handleAction(
            action: Action,
            activity: CertificateRequestActivity,
            viewModel: CertificateRequestViewModel
        ) {
            // Every incoming action hides the progress indicator bound through progressModel,
            // whichever branch follows.
            viewModel.progressVisibility.set(false)
            when (action) {
                Action.Close -> activity.finish()
                Action.ShowPowerOfAttorney -> PoaFragment.show(activity.supportFragmentManager)
                Action.ShowDeclaration -> DeclarationFragment.show(activity.supportFragmentManager)
                Action.ShowReferenceList -> ReferenceListFragment.show(activity.supportFragmentManager)
                Action.ShowDebt -> DebtStubFragment.show(activity.supportFragmentManager)
                Action.ShowInProgress -> InProgressFragment.show(activity.supportFragmentManager)
                Action.ShowInn -> InnFragment.show(activity.supportFragmentManager)
                // The key description is added straight over the content view, tagged by class
                // name. commitAllowingStateLoss lets it run even after state is saved, and in that
                // case the transaction may be lost on restore.
                Action.ShowKeyDescription -> activity.supportFragmentManager.beginTransaction()
                    .add(android.R.id.content, DescriptionGenerateFragment(), DescriptionGenerateFragment::class.java.name)
                    .commitAllowingStateLoss()
                is Action.ShowErrorFragment -> RejectFragment.show(activity.supportFragmentManager, action.message)
                is Action.ShowError                                                 -> {
                    action.finishByClose
                    // Message dialog with one OK button, plus a title when the action has one.
                    PopupConfirmation.newMessageInstance(DIALOG_ID_FINISH_CERTIFICATE_FORM, action.message)
                        .requestPositiveButton(activity.resources.getString(android.R.string.ok))
                        .setEventProcessingRequired(true)
                        .also { fragment ->
                            action.title?.let { title -> fragment.requestTitle(title) }
                        }
                        .show(activity.supportFragmentManager, DIALOG_ID_FINISH_CERTIFICATE_FORM.toString())
                }
                else -> {
                    // Any action without its own branch only shows a toast naming it.
                    activity.showToast("Обработчик $action не реализован")
                }

            }
        }
    }
}
