package ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list

import com.google.gson.annotations.SerializedName

/** Статус проведения */
enum class PostType {
    /** Проведен */
    @SerializedName("posted")
    POSTED,

    /** Не проведен */
    @SerializedName("not_posted")
    NOT_POSTED,

    /** Проведен с ошибкой */
    @SerializedName("posted_with_errors")
    POSTED_WITH_ERRORS
}
