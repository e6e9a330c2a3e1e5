/*
 * Checks JsonViewModel in one pass: typed getters with their conversions and defaults, iteration
 * over a nested array that stops early, and changes written through properties surviving a round
 * trip through toString.
 */
package ru.gardetra.sbis.common.data.model

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class JsonViewModelTest {

    @Test
    fun `values are read by key, nested models walked and changes written back`() {
        val model = JsonViewModel("""{"id": 42, "title": "", "sum": "12.5", "important": 1,
            "detailsData": {"participants": [{"name": "A"}, {"name": "B"}, {"name": "C"}]}}""")
        assertEquals("42", model.getAsString("id"))
        // An empty string counts as absent for the NonEmpty getter, which returns null.
        assertNull(model.getAsStringNonEmpty("title"))
        // The string "12.5" is parsed into a double.
        assertEquals(12.5, model.getAsDouble("sum"), 0.0)
        // The number 1 is read as true.
        assertTrue(model.getAsBoolean("important"))
        // A missing key yields the supplied default of 7.
        assertEquals(7, model.getAsInt("missing", 7))

        val names = mutableListOf<String?>()
        JsonViewModel.forEach(model.getAsViewModel("detailsData")!!, "participants") {
            names += it.getAsString("name")
            // Returning false stops the walk: the lambda returns false at "B", so "C" is never
            // visited and names holds only A and B.
            it.getAsString("name") != "B"
        }
        assertEquals(listOf("A", "B"), names)

        // A value put into properties shows up in toString, and a fresh model parsed from that
        // text reads it back alongside the original id.
        model.properties["state"] = "INFORMED"
        val reread = JsonViewModel(model.toString())
        assertEquals("INFORMED", reread.getAsString("state"))
        assertEquals(42, reread.getAsInt("id"))
        // Text that is not JSON does not throw on construction; the model simply contains no keys.
        assertFalse("broken" in JsonViewModel("not json"))
    }
}
