package ru.gardetra.sbis.edo.regulations.impl.viewmodel

import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.list.view.binding.BindingItem

/**
 * Состояние экрана выбора документа из списка регламентов.
 */
internal sealed class ScreenState {

	/**
	 * Активное состояние экрана.
	 *
	 * @property docTypes Список типов документов, требуемых пользователю.
	 * @property folder Данные текущей папки, null, если находимся на корневом уровне.
	 * @property search Строка для поиска.
	 */
	sealed class Alive : ScreenState() {
		/**
		 * Every Alive state carries the same docTypes, folder and search, so switching between
		 * Content, Stub and Loading keeps the query and current folder.
		 */
		abstract val docTypes: List<String>
		/**
		 * Null means the root level; a nested folder reaches the root through its parentFolder
		 * chain.
		 */
		abstract val folder: RegulationsFolder?
		abstract val search: String?

		/**
		 * Состояние отображения контента экрана с помощью списка и пэйджинга.
		 *
		 * @property items Список контента.
		 * @property isLoading Данные загружаются.
		 */
		data class Content(
			override val docTypes: List<String>,
			override val folder: RegulationsFolder?,
			override val search: String?,
			val items: List<BindingItem<*>>,
			val isLoading: Boolean
		) : Alive()

		/**
		 * Состояние отображения списка и заглушки на его месте.
		 *
		 * @property content Контент заглушки.
		 * @property isLoading Данные загружаются.
		 */
		data class Stub(
			override val docTypes: List<String>,
			override val folder: RegulationsFolder?,
			override val search: String?,
			val content: StubViewContent,
			val isLoading: Boolean
		) : Alive()

		/**
		 * Состояние загрузки данных.
		 */
		data class Loading(
			override val docTypes: List<String>,
			override val folder: RegulationsFolder?,
			override val search: String?
		) : Alive()
	}

	/**
	 * Экран отменен.
	 */
	class Cancelled : ScreenState()
}
