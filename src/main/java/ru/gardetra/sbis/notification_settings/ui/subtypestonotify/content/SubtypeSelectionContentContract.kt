package ru.gardetra.sbis.notification_settings.ui.subtypestonotify.content

import ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler
import ru.gardetra.sbis.common_filters.FilterWindowHeaderItem
import ru.gardetra.sbis.mvp.presenter.loadcontent.BaseCardView
import ru.gardetra.sbis.mvp.presenter.loadcontent.LoadContentPresenter

/**
 * __Контракт контента экрана выбора подтипов оповещений.__
 *
 *
 */
internal interface SubtypeSelectionContentContract {

	/**
	 * The empty-view model is never used, so its type is left as Any.
	 */
	interface View : BaseCardView<List<SubtypeToNotifyVM>, Any /* Empty viewModel */> {

		/**
		 * Применить данные
		 */
		fun onApplyClick()

		/**
		 * Закрыть экран выбора
		 */
		fun closeScreen()

		/**
		 * Обновить шапку
		 */
		fun updateHeader(headerViewModel: FilterWindowHeaderItem)
	}

	/**
	 * The presenter also takes item clicks, so it is handed straight to the adapter as the click
	 * handler.
	 */
	interface Presenter : ItemClickHandler<SubtypeToNotifyVM>, LoadContentPresenter<View> {

		/**
		 * Сохранить изменения.
		 */
		fun saveChanges()
	}
}
