/*
 * Names the keys used to pass recipient selection options. Each constant carries the string that
 * key() returns for the FilterKey interface. For most constants that string equals the constant's
 * name. REQUEST_CODE maps to a different string, so lookups by string must use key() or keyValue,
 * not name().
 */
package ru.gardetra.sbis.communication_decl.recipient_selection;

public enum RecipientSelectionFilterKeys implements FilterKey {
    IS_SINGLE_CHOICE("IS_SINGLE_CHOICE"),
    RESULT_CAN_BE_EMPTY("RESULT_CAN_BE_EMPTY"),
    IS_NEW_CONVERSATION("IS_NEW_CONVERSATION"),
    CONTAINS_WORKING_GROUPS("CONTAINS_WORKING_GROUPS"),
    ONLY_PARTICIPANTS("ONLY_PARTICIPANTS"),
    EXCLUDE_PARTICIPANTS("EXCLUDE_PARTICIPANTS"),
    NEW_CONVERSATION("NEW_CONVERSATION"),
    EXCLUDE_UUIDS_LIST("EXCLUDE_UUIDS_LIST"),
    RESULT_MAX_COUNT("RESULT_MAX_COUNT"),
    CONVERSATION_TYPE("CONVERSATION_TYPE"),
    DOCUMENT_UUID("DOCUMENT_UUID"),
    DIALOG_UUID("DIALOG_UUID"),
    NEED_CLOSE_ON_COMPLETE("NEED_CLOSE_ON_COMPLETE"),
    NEED_CLOSE_BUTTON("NEED_CLOSE_BUTTON"),
    IS_SWIPE_BACK_ENABLED("IS_SWIPE_BACK_ENABLED"),
    THEME_RES("THEME_RES"),
    NEW_GROUP_CLICK_LISTER("NEW_GROUP_CLICK_LISTER"),
    ALWAYS_ADD_MODE("ALWAYS_ADD_MODE"),
    /**
     * This is the only constant whose key differs from its name: REQUEST_CODE.key() returns
     * "SELECTION_REQUEST_CODE".
     */
    REQUEST_CODE("SELECTION_REQUEST_CODE"),
    CALL_FROM("CALL_FROM"),
    DIALOG("DIALOG"),
    CHAT("CHAT");

    /**
     * The field is public and final, so callers can read it directly; key() returns this same
     * value.
     */
    public final String keyValue;

    RecipientSelectionFilterKeys(String keyValue) {
        this.keyValue = keyValue;
    }

    @Override
    public String key() {
        return keyValue;
    }
}
