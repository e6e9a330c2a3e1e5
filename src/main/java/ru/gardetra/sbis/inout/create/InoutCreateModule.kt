/*
 * Empty Dagger module declared by InoutCreateComponent; it adds no bindings.
 */
package ru.gardetra.sbis.inout.create

import dagger.Module

@Module
internal class InoutCreateModule
