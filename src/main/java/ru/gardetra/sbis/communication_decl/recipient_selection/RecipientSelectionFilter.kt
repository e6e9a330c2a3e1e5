package ru.gardetra.sbis.communication_decl.recipient_selection

import android.os.Bundle
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Параметры выбора получателей: значения по ключам [RecipientSelectionFilterKeys].
 */
@Parcelize
class RecipientSelectionFilter(val bundle: Bundle = Bundle()) : Parcelable
