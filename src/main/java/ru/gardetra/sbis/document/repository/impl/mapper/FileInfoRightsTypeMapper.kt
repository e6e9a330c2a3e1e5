/*
 * Translates rights flags one-to-one between the generated RightsType enum and FileInfoRightsType,
 * and the nested ToController handles the opposite direction. Each constant maps to the constant
 * with the same name, including MAX.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.attachments.generated.RightsType
import ru.gardetra.sbis.document.decl.data.attachments.FileInfoRightsType

/** Маппер типа прав. */
class FileInfoRightsTypeMapper : BaseMapper<RightsType, FileInfoRightsType>() {
    /**
     * The when has no else branch and covers every constant, so adding a constant to RightsType
     * stops this compiling until a branch is added here.
     */
    override fun map(it: RightsType): FileInfoRightsType {
        return when (it) {
            RightsType.CAN_DELETE -> FileInfoRightsType.CAN_DELETE
            RightsType.CAN_EDIT -> FileInfoRightsType.CAN_EDIT
            RightsType.CAN_READ -> FileInfoRightsType.CAN_READ
            RightsType.CAN_SIGN -> FileInfoRightsType.CAN_SIGN
            RightsType.CAN_VIEW_WITH_WATER_SIGN -> FileInfoRightsType.CAN_VIEW_WITH_WATER_SIGN
            RightsType.CAN_DOWNLOAD -> FileInfoRightsType.CAN_DOWNLOAD
            RightsType.CAN_SHARE -> FileInfoRightsType.CAN_SHARE
            RightsType.MAX -> FileInfoRightsType.MAX
        }
    }

    /**
     * Inverse of the outer map, so the two tables must stay in step for a round trip to return the
     * original constant, e.g. CAN_SHARE to CAN_SHARE and back.
     */
    class ToController : BaseMapper<FileInfoRightsType, RightsType>() {
        override fun map(it: FileInfoRightsType): RightsType {
            return when (it) {
                FileInfoRightsType.CAN_DELETE -> RightsType.CAN_DELETE
                FileInfoRightsType.CAN_EDIT -> RightsType.CAN_EDIT
                FileInfoRightsType.CAN_READ -> RightsType.CAN_READ
                FileInfoRightsType.CAN_SIGN -> RightsType.CAN_SIGN
                FileInfoRightsType.CAN_VIEW_WITH_WATER_SIGN -> RightsType.CAN_VIEW_WITH_WATER_SIGN
                FileInfoRightsType.CAN_DOWNLOAD -> RightsType.CAN_DOWNLOAD
                FileInfoRightsType.CAN_SHARE -> RightsType.CAN_SHARE
                FileInfoRightsType.MAX -> RightsType.MAX
            }
        }
    }
}
