/*
 * Marker action that tells the declaration fragment to open the personal data sheet.
 */
package ru.gardetra.sbis.certificate.request.ui.fragment.form.declaration

import ru.gardetra.sbis.certificate.request.ui.model.ActionMarker

internal object OpenPersonalDataAgreement : ActionMarker
