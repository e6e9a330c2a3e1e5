/*
 * Holds two event name string constants in a companion object; instances carry no state, so
 * toString always returns the same text.
 */
package ru.gardetra.sbis.cryptography.generated

class CryptographyEvents {
    companion object {
        const val ON_DSS_OPERATION_CANCEL = "OnDSSOperationCancel"
        const val ON_DSS_OPERATION_COMPLETE = "OnDSSOperationComplete"
    }

    override fun toString(): String {
        return "CryptographyEvents{" +
                '}'
    }
}
