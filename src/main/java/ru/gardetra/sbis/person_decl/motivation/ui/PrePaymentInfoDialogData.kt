package ru.gardetra.sbis.person_decl.motivation.ui

import android.os.Parcelable

/** Данные диалога сведений об авансе. */
interface PrePaymentInfoDialogData : Parcelable
