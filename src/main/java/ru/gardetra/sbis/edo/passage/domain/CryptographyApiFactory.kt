/*
 * Parcelable factory that holds no fields and returns CryptographyApi.instance() each time a
 * controller is requested.
 */
package ru.gardetra.sbis.edo.passage.domain

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.cryptography.generated.CryptographyApi

/**
 * Фабрика для создания [CryptographyApi].
 */
@Parcelize
internal class CryptographyApiFactory : ControllerFactory<CryptographyApi> {

    override fun createController(): CryptographyApi = CryptographyApi.instance()
}
