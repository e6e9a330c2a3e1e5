/*
 * Qualifier names that link the @Named bindings across the profile Dagger graph.
 */
package ru.gardetra.sbis.my_profile.di

// Named
const val IS_TABLET = "isTablet"
const val SHORT_VIEW_MODE = "PROFILE_SHORT_VIEW_MODE"
