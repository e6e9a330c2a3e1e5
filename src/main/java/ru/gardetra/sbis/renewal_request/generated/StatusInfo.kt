package ru.gardetra.sbis.renewal_request.generated

/**
 * Информация о статусе заявления по слепку сертификата.
 */
@Suppress("KDocUnresolvedReference", "KDocMissingDocumentation")
class StatusInfo public constructor(imprint: String, status: PetitionStatus) {
    /**
     * Слепок сертификата.
     */
    var imprint: String

    /**
     * Статус заявления на перевыпуск сертификата.
     */
    var status: PetitionStatus

    /**
     * Информация о статусе заявления.
     *
     * @param imprint Слепок сертификата.
     * @param status Статус заявления на перевыпуск сертификата.
     */
    init {
        this.imprint = imprint
        this.status = status
    }

    override fun toString(): String {
        return "StatusInfo" + "{" +
                "imprint=" + imprint + "," +
                "status=" + status +
                "}"
    }

    /**
     * Defaults give an empty imprint and NO_PETITION, so a no-arg instance can be filled in later
     * through the var fields.
     */
    constructor() : this("", PetitionStatus.NO_PETITION)
}
