package ru.gardetra.sbis.certificate.request.ui.fragment.poa

import ru.gardetra.sbis.certificate.request.ui.model.ActionMarker

/**
 * Маркер состояния нажатия кнопки загрузки вложений.
 */
internal data class ShowMenu(val isForUpload: Boolean) : ActionMarker
