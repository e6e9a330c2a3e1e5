package ru.gardetra.sbis.language.presentation

import io.reactivex.disposables.Disposable
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.language.domain.change.LanguageInteractor
import ru.gardetra.sbis.mvp.presenter.AbstractBasePresenter
import ru.gardetra.sbis.toolbox_decl.language.Language

/**
 * Презентер смены языка.
 *
 * @param interactor интерактор смены языка приложения
 */
internal class ChangeLanguagePresenterImpl(private val interactor: LanguageInteractor) :
		AbstractBasePresenter<ChangeLanguageView, Any>(null), ChangeLanguagePresenter {

	/**
	 * Подписка на получение списка доступных языков
	 */
	private var languagesSubscription: Disposable? = null

	/**
	 * Отображает доступные для выбора языки
	 *
	 * @param models текущий список видимых элементов
	 */
	private fun showLanguages(models: List<LanguageItemVM>) {
		// When no view is attached, the list is dropped.
		mView?.showLanguagesList(models)
	}

	/**
	 * Преобразует набор языков для отображения к модели видимости с присваиванием клик-действий
	 *
	 * @param languages набор текущих данных
	 *
	 * @return набор отображаемых данных с клик-действиями
	 */
	private fun mapToItems(languages: List<Language>) =
			languages.map { language ->
				LanguageItemVM(language.name,
							   language.code,
							   language.flagEmoji,
							   language.isCurrent,
							   if (language.isEnabled) R.attr.textColor else R.attr.readonlyTextColor,
							   language.isEnabled
				) { onLanguageClick(it) }
			}

	/**
	 * Конвертирует список языков для отображения в список с клик-действиями
	 *
	 * @param languages набор данных
	 *
	 * @return прошедшая преобразование модель видимости отображаемых данных
	 */
	private fun mapLanguages(languages: List<Language>): List<LanguageItemVM> =
			mapToItems(languages).toList()

	override fun attachView(view: ChangeLanguageView) {
		super.attachView(view)
		languagesSubscription?.dispose()
		// No scheduler is set here, so showLanguages runs on whatever thread the repository's
		// observable emits on.
		languagesSubscription = interactor
				.languages
				.map(this::mapLanguages)
				.subscribe(this::showLanguages)
	}

	public override fun onDestroy() {
		super.onDestroy()
		// Disposed after super.onDestroy(), so updates can still reach the presenter until this
		// line runs.
		languagesSubscription?.dispose()
	}

	override fun onLanguageClick(item: LanguageItemVM) {
		when {
			// The enabled check comes first, so a disabled item shows the dialog even when it is
			// current.
			!item.isEnabled -> mView?.showLocalizationInProgressDialog()
			// Clicking the current, enabled language does nothing.
			!item.isCurrent -> {
				interactor.locale = item.code
			}
		}
	}
}
