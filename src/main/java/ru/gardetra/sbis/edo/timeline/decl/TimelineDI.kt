package ru.gardetra.sbis.edo.timeline.decl

import java.io.Serializable
import ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow

/**
 * DI таймлайна
 *
 */
interface TimelineDI : Serializable {
    /**
     * Функция создания Mobile Docflow
     */
    fun mobileDocflow(): Lazy<MobileDocflow>
}
