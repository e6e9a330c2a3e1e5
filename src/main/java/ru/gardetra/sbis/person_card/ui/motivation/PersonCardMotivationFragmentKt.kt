/*
 * Argument keys shared by createPersonCardMotivationFragment, which writes them, and onCreate,
 * which reads them back.
 */
package ru.gardetra.sbis.person_card.ui.motivation

internal const val EXTRA_PERSON_UUID = "person_card_person_uuid"

internal const val EXTRA_PERSON_ID = "person_card_person_id"

internal const val EXTRA_PERSON_FULL_NAME = "person_card_person_full_name"

internal const val EXTRA_PERSON_PHOTO_URL = "person_card_person_photo_url"

internal const val EXTRA_FRAGMENT_TYPE = "person_card_motivation_fragment_type"
