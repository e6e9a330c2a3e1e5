package ru.gardetra.sbis.cryptography.generated

/**
 * Файл операции: идентификатор и хеш подписываемых данных.
 */
class SignedFile(var fileId: String, var hash: String) {

    constructor() : this("", "")

    override fun toString(): String = "SignedFile{fileId=$fileId,hash=$hash}"
}
