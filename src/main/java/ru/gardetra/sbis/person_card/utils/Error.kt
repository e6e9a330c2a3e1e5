package ru.gardetra.sbis.person_card.utils

import androidx.annotation.StringRes
import ru.gardetra.sbis.design.stubview.R

/**
 * Виды ошибок с ресурсами строк для их отображения
 *
 * @property title Текст названия ошибки
 * @property descriptionText Текст описания ошибки
 * @property descriptionLink Текст ссылки для ошибки
 */
internal enum class Error(
    @StringRes val title: Int,
    @StringRes val descriptionText: Int?,
    @StringRes val descriptionLink: Int?
) {

    /**
     * Only NETWORK has link text. Consumers must handle null descriptionText and descriptionLink.
     */
    NETWORK(
        title = R.string.stub_view_no_connection_title,
        descriptionText = R.string.stub_view_no_connection_description_1,
        descriptionLink = R.string.stub_view_no_connection_description_2
    ),
    COMMON(
        title = R.string.stub_view_error_title,
        descriptionText = R.string.stub_view_error_description_static,
        descriptionLink = null
    ),
    /**
     * The title comes from this module's resources, unlike the stub-view strings above. Both
     * descriptions are null.
     */
    RESTRICTED_ACCESS(
        title = ru.gardetra.sbis.person_card.R.string.person_card_permission_restricted,
        descriptionText = null,
        descriptionLink = null
    );
}
