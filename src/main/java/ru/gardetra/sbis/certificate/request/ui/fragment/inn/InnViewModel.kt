/*
 * Holds the entered INN and its validation status, and submits the INN to the repository when the
 * user accepts. Accepting blocks the UI, hides the keyboard and calls tryAcceptInn. On an error
 * the status becomes an error with the parsed message. On success it posts Next and resets the
 * status. Either way it then unblocks. Actions and the blocking flag are inherited streams that
 * the fragment observes.
 */
package ru.gardetra.sbis.certificate.request.ui.fragment.inn

import android.annotation.SuppressLint
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import ru.gardetra.sbis.certificate.request.repository.CertificateRequestInteractor
import ru.gardetra.sbis.certificate.request.ui.model.ActionMarker
import ru.gardetra.sbis.certificate.request.ui.model.CommonActions
import ru.gardetra.sbis.certificate.request.ui.model.DisposeAndActionViewModel
import ru.gardetra.sbis.certificate.request.ui.model.ProgressModel
import ru.gardetra.sbis.design.view.input.base.BaseInputView
import ru.gardetra.sbis.design.view.input.base.ValidationStatus

internal class InnViewModel(
    private val repository: CertificateRequestInteractor
) : DisposeAndActionViewModel<ActionMarker>(), ProgressModel {
    override val progressVisibility: ObservableBoolean = ObservableBoolean(true)
    val inn: MutableLiveData<String> = MutableLiveData("")
    val validationStatus: MutableLiveData<ValidationStatus> = MutableLiveData(
        ValidationStatus.Default("")
    )

    /**
     * Consumes only the Done key, which runs the same path as the accept button; any other IME
     * action returns false so the view handles it.
     */
    val onImeActionClick: (BaseInputView, Int, KeyEvent?) -> Boolean = { _, actionId, _ ->
        when (actionId) {
            EditorInfo.IME_ACTION_DONE -> {
                onAcceptClick()
                true
            }
            else -> false
        }
    }

    /**
     * Asks the fragment to open the tax service's INN lookup page in an external app.
     */
    val onFindOutClick: (View) -> Unit = {
        action.postValue(CommonActions.OpenWebPage("https://service.nalog.ru/inn.do"))
    }

    /**
     * A null INN is sent as an empty string, and the subscription is registered through addDispose
     * so it can be released with the view model.
     */
    val onAcceptClick: () -> Unit = {
        uiBlocking.postValue(true)
        action.postValue(CommonActions.HideKeyboard)
        addDispose(
            repository
                .tryAcceptInn(inn.value ?: "")
                .subscribe { _, error ->

                    val newValidationStatus = error?.let {
                        // Uses the message parsed from the error, or an empty string when the
                        // parser returns null or no message.
                        ValidationStatus.Error(repository.printAndParseError(error)?.message ?: "")
                    } ?: let {
                        action.postValue(CommonActions.Next)
                        ValidationStatus.Default("")
                    }
                    validationStatus.value = newValidationStatus
                    uiBlocking.postValue(false)
                }
        )
    }

    /**
     * Обработка завершения работы сценария при ненажатии кнопки
     */
    @SuppressLint("CheckResult")
    fun stopScenario() {
        repository.stop().subscribe { _, _ ->
            // Результат игнорируется
        }
    }
}
