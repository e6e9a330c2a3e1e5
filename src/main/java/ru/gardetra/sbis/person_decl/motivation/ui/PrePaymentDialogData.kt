package ru.gardetra.sbis.person_decl.motivation.ui

import android.os.Parcelable

/** Данные диалога получения аванса. */
interface PrePaymentDialogData : Parcelable
