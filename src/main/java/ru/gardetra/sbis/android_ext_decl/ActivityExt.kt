package ru.gardetra.sbis.android_ext_decl

import android.app.Activity
import android.content.Context

/** Активити как контекст. */
val Activity.context: Context
    get() = this
