/*
 * Abstract listener whose onEvent receives a StatusInfo, with name() returning the label passed to
 * the constructor, which defaults to an empty string.
 */
package ru.gardetra.sbis.renewal_request.generated

@Suppress("KDocUnresolvedReference", "KDocMissingDocumentation")
abstract class OnStatusChangedCallback(val name: String = "") {
    fun name(): String {
        return name
    }

    abstract fun onEvent(info: StatusInfo)

    companion object
}
