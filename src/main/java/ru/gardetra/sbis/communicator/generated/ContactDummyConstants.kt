/*
 * Groups four string keys as compile-time constants in the companion, read as static values;
 * instances carry no state and print as an empty body.
 */
package ru.gardetra.sbis.communicator.generated

class ContactDummyConstants
{
    override fun toString(): String {
        return "ContactDummyConstants{" +
                '}'
    }

    companion object
    {
        const val EMPTY_FOLDER: String = "empty_folder"

        const val NETWORK_ERROR: String = "network_error"

        const val NO_RESULTS: String = "no_results"

        const val START_FIRST: String = "start_first"
    }
}
