/*
 * Every int constant in the compiled R inner classes under target/classes/ru/gardetra is resolved
 * through the app's Resources to the entry name it points at. The test fails if any constant reads
 * a resource whose name differs from the field's name. It also requires that at least one constant
 * resolves to nothing.
 */
package ru.gardetra.sbis.storekeeper

import android.content.res.Resources
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ResourcePinningTest {

    @Test
    fun `a number of the tree's R classes reads its own resource or none, never another one`() {
        val resources = RuntimeEnvironment.getApplication().resources
        val classes = File("target/classes")
        // The negative lookahead drops R$styleable, whose int fields are attribute indices and not
        // resource ids.
        val fields = File(classes, "ru/gardetra").walk()
            .filter { it.name.matches(Regex("""R\$(?!styleable)\w+\.class""")) }
            .flatMap { Class.forName(it.relativeTo(classes).path.removeSuffix(".class").replace('/', '.')).fields.asSequence() }
            .filter { it.type == Int::class.javaPrimitiveType }
            .toList()
        var missing = 0
        // Each mismatch is reported as "class.field -> entry", so an R$string.foo pointing at an
        // entry "bar" reads "...R$string.foo -> bar".
        val borrowed = fields.mapNotNull { field ->
            val name = try {
                resources.getResourceEntryName(field.getInt(null))
            } catch (e: Resources.NotFoundException) {
                missing++
                null
            }
            "${field.declaringClass.name}.${field.name} -> $name".takeIf { name != null && name.replace('.', '_') != field.name }
        }

        assertTrue(missing > 0)
        assertEquals(emptyList<String>(), borrowed)
    }
}
