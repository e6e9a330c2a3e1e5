/*
 * Feature that hands out the ActivityStatusConductor; the getter is annotated as never returning
 * null.
 */
package ru.gardetra.sbis.person_decl.profile;

import androidx.annotation.NonNull;

import ru.gardetra.sbis.plugin_struct.feature.Feature;

/** Даёт {@link ActivityStatusConductor}. */
public interface ActivityStatusConductorProvider extends Feature {

    @NonNull
    ActivityStatusConductor getActivityStatusConductor();
}
