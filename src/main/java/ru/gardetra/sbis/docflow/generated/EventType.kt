/*
 * Declares the docflow event kinds; the three UNNAMED constants keep REMINDER and UNDER_REVIEW at
 * ordinals 11 and 12.
 */
package ru.gardetra.sbis.docflow.generated

/**
 * Тип события документооборота.
 *
 */
enum class EventType {

    SIMPLE,

    EDO,

    CURRENT_STATE,

    CONTACT,

    CONTRAGENT,

    CANDIDATE,

    RESPONSIBLE,

    EXTERNAL,

    UNNAMED_8,

    UNNAMED_9,

    UNNAMED_10,

    REMINDER,

    UNDER_REVIEW

}
