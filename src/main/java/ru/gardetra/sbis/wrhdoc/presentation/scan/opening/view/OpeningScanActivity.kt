/*
 * Hosts the scan input fragment in one body container and routes each result it sends: to a
 * catalog picker, to a document nomenclature picker activity, or back to the caller as an activity
 * result before finishing. Callers start it with the Intent from createInstance and read the
 * outcome with extractResult. Catalog nomenclature clicks arrive on an Rx stream that is
 * subscribed only between onStart and onStop. Each click pops the catalog back stack entry and
 * passes the item to the restored fragment if it implements KegChoiceListener. Picker activity
 * results go in the same way to a fragment implementing DocNomenclatureChoiceListener.
 */
package ru.gardetra.sbis.wrhdoc.presentation.scan.opening.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.SerialDisposable
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.catalog_decl.catalog.CatalogFeature
import ru.gardetra.sbis.catalog_decl.catalog.CatalogItemData
import ru.gardetra.sbis.common.util.ContextReplacer
import ru.gardetra.sbis.wrhdoc.WrhDocumentPlugin
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocActivityDocumentListScanBinding
import ru.gardetra.sbis.wrhdoc.presentation.detail.view.activity.ChoiceDocNomenclatureActivity
import ru.gardetra.sbis.wrhdoc.presentation.scan.opening.OpeningScanHostInputModuleContract
import ru.gardetra.sbis.wrhdoc.presentation.scan.opening.OpeningScanInputModule
import ru.gardetra.sbis.wrhdoc.presentation.scan.opening.OpeningScanInputModuleContract
import timber.log.Timber

/**
 * Активити с панелью сканирования
 */
internal class OpeningScanActivity : AppCompatActivity() {

    /**
     * Set from WrhDocumentPlugin in onCreate before the lifecycle observer is added, because the
     * observer's onStart and the catalog result branch both read it.
     */
    private lateinit var catalogFeature: CatalogFeature

    /**
     * Assigned in onCreate right after inflation; getBodyContainerId reads it, so calling that
     * before onCreate throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: WrhdocActivityDocumentListScanBinding

    override fun attachBaseContext(newBase: Context?) {
        // The base context is passed through ContextReplacer before the activity attaches it, so
        // resources and the inflater use the replaced context.
        super.attachBaseContext(ContextReplacer.replace(newBase))
    }

    @IdRes
    private fun getBodyContainerId() = binding.wrhdocBody.id

    /**
     * Returns whatever occupies the body container: the scan fragment, or the catalog fragment
     * while its transaction is on top of the back stack.
     */
    private fun getCurrentFragment(): Fragment? =
        supportFragmentManager.findFragmentById(getBodyContainerId())


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        catalogFeature = WrhDocumentPlugin.catalogFeature

        with(WrhdocActivityDocumentListScanBinding.inflate(layoutInflater)) {
            setContentView(root)
            binding = this
        }
        lifecycle.addObserver(object : DefaultLifecycleObserver {

            // Holds at most one subscription; set replaces and disposes the previous one, so
            // repeated onStart and onStop cycles never stack subscriptions.
            private val serialDisposable: SerialDisposable = SerialDisposable()

            override fun onStart(owner: LifecycleOwner) {
                // Subscribes each time the activity is started and keeps only ClickNomenclature
                // events. Delivery is moved to the main thread because fragment transactions must
                // run there. An error is logged with Timber and ends the stream until the next
                // onStart.
                serialDisposable.set(
                    catalogFeature.getExternalNavigationEventsProvider(applicationContext)
                        .observable
                        .ofType(CatalogFeature.ClickNomenclature::class.java)
                        .map(::mapToCatalogItem)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ data -> popBackStackAndDeliverKeg(this@OpeningScanActivity, data) }, Timber::e)
                )
            }

            override fun onStop(owner: LifecycleOwner) {
                // Setting null disposes the current subscription but keeps the container usable
                // for the next onStart.
                serialDisposable.set(null)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                // Disposing is final, and the observer removes itself so the lifecycle holds no
                // reference to it.
                serialDisposable.dispose()
                owner.lifecycle.removeObserver(this)
            }

            /**
             * Преобразование выбранной номенклатуры в данные с информацией о кеге
             * после чего будет автоматически вызвано событие [onChoiceKeg]
             * @param it выбранная номенклатура (место)
             */
            private fun mapToCatalogItem(it: CatalogFeature.ClickNomenclature): CatalogItemData =
                it.catalogNomenclature

            // The inclusive immediate pop removes the catalog entry and everything above it
            // synchronously. getCurrentFragment then returns the restored scan fragment rather
            // than the catalog fragment. If no entry with that name exists, nothing is popped.
            private fun popBackStackAndDeliverKeg(activity: OpeningScanActivity, data: CatalogItemData) {
                activity.supportFragmentManager.popBackStackImmediate(
                    DOCUMENT_LIST_SCAN_INPUT_CATALOG_CHOICE_BACK_STACK_TAG,
                    FragmentManager.POP_BACK_STACK_INCLUSIVE
                )
                (activity.getCurrentFragment() as? KegChoiceListener)?.onChoiceKeg(data)
            }
        })

        // This runs only on first creation, because after recreation the FragmentManager restores
        // the fragment itself. The inner check also avoids adding a second one.
        if (savedInstanceState == null) {
            if (supportFragmentManager.findFragmentById(getBodyContainerId()) == null) {
                with(supportFragmentManager.beginTransaction()) {
                    add(getBodyContainerId(), inputModuleFactory.create(initParams.initParams))
                    commit()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // RESULT_FIRST_USER means a choice was made, and data!! expects the picker to attach
            // an Intent in that case. Any other result code for this request is ignored.
            DOCUMENT_NOMENCLATURE_CHOICE_REQUEST_CODE -> when (resultCode) {
                Activity.RESULT_FIRST_USER -> {
                    val result = ChoiceDocNomenclatureActivity.dataFromResultIntent(data!!)
                    (getCurrentFragment() as? DocNomenclatureChoiceListener)?.onChoiceNomenclature(result)
                }
                // A cancel is passed on as null so the listener can react to the picker closing
                // without a choice.
                Activity.RESULT_CANCELED -> {
                    (getCurrentFragment() as? DocNomenclatureChoiceListener)?.onChoiceNomenclature(null)
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed() {
        // Once state is saved, popBackStack would throw IllegalStateException, so the back press
        // is ignored.
        if (supportFragmentManager.isStateSaved) return
        val currentFragment = getCurrentFragment()
        // The fragment gets the first chance to consume back; returning true stops further
        // handling.
        if (currentFragment is FragmentBackPress && currentFragment.onBackPressed()) return
        // While the catalog entry is on the stack, this pops back to the scan fragment; otherwise
        // the activity finishes normally.
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Runs as a property initializer during construction, so the result listener under the request
     * key is registered before onCreate adds or restores the fragment.
     */
    private val inputModuleFactory: OpeningScanInputModuleContract.Factory<OpeningScanFragment> =
        OpeningScanInputModule().register(
            DOCUMENT_LIST_SCAN_INPUT_REQUEST_KEY,
            supportFragmentManager,
            this,
            ::handleDocumentListScanInputModuleResult
        )

    private fun handleDocumentListScanInputModuleResult(result: OpeningScanInputModuleContract.Result) {
        when (result) {
            OpeningScanInputModuleContract.Result.ShowChoiceKegScreen -> {
                // The tag check stops a repeated event from stacking a second catalog fragment.
                if (supportFragmentManager.findFragmentByTag(CATALOG_CHOICE_TAG) != null) return
                with(supportFragmentManager.beginTransaction()) {
                    // Replacing while adding to the back stack makes the swap reversible: popping
                    // the named entry brings the scan fragment back. Absent catalogListDataParams
                    // gives null for all three filters.
                    replace(
                        getBodyContainerId(),
                        catalogFeature.createCatalogSelectHostFragment(
                            dataParams = CatalogFeature.CatalogListDataParams(
                                priceListId = initParams.catalogListDataParams?.priceListId,
                                byWarehouse = initParams.catalogListDataParams?.byWarehouse,
                                byOrganization = initParams.catalogListDataParams?.byOrganization,
                                filterType = CatalogFeature.FilterType.DOCUMENT
                            ),
                            isSelected = false

                        ),
                        CATALOG_CHOICE_TAG
                    )
                    // This is the same name popBackStackAndDeliverKeg pops by, which ties the
                    // catalog click to its return.
                    addToBackStack(DOCUMENT_LIST_SCAN_INPUT_CATALOG_CHOICE_BACK_STACK_TAG)
                    commit()
                }
            }
            is OpeningScanInputModuleContract.Result.ShowChoiceDocNomenclatures -> {
                // The request code lets onActivityResult pass the answer to the current fragment.
                startActivityForResult(
                    ChoiceDocNomenclatureActivity.createIntent(this, result.initParams),
                    DOCUMENT_NOMENCLATURE_CHOICE_REQUEST_CODE
                )
            }
            is OpeningScanInputModuleContract.Result.CloseScreen -> finish()
            is OpeningScanInputModuleContract.Result.WeightFromBarcode -> {
                // Each finishing branch sets RESULT_OK and puts a Parcelable host Result under the
                // result key, read back by extractResult. CloseScreen finishes without this, so
                // the caller gets a cancel with no extra.
                setResult(Activity.RESULT_OK, Intent().apply {
                    putExtra(
                        DOCUMENT_LIST_SCAN_ACTIVITY_RESULT_KEY,
                        OpeningScanHostInputModuleContract.Result.WeightFromBarcode(result.weight)
                    )
                })
                finish()
            }
            is OpeningScanInputModuleContract.Result.SuccessfullyPreparedForOpening -> {
                setResult(Activity.RESULT_OK, Intent().apply {
                    putExtra(
                        DOCUMENT_LIST_SCAN_ACTIVITY_RESULT_KEY,
                        OpeningScanHostInputModuleContract.Result.SuccessfullyPreparedForOpening(
                            result.nomenclature, result.barcodeScanMessage
                        )
                    )
                })
                finish()
            }
            is OpeningScanInputModuleContract.Result.SuccessfullyOpening -> {
                setResult(Activity.RESULT_OK, Intent().apply {
                    putExtra(
                        DOCUMENT_LIST_SCAN_ACTIVITY_RESULT_KEY,
                        OpeningScanHostInputModuleContract.Result.SuccessfulOpening(
                            result.documentIdentifier,
                            result.systemLabel
                        )
                    )
                })
                finish()
            }
            is OpeningScanInputModuleContract.Result.ImpossibleOpening -> {
                setResult(Activity.RESULT_OK, Intent().apply {
                    putExtra(
                        DOCUMENT_LIST_SCAN_ACTIVITY_RESULT_KEY,
                        OpeningScanHostInputModuleContract.Result.ImpossibleOpening(
                            result.documentIdentifier
                        )
                    )
                })
                finish()
            }
        }
    }

    /**
     * Reads the launch Intent on each access. The !! throws if the activity was started without
     * createInstance.
     */
    private val initParams: OpeningScanHostInputModuleContract.InitParams
        get() = intent.getParcelableExtra<OpeningScanHostInputModuleContract.InitParams>(
            DOCUMENT_LIST_SCAN_ACTIVITY_INIT_PARAMS_EXTRA_KEY
        )!!

    companion object {
        private const val DOCUMENT_LIST_SCAN_INPUT_REQUEST_KEY = "DOCUMENT_LIST_SCAN_INPUT_REQUEST_KEY"
        private const val DOCUMENT_LIST_SCAN_ACTIVITY_INIT_PARAMS_EXTRA_KEY =
            "DOCUMENT_LIST_SCAN_ACTIVITY_INIT_PARAMS_EXTRA_KEY"
        private const val DOCUMENT_LIST_SCAN_ACTIVITY_RESULT_KEY = "DOCUMENT_LIST_SCAN_ACTIVITY_RESULT_KEY"
        private const val CATALOG_CHOICE_TAG = "CATALOG_CHOICE_TAG"
        private const val DOCUMENT_LIST_SCAN_INPUT_CATALOG_CHOICE_BACK_STACK_TAG =
            "DOCUMENT_LIST_SCAN_INPUT_CATALOG_CHOICE_BACK_STACK_TAG"
        /**
         * This is the only request code the activity uses with startActivityForResult.
         */
        private const val DOCUMENT_NOMENCLATURE_CHOICE_REQUEST_CODE = 1

        /**
         * Builds the launch Intent that initParams later reads.
         */
        fun createInstance(context: Context, initParams: OpeningScanHostInputModuleContract.InitParams): Intent =
            Intent(context, OpeningScanActivity::class.java).apply {
                putExtra(DOCUMENT_LIST_SCAN_ACTIVITY_INIT_PARAMS_EXTRA_KEY, initParams)
            }

        /**
         * The !! throws when the Intent lacks the result extra, for example after CloseScreen or a
         * back press finishes the activity.
         */
        fun extractResult(intent: Intent): OpeningScanHostInputModuleContract.Result =
            intent.getParcelableExtra<OpeningScanHostInputModuleContract.Result>(
                DOCUMENT_LIST_SCAN_ACTIVITY_RESULT_KEY
            )!!
    }
}
