package ru.gardetra.sbis.person_decl.motivation.ui

import android.os.Parcelable

/** Данные показателей KPI для экрана подробностей. */
interface KpiDetailsData : Parcelable
