/*
 * Default tracing delegate that runs the given block directly and returns.
 */
package ru.gardetra.sbis.controller_utils

internal object BlockInvoker : (() -> Unit) -> Unit {

    private fun invokeBlock(block: () -> Unit) = block()

    override operator fun invoke(block: () -> Unit) = invokeBlock(block)
}
