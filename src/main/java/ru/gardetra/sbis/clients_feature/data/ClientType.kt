/*
 * Enumerates three client kinds: company, person and sole trader.
 */
package ru.gardetra.sbis.clients_feature.data

enum class ClientType {
    COMPANY,
    PERSON,
    SOLE_TRADER;
}
