/*
 * Converts signature state one-to-one between the generated SignStateEnum and FileInfoSignState,
 * and the nested ToController handles the reverse. Both directions cover the same six states, so a
 * value comes back unchanged after a round trip.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.attachments.generated.SignStateEnum
import ru.gardetra.sbis.document.decl.data.attachments.FileInfoSignState

class FileInfoSignStateMapper : BaseMapper<SignStateEnum, FileInfoSignState>() {

    /**
     * Maps the document model to the generated enum. The when covers every constant, so a new
     * FileInfoSignState constant needs a branch here before the code compiles.
     */
    class ToController : BaseMapper<FileInfoSignState, SignStateEnum>() {
        override fun map(it: FileInfoSignState): SignStateEnum {
            return when (it) {
                FileInfoSignState.BOTH_SIGNS -> SignStateEnum.BOTH_SIGNS
                FileInfoSignState.FOREIGN_SIGN -> SignStateEnum.FOREIGN_SIGN
                FileInfoSignState.MY_SIGN -> SignStateEnum.MY_SIGN
                FileInfoSignState.NO_SIGNS -> SignStateEnum.NO_SIGNS
                FileInfoSignState.PREVIOUS_REDACTION_SIGN -> SignStateEnum.PREVIOUS_REDACTION_SIGN
                FileInfoSignState.NOT_VALID_SIGN -> SignStateEnum.NOT_VALID_SIGN
            }
        }
    }

    /**
     * Maps the generated enum to the document model. Keep this table the mirror of
     * ToController.map.
     */
    override fun map(it: SignStateEnum): FileInfoSignState {
        return when (it) {
            SignStateEnum.BOTH_SIGNS -> FileInfoSignState.BOTH_SIGNS
            SignStateEnum.FOREIGN_SIGN -> FileInfoSignState.FOREIGN_SIGN
            SignStateEnum.MY_SIGN -> FileInfoSignState.MY_SIGN
            SignStateEnum.NO_SIGNS -> FileInfoSignState.NO_SIGNS
            SignStateEnum.PREVIOUS_REDACTION_SIGN -> FileInfoSignState.PREVIOUS_REDACTION_SIGN
            SignStateEnum.NOT_VALID_SIGN -> FileInfoSignState.NOT_VALID_SIGN
        }
    }
}
