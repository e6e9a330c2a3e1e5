/*
 * Names the rights a file may carry; `MAX` is the last constant, after the seven named rights.
 */
package ru.gardetra.sbis.attachments.generated

enum class RightsType {
    CAN_READ, CAN_EDIT, CAN_DELETE, CAN_SIGN, CAN_DOWNLOAD, CAN_SHARE, CAN_VIEW_WITH_WATER_SIGN, MAX;
}
