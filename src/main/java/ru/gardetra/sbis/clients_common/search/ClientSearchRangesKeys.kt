/*
 * Restricts String parameters annotated with ClientSearchRangesKeys to the five field keys below.
 * These keys match the property names read by ClientSearchRanges.
 */
package ru.gardetra.sbis.clients_common.search

import androidx.annotation.StringDef

@StringDef(
    ClientSearchRangesKeys.NAME,
    ClientSearchRangesKeys.INN,
    ClientSearchRangesKeys.LEGAL_ADDRESS,
    ClientSearchRangesKeys.JUR_ADDRESS,
    ClientSearchRangesKeys.PHONE_NUMBER
)
@Retention(AnnotationRetention.RUNTIME)
annotation class ClientSearchRangesKeys {

    companion object {

        const val NAME = "name"
        const val INN = "inn"
        const val LEGAL_ADDRESS = "legalAddress"
        const val JUR_ADDRESS = "jurAddress"
        const val PHONE_NUMBER = "phoneNumber"
    }
}
