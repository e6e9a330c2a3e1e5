package ru.gardetra.sbis.certificate.request.ui.model

/**
 * Действие, которое вью-модель экрана заявки передаёт экрану.
 */
interface ActionMarker
