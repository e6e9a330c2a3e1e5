package ru.gardetra.sbis.certificate.request.ui.fragment.form

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import io.reactivex.Single
import ru.gardetra.sbis.certificate.request.repository.CertificateRequestInteractor
import ru.gardetra.sbis.certificate.request.ui.model.ActionMarker
import ru.gardetra.sbis.certificate.request.ui.model.CommonActions
import ru.gardetra.sbis.certificate.request.ui.model.DisposeAndActionViewModel
import ru.gardetra.sbis.certificate.request.ui.model.EditRequestObservers
import ru.gardetra.sbis.certificate.request.ui.model.EditRequestViewModel
import ru.gardetra.sbis.certificate.request.ui.model.ProgressModel
import ru.gardetra.sbis.certificate.request.ui.model.TextData
import ru.gardetra.sbis.network_native.httpclient.Server

/**
 * Базовый класс результирующих моделей представлений текущего приложения.
 */
internal abstract class FormViewModel(
    val repository: CertificateRequestInteractor
) : DisposeAndActionViewModel<ActionMarker>(),
    ProgressModel {

    /**
     * Forwards edit-request markers and UI blocking flags into this model's LiveData. postValue
     * allows the callbacks to come from any thread. The subscription is dropped in onCleared.
     */
    private val editRequestViewModel = EditRequestViewModel(repository).apply {
        subscribe(
            EditRequestObservers(
                { marker -> this@FormViewModel.action.postValue(marker) },
                { blocking -> this@FormViewModel.uiBlocking.postValue(blocking) }
            )
        )
    }

    /**
     * Ключ заголовка страницы.
     */
    abstract val title: TextData.ResId

    /**
     * Реакция модели на успешное завершение.
     */
    abstract val actionSuccess: () -> Unit

    /**
     * Сообщение о запросе пользователя.
     */
    abstract val message: TextData

    /**
     * Текст используемого соглашения.
     */
    abstract val agreement: MutableLiveData<TextData>

    /**
     * Creates request page url for sharing.
     */
    abstract fun createHtmlShareSingle(): Single<String>

    /**
     * Создает данные для страницы с запросом на сертификат  .
     */
    abstract fun createHtmlSingle(): Single<String>

    /**
     * Данные страницы запроса на сертификат.
     * Должно быть null перед началом загрузки этих данных.
     */
    val html = MutableLiveData<String>()

    /**
     * Признак видимости прогресса.
     */
    override val progressVisibility = ObservableBoolean(true)

    /**
     * Признак того, что пользователь согласился обрабатывать данные.
     */
    val userAgreement = ObservableBoolean(true)

    /**
     * Реакция на нажатие кнопки "Получить по email".
     */
    fun getByEmail() = editRequestViewModel.getByEmail()

    /**
     * Реакция на переход в веб-версию.
     */
    fun goToWeb() = editRequestViewModel.goToWeb()

    /**
     * Подготовка к переходу в веб-версию при ошибке пользователя.
     */
    val actionUserError: () -> Unit = {
        action.postValue(CommonActions.PrepareToGoWeb)
    }

    /**
     * Реакция на нажатие чекбокса согласия.
     */
    val actionCheckbox: () -> Unit = {
        userAgreement.set(!userAgreement.get())
    }

    /**
     * Реакция на нажатие "Поделиться".
     */
    val actionShare: () -> Unit = {
        addDispose(
            createHtmlShareSingle().subscribe { url, error ->
                if (error != null) {
                    action.postValue(
                        CommonActions.DeclarationActionError(repository.printAndParseError(error)?.message)
                    )
                } else {
                    action.postValue(CommonActions.SharePage(Server.getInstance().serverURI + url))
                }
            }
        )
    }

    /**
     * Реакция на загрузку страницы в WebView.
     */
    val actionPageLoaded: () -> Unit = {
        progressVisibility.set(false)
    }

    public override fun onCleared() {
        // Stops forwarding from editRequestViewModel before the base class releases its
        // disposables.
        editRequestViewModel.unsubscribe()
        super.onCleared()
    }

    /**
     * Запустить процесс формирования HTML страницы.
     */
    fun start() {
        // The progress indicator is shown again on each start. Only actionPageLoaded hides it, so
        // it stays visible after either error branch.
        progressVisibility.set(true)
        addDispose(
            // Обработка результата получения данных HTML страницы.
            createHtmlSingle().subscribe { html, error ->
                if (error != null) {
                    // A load failure offers going to the web version and shows the parsed error
                    // message, which may be null.
                    action.postValue(
                        CommonActions.DeclarationActionError(
                            repository.printAndParseError(error)?.message,
                            allowGoToWeb = true
                        )
                    )
                } else if (html.isNullOrEmpty()) {
                    // A null or empty page is reported with a fixed message and does not set
                    // allowGoToWeb.
                    action.postValue(
                        CommonActions.DeclarationActionError("Empty HTML page")
                    )
                } else {
                    // postValue is used because the Single may emit off the main thread. The value
                    // feeds the WebView, which calls actionPageLoaded when done.
                    this.html.postValue(html)
                }
            }
        )
    }
}
