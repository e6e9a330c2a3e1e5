/*
 * Six signature states: none, mine, foreign, both, a previous redaction's, or invalid.
 */
package ru.gardetra.sbis.attachments.generated

enum class SignStateEnum {
    NO_SIGNS, MY_SIGN, FOREIGN_SIGN, BOTH_SIGNS, PREVIOUS_REDACTION_SIGN, NOT_VALID_SIGN;
}
