package ru.gardetra.sbis.certificate_selection.presentation.list

import ru.gardetra.sbis.certificate_selection_decl.data.CertificatesLoadingError
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent

/**
 * Преобразовать сообщение об ошибке в контент заглушки.
 */
internal fun CertificatesLoadingError.toStubContent(): StubViewContent =
    when (this) {
        is CertificatesLoadingError.NoInternetConnection -> StubViewCase.NO_CONNECTION.content
        is CertificatesLoadingError.Common -> StubViewCase.SBIS_ERROR.content
    }
