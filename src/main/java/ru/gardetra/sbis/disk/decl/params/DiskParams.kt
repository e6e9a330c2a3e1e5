package ru.gardetra.sbis.disk.decl.params

import android.os.Parcelable

/** Параметры открытия экрана диска. */
interface DiskParams : Parcelable
