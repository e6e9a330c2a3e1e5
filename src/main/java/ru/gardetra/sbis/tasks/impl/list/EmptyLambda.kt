/*
 * Singleton no-argument callback that does nothing when invoked.
 */
package ru.gardetra.sbis.tasks.impl.list

object EmptyLambda : () -> Unit {
    override fun invoke() {}
}
