package ru.gardetra.sbis.wrhdoc.presentation.document_filter.model

import androidx.annotation.StringRes
import ru.gardetra.sbis.wrhdoc.R

/**
 * Тип фильтра "Владелец".
 */
enum class OwnerType(@StringRes override val title: Int) : DocumentFilterSubOption {
    /** Я. */
    MY(
        title = R.string.wrhdoc_filter_owner_me
    ),
    /** Мое подразделение. */
    MY_DEPARTMENT(
        title = R.string.wrhdoc_filter_owner_my_department
    );

    /** @SelfDocumented */
    override val setAction: (DocumentFilterOptionCompositeActionHandler) -> Unit = { it.setOwnerType(this) }

    /** @SelfDocumented */
    override val resetAction: (DocumentFilterOptionCompositeActionHandler) -> Unit = { it.resetOwnerType() }
}
