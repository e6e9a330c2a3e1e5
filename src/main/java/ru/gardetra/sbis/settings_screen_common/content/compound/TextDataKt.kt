/*
 * Writes a text and its visibility into a pair of LiveData fields in one step and wraps the text
 * as a PlainString. The caller computes the visibility.
 */
package ru.gardetra.sbis.settings_screen_common.content.compound

import androidx.lifecycle.MutableLiveData
import ru.gardetra.sbis.settings_screen_common.content.PlainString
import ru.gardetra.sbis.settings_screen_common.content.TextData

/**
 * Записать текст [text] в [data] и видимость [visibility] в [visibilityData].
 */
internal fun initTextData(
    data: MutableLiveData<TextData>,
    visibilityData: MutableLiveData<Int>,
    text: CharSequence,
    visibility: Int
) {
    data.value = PlainString(text)
    visibilityData.value = visibility
}
