package ru.gardetra.sbis.certificate.request.ui.model

import androidx.databinding.ObservableBoolean

/**
 * Модель с индикатором загрузки, который показывает разметка экрана.
 */
interface ProgressModel {

    /** Виден ли индикатор загрузки. */
    val progressVisibility: ObservableBoolean
}
