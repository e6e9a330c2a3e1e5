/*
 * Sealed, Parcelable root for the arguments that open the achievements section.
 */
package ru.gardetra.sbis.cadres_docs_decl.achievements.achievements_section

import android.os.Parcelable

internal sealed class AchievementsSectionOpenArgs : Parcelable
