/*
 * Checks PermissionsController with a store from PermissionsStoreFactory: a CAMERA permission that
 * is already granted is reported as a PermissionsGranted label right after a RequestPermissions
 * intent, and the same store object is kept after the activity is recreated. ScannerActivity
 * builds the controller in onCreate and collects each reported permission list into granted.
 */
package ru.gardetra.sbis.mvi_extension

import android.Manifest
import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.mvi_extension.permission.PermissionsController
import ru.gardetra.sbis.mvi_extension.permission.PermissionsStore
import ru.gardetra.sbis.mvi_extension.permission.PermissionsStoreFactory
import ru.gardetra.sbis.mvi_extension.rx.observableLabels
import ru.gardetra.sbis.storekeeper.AppStandIn

@RunWith(RobolectricTestRunner::class)
class PermissionsControllerTest {

    @After
    fun closeScreens() = AppStandIn.closeScreens()

    class ScannerActivity : AppCompatActivity() {
        lateinit var permissions: PermissionsController
        val granted = mutableListOf<List<String>>()

        override fun onCreate(savedInstanceState: Bundle?) {
            // The theme is set before super.onCreate because AppCompatActivity needs an AppCompat
            // theme while it is being created.
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
            super.onCreate(savedInstanceState)
            permissions = PermissionsController(this, PermissionsStoreFactory(DefaultStoreFactory()))
            // Only PermissionsGranted labels are kept, and each label adds its whole permission
            // list as one entry.
            permissions.store.observableLabels()
                .ofType(PermissionsStore.Label.PermissionsGranted::class.java)
                .subscribe { granted += it.permissions }
        }
    }

    @Test
    fun `granted permission is reported at once and the store outlives recreation`() {
        val controller = Robolectric.buildActivity(ScannerActivity::class.java).setup()
        // The permission is granted before the request, so the store can report it without any
        // system prompt.
        shadowOf(controller.get().application).grantPermissions(Manifest.permission.CAMERA)
        val store = controller.get().permissions.store

        store.accept(PermissionsStore.Intent.RequestPermissions(listOf(Manifest.permission.CAMERA)))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(listOf(Manifest.permission.CAMERA)), controller.get().granted)

        // recreate() builds a new ScannerActivity with a new PermissionsController, and assertSame
        // expects that controller to hand back the first store.
        controller.recreate()
        assertSame(store, controller.get().permissions.store)
    }
}
