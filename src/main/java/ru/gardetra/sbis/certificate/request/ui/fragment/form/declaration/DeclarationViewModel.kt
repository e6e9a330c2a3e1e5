/*
 * Supplies the declaration form's content to FormViewModel: a title resource, no message, and
 * agreement text with two clickable ranges. The HTML to show and the URL to share both come from
 * the repository's renewal statement. `actionSuccess` signs the statement, keeping the UI blocked
 * while the call runs, then posts either Next or an error action for the fragment to handle.
 */
package ru.gardetra.sbis.certificate.request.ui.fragment.form.declaration

import androidx.lifecycle.MutableLiveData
import io.reactivex.Single
import ru.gardetra.sbis.certificate.request.impl.R
import ru.gardetra.sbis.certificate.request.repository.CertificateRequestInteractor
import ru.gardetra.sbis.certificate.request.ui.fragment.form.FormViewModel
import ru.gardetra.sbis.certificate.request.ui.model.CommonActions
import ru.gardetra.sbis.certificate.request.ui.model.TextData

/**
 * URL opened in an external app by the second clickable range of the agreement text.
 */
private const val LINK_STUB = "https://vendor.example/uc/license"

internal class DeclarationViewModel(repository: CertificateRequestInteractor) : FormViewModel(repository) {

    override val title = TextData.ResId(R.string.certificate_request_decl_title)

    override val message = TextData.NoData

    /**
     * The start and end of each clickable range are read from integer resources. The span
     * callbacks use `postValue`, so they may run off the main thread.
     */
    override val agreement: MutableLiveData<TextData> =
        MutableLiveData<TextData>(
            TextData.ResIdClickableSpannable(
                R.string.certificate_request_decl_links,
                listOf(
                    TextData.ResIdClickableSpannable.ClickableSpanData(
                        R.integer.certificate_request_decl_links_panel_start_index,
                        R.integer.certificate_request_decl_links_panel_end_index
                    ) {
                        action.postValue(OpenPersonalDataAgreement)
                    },
                    TextData.ResIdClickableSpannable.ClickableSpanData(
                        R.integer.certificate_request_decl_links_url_start_index,
                        R.integer.certificate_request_decl_links_url_end_index
                    ) {
                        action.postValue(CommonActions.OpenWebPage(LINK_STUB))
                    }
                )
            )
        )

    /**
     * HTML content of the renewal statement shown in the form.
     */
    override fun createHtmlSingle(): Single<String> =
        repository.getRenewalStatementAdaptiveFileContent()

    /**
     * URL of the complete statement, used for sharing.
     */
    override fun createHtmlShareSingle(): Single<String> =
        repository.getRenewalStatementCompleteFileUrl()

    /**
     * Sets `uiBlocking` to true before subscribing. The subscription is registered through
     * `addDispose`.
     */
    override val actionSuccess: () -> Unit = {
        uiBlocking.postValue(true)
        addDispose(
            repository.signRenewalStatement()
                .subscribe { result, throwable ->
                    handleSignResult(result, throwable)
                }
        )
    }

    /**
     * The `Unit` result carries nothing. Any throwable becomes an error action whose message may
     * be null, and the fragment supplies fallback text in that case.
     */
    private fun handleSignResult(result: Unit, throwable: Throwable?) {
        action.postValue(
            throwable?.let { error ->
                CommonActions.DeclarationActionError(error.message)
            } ?: CommonActions.Next
        )
        // The UI is unblocked on both the success and error paths, after the action has been
        // posted.
        uiBlocking.postValue(false)
    }

}
