package ru.gardetra.sbis.verification_decl.auth

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Третий пункт соглашения на экране входа: его заголовок и адрес.
 */
interface AuthThirdTermDataProvider : Feature {

    fun getThirdTermTitle(): String?

    fun getThirdTermUrl(): String?
}
