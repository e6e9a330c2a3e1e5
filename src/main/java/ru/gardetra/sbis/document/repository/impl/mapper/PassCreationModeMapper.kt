/*
 * Translates the pass creation mode between the generated regulation enum and the document-layer
 * enum. The document-layer enum is imported as PassPassCreationMode because both enums are named
 * PassCreationMode.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.regulation.generated.PassCreationMode
import ru.gardetra.sbis.document.decl.data.passages.PassCreationMode as PassPassCreationMode

class PassCreationModeMapper : BaseMapper<PassCreationMode, PassPassCreationMode>() {

    /**
     * Maps MANUAL, ELECTRO and BOTH to the generated constants with the same names. The when
     * covers every constant, so any new constant needs a branch here.
     */
    class ToController : BaseMapper<PassPassCreationMode, PassCreationMode>() {
        override fun map(it: PassPassCreationMode): PassCreationMode {
            return when (it) {
                PassPassCreationMode.MANUAL -> PassCreationMode.MANUAL
                PassPassCreationMode.ELECTRO -> PassCreationMode.ELECTRO
                PassPassCreationMode.BOTH -> PassCreationMode.BOTH
            }
        }
    }

    override fun map(it: PassCreationMode): PassPassCreationMode {
        return when (it) {
            PassCreationMode.MANUAL -> PassPassCreationMode.MANUAL
            PassCreationMode.ELECTRO -> PassPassCreationMode.ELECTRO
            PassCreationMode.BOTH -> PassPassCreationMode.BOTH
        }
    }
}
