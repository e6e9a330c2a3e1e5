package ru.gardetra.sbis.consent.consent

import android.view.View

import androidx.lifecycle.ViewModel

import ru.gardetra.sbis.login.common.utils.ConsentConfig

import org.apache.commons.lang3.StringUtils

/**
 * ViewModel экрана согласия
 *
 * @param router роутер экрана согласия
 * @param consentConfig конфиг аспекта
 */
class ConsentViewModel(private val router: ConsentRouter, consentConfig: ConsentConfig) : ViewModel() {

    /** Инструкция поведения при действии тулбара */
    val toolbarAction: () -> Unit = {
        router.disagree()
    }

    /** Инструкция поведения при нажатии "Согласен" */
    val agreeClicked: () -> Unit = {
        router.agree()
    }

    /** Инструкция поведения при нажатии "Не согласен" */
    val disagreeClicked: () -> Unit = {
        router.disagree()
    }

    /** Название третьего соглашения*/
    val thirdTermText = consentConfig.thirdTermDataProvider?.getThirdTermTitle().orEmpty()

    /** Видимость третьего соглашения*/
    val thirdTermVisibility: Int =
        if (StringUtils.isBlank(thirdTermText)) {
            // thirdTermText is never null, because a missing provider or title becomes an empty
            // string. A title that StringUtils.isBlank accepts hides the third term.
            View.GONE
        } else {
            View.VISIBLE
        }

    /** Обработчик нажатия на регламент использования */
    val reglamentTermClicked = View.OnClickListener {
        // These handlers go through ConsentRouter, which needs the fragment attached because it
        // calls requireContext.
        router.openSbisReglamentPage()
    }

    /** Обработчик нажатия на "Согласие на обработку данных" */
    val consentTermClicked = View.OnClickListener {
        router.openDataProcessingConsentPage()
    }

    /** Обработчик нажатия на третье соглашение*/
    val thirdTermClicked = View.OnClickListener {
        router.openThirdTermPage()
    }
}
