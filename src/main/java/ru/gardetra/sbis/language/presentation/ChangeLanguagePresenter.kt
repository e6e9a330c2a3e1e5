package ru.gardetra.sbis.language.presentation

import ru.gardetra.sbis.mvp.presenter.BasePresenter

/**
 * Презентер экрана смены языка.
 */
internal interface ChangeLanguagePresenter : BasePresenter<ChangeLanguageView> {

    /** Пользователь выбрал язык [item]. */
    fun onLanguageClick(item: LanguageItemVM)
}
