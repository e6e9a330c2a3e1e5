package ru.gardetra.sbis.cryptography.generated

public class SignatureAuthorityEvents {

    public companion object {

        /**
         * Событие получения идентификатора полномочия подписи.
         */
        public const val ON_READ_SIGNATURE_AUTHORITY_ID: kotlin.String = "SignatureAuthorityId"

        /**
         * Событие успешного чтения информации о полномочии подписи.
         */
        public const val ON_READ_SIGNATURE_AUTHORITY_INFO_SUCCESS: kotlin.String = "OnReadSignatureReadInfoSuccess"
    }

    /**
     * The class holds no instance state, and its event names are companion constants, so the
     * braces stay empty.
     */
    public override fun toString(): String {
        return "SignatureAuthorityEvents{}"
    }
}
