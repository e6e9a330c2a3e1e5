package ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list

import com.google.gson.annotations.SerializedName

/** Параметр отображения документов: я или мой отдел */
enum class MineType {
    /** Я */
    @SerializedName("mine")
    MINE,

    /** Мой отдел */
    @SerializedName("my_department")
    MY_DEPARTMENT
}
