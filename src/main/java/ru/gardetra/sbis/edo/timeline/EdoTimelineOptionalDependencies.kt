package ru.gardetra.sbis.edo.timeline

import ru.gardetra.sbis.communication_decl.communicator.ui.ConversationProvider
import ru.gardetra.sbis.person_decl.employee.person_card.PersonCardProvider
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory

/**
 * Опциональные зависимости плагина EDO Timeline, обеспечивающего работу хроники/ленты дел документа.
 */
interface EdoTimelineOptionalDependencies: PersonCardProvider, ConversationProvider, ViewerSliderIntentFactory
