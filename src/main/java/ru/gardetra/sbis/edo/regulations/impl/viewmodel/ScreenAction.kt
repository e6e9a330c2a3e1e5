package ru.gardetra.sbis.edo.regulations.impl.viewmodel

import ru.gardetra.sbis.regulation.generated.Regulation

/**
 * Действия на экране выбора документа из списка регламентов.
 */
internal sealed class ScreenAction {

	/**
	 * Выбор регламента.
	 *
	 * @property selectedRegulation Выбранный регламент.
	 */
	class OnRegulationSelected(val selectedRegulation: Regulation) : ScreenAction()
}
