/*
 * Supplies the reference-list title, hint, agreement text and HTML sources to FormViewModel. At
 * construction it fetches the agreement URL. On success it replaces the agreement with a version
 * whose link span posts OpenWebPage when clicked. On failure it only reports the error, so the
 * initial span-less text remains. actionSuccess blocks the UI and signs the reference list; the
 * result posts Close or DeclarationActionError and then unblocks. Every subscription is handed to
 * addDispose.
 */
package ru.gardetra.sbis.certificate.request.ui.fragment.form.referencelist

import androidx.lifecycle.MutableLiveData
import io.reactivex.Single
import ru.gardetra.sbis.certificate.request.impl.R
import ru.gardetra.sbis.certificate.request.repository.CertificateRequestInteractor
import ru.gardetra.sbis.certificate.request.ui.fragment.form.FormViewModel
import ru.gardetra.sbis.certificate.request.ui.model.CommonActions
import ru.gardetra.sbis.certificate.request.ui.model.TextData

/**
 * ViewModel справочной информации.
 *
 */
internal class ReferenceListViewModel(repository: CertificateRequestInteractor) :
    FormViewModel(repository) {

    /**
     * Заголовок экрана
     */
    override val title = TextData.ResId(R.string.certificate_request_ref_list_title)

    /**
     * Информационный текст
     */
    override val message = TextData.ResId(R.string.certificate_request_ref_list_hint)

    /**
     * Поле с соглашением.
     */
    override val agreement: MutableLiveData<TextData> = MutableLiveData(
        TextData.ResIdClickableSpannable(
            R.string.certificate_request_ref_list_links,
            emptyList()
        )
    )

    /**
     * Returns a URL for the complete file, whereas createHtmlSingle returns the adaptive file's
     * content itself.
     */
    override fun createHtmlShareSingle(): Single<String> = repository.getReferenceListCompleteFileUrl()

    override fun createHtmlSingle(): Single<String> = repository.getReferenceListAdaptiveFileContent()

    /**
     * Runs when the view model is constructed, so the URL request starts before any view observes
     * agreement.
     */
    init {
        // Получить ссылку на соглашение
        repository.getAgreementUrl()
                .subscribe { url, throwable -> onAgreementUrl(repository, url, throwable) }
                .also { addDispose(it) }
    }

    /**
     * Действие выполнения заявки по подписи.
     */
    override val actionSuccess: () -> Unit = {
        uiBlocking.postValue(true)
        repository.signReferenceList()
            .subscribe { _, throwable -> onSignResult(throwable) }
            .also { addDispose(it) }
    }

    /**
     * Обновить ссылку соглашения.
     *
     */
    private fun onAgreementUrl(repository: CertificateRequestInteractor, url: String, throwable: Throwable?) {
        // On error, agreement keeps its initial empty span list, so the link text stays
        // unclickable.
        if (throwable != null) {
            repository.printAndParseError(throwable)
        } else {
            // postValue can be called from any thread. The span covers the range given by the
            // start and end integer resources, and clicking it posts OpenWebPage with the fetched
            // URL.
            agreement.postValue(
                TextData.ResIdClickableSpannable(
                    R.string.certificate_request_ref_list_links,
                    listOf(
                        TextData.ResIdClickableSpannable.ClickableSpanData(
                            R.integer.certificate_request_ref_list_links_start_index,
                            R.integer.certificate_request_ref_list_links_end_index
                        ) { this@ReferenceListViewModel.action.postValue(CommonActions.OpenWebPage(url)) }
                    )
                )
            )
        }
    }

    /**
     * Обработать результат подачи заявки.
     */
    private fun onSignResult(throwable: Throwable?) {
        // A null throwable means signing succeeded, and Close makes the fragment finish the
        // activity. Otherwise throwable.message, which may be null, is passed on, and the fragment
        // then falls back to its generic error text.
        action.postValue(
            when (throwable) {
                null -> CommonActions.Close
                else -> CommonActions.DeclarationActionError(throwable.message)
            }
        )
        // The UI is unblocked on both outcomes, after the action has been posted.
        uiBlocking.postValue(false)
    }

}
