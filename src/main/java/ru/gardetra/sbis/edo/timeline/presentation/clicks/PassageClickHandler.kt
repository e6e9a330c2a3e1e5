/*
 * Contract for reacting to a tap on a single passage. It receives the passage's raw data together
 * with the raw data of the event that contains it.
 */
package ru.gardetra.sbis.edo.timeline.presentation.clicks

import ru.gardetra.sbis.edo.timeline.presentation.data.TimelineEvent
import ru.gardetra.sbis.edo.timeline.presentation.data.TimelinePassage

internal interface PassageClickHandler {

    /**
     * Click on a passage of the event.
     */
    fun onPassageClick(parent: TimelineEvent.RawData, passage: TimelinePassage.RawData)

}
