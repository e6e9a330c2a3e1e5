/*
 * Declares the kinds of task filter elements as an enum that can be parcelled into Android
 * bundles.
 */
package ru.gardetra.sbis.tasks.decl.filters

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Типы элементов фильтров
 */
@Parcelize
enum class FilterGroupElementType: Parcelable {
    IS_UNREAD,
    IMPORTANT,
    LIMITATION_DATE,
    REGULATION,
    MILESTONES_AND_TIMING,
    FACE,
    OVERDUE,
    MILESTONE;
}
