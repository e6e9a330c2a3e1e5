/*
 * Builds a HostFragmentComponent inside an androidx tracing section, and the finally block ends
 * that section even when creation throws, so begin and end stay paired.
 */
package ru.gardetra.sbis.login.host.di

import androidx.tracing.Trace

import ru.gardetra.sbis.login.di.LoginSingletonComponent
import ru.gardetra.sbis.login.host.HostFragment

/**
 * Component initializer for complicated features with own's children components.
 */
internal object HostFragmentComponentInitializer {

    fun create(singletonComponent: LoginSingletonComponent, context: HostFragment): HostFragmentComponent {
        try {
            Trace.beginSection("HostFragmentComponentInitializer#create")
            return DaggerHostFragmentComponent.factory().create(singletonComponent, context)
        } finally {
            Trace.endSection()
        }
    }

}
