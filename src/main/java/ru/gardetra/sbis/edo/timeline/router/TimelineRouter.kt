package ru.gardetra.sbis.edo.timeline.router

import java.util.UUID

import ru.gardetra.sbis.edo.timeline.presentation.data.TimelineEvent
import ru.gardetra.sbis.edo.timeline.presentation.data.TimelinePassage
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderArgs

/**
 * Навигация из таймлайна документа карты петления.
 */
internal interface TimelineRouter {

    /**
     * Отображение начатой беседы.
     *
     * @param conversationUuid идентификатор беседы
     */
    fun showConversationScreen(conversationUuid: UUID)

    /**
     * Отображение экрана просмотра Этапа карты петляния.
     *
     * @param eventRawData - сырые данные данные об этапе
     * @param passageRawData - сырые данные данные о проходе
     */
    fun showPassageDetailsScreen(eventRawData: TimelineEvent.RawData, passageRawData: TimelinePassage.RawData)

    /**
     * Отображение карточки персоны.
     *
     * @param personUuid идентификатор персоны
     */
    fun showPersonScreen(personUuid: UUID)

    /**
     * Отображение экрана слайдера вложений.
     *
     * @param viewerSliderArgs - аргументы для слайдера
     */
    fun showViewerSliderScreen(viewerSliderArgs: ViewerSliderArgs)
}
