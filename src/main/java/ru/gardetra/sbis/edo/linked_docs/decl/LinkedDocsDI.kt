package ru.gardetra.sbis.edo.linked_docs.decl

import java.io.Serializable
import ru.gardetra.sbis.mobile.docflow.generated.MobileLinkedDocument

/**
 * Интерфейс для реализации классом, аккумулирующим внешние зависимости фичи.
 *
 * @see [LinkedDocsDI] интерфейс, реализуемый хранилищем зависимостей.
 */
interface LinkedDocsDI : Serializable {
    /** Вернуть реализацию [MobileLinkedDocument]. */
    fun mobileLinkedDocument(): Lazy<MobileLinkedDocument?>
}
