package ru.gardetra.sbis.catalog_common

import android.content.Context

/** Тема приложения [context] - розничная. */
fun isThemeRetail(context: Context): Boolean = context.isThemeRetail()
