/*
 * Exercises PluginManager directly. Plugins are registered, and configure(app) resolves each
 * declared dependency against the features other plugins expose in their api, then calls
 * initialize and doAfterInitialize. Supplier exposes Greeting. Consumer asks for the set of all
 * Greeting suppliers and an optional Missing, and also a required Missing when asked. One test
 * covers successful resolution and two expect IllegalStateException.
 */
package ru.gardetra.sbis.plugin_manager

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

@RunWith(RobolectricTestRunner::class)
class PluginManagerTest {

    interface Greeting : Feature { val text: String }
    interface Missing : Feature

    class Supplier(private val word: String) : BasePlugin<Unit>() {
        override val api: Set<FeatureWrapper<out Feature>> =
            setOf(FeatureWrapper(Greeting::class.java) { object : Greeting { override val text = word } })
        override val dependency = Dependency.EMPTY
        override val customizationOptions = Unit
    }

    class Consumer(private val needsMissing: Boolean) : BasePlugin<Unit>() {
        var greeting: FeatureProvider<Greeting>? = null
        var all: Set<FeatureProvider<Greeting>>? = null
        var missing: FeatureProvider<Missing>? = null
        val calls = mutableListOf<String>()
        override val api: Set<FeatureWrapper<out Feature>> = emptySet()
        /**
         * Built on first access and then cached, so the needsMissing choice is read when the
         * manager first asks for dependencies.
         */
        override val dependency: Dependency by lazy {
            val builder = Dependency.Builder()
                .requireSet(Greeting::class.java) { all = it }
                .optional(Missing::class.java) { missing = it }
            // With needsMissing true, Missing is both optional and required; no plugin supplies
            // Missing, so configure must fail.
            if (needsMissing) builder.require(Missing::class.java) { missing = it }
            builder.build()
        }
        override val customizationOptions = Unit
        /**
         * Relies on the set callback having run before initialize and records the set size, for
         * example "initialize:1" with one Supplier.
         */
        override fun initialize() { calls += "initialize:" + all!!.size }
        override fun doAfterInitialize() { calls += "after" }
    }

    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun `resolves required, optional and set features, then initializes`() {
        val single = Supplier("привет")
        val consumer = Consumer(needsMissing = false)
        val singleUser = object : BasePlugin<Unit>() {
            var greeting: FeatureProvider<Greeting>? = null
            override val api: Set<FeatureWrapper<out Feature>> = emptySet()
            override val dependency = Dependency.Builder().require(Greeting::class.java) { greeting = it }.build()
            override val customizationOptions = Unit
        }
        // One Supplier covers both singleUser's single require and consumer's set.
        PluginManager().apply { registerPlugins(single, consumer, singleUser) }.configure(app)

        assertEquals("привет", singleUser.greeting!!.get().text)
        assertEquals(1, consumer.all!!.size)
        // An optional feature with no supplier leaves the field null.
        assertNull(consumer.missing)
        // initialize must come before doAfterInitialize.
        assertEquals(listOf("initialize:1", "after"), consumer.calls)
        // configure must hand the same Application to each plugin.
        assertSame(app, consumer.application)
    }

    @Test(expected = IllegalStateException::class)
    fun `refuses a missing required feature`() {
        // Passes only if configure throws IllegalStateException because Missing is required and
        // nobody supplies it.
        PluginManager().apply { registerPlugins(Supplier("a"), Consumer(needsMissing = true)) }.configure(app)
    }

    @Test(expected = IllegalStateException::class)
    fun `refuses two suppliers of a single feature`() {
        val user = object : BasePlugin<Unit>() {
            override val api: Set<FeatureWrapper<out Feature>> = emptySet()
            override val dependency = Dependency.Builder().require(Greeting::class.java) { }.build()
            override val customizationOptions = Unit
        }
        // Two Greeting suppliers and a plugin that requires a single Greeting must make configure
        // throw IllegalStateException.
        PluginManager().apply { registerPlugins(Supplier("a"), Supplier("b"), user) }.configure(app)
    }
}
