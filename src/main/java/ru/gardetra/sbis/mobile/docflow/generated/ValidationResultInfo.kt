package ru.gardetra.sbis.mobile.docflow.generated

/**
 * Результат проверки условий контроллером документооборота: текст ошибки, пустой - условия выполнены.
 */
class ValidationResultInfo(
    var errorMsg: String = ""
) {
    override fun toString(): String = "ValidationResultInfo{errorMsg=$errorMsg}"
}
