package ru.gardetra.sbis.disk.decl.context

import android.os.Parcelable

/** Откуда открыт просмотр документа. */
interface DocviewContext : Parcelable
