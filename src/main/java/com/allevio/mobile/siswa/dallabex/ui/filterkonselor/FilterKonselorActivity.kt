/*
 * Lets the user pick counselor filters and a price range, then returns the edited filter to the
 * caller as an activity result. The caller's KonselorFilterManager arrives as a Parcelable extra
 * under FILTER_KEY and becomes allFilterManager, which holds every option list and both price
 * bounds. selectedFilterManager holds only the selected items per category; each FilterAdapter
 * edits those lists directly and calls onFilterSelected to refresh the count on the apply button.
 * Price fields are written into allFilterManager only when they lose focus, so applying clears
 * focus before the manager is packed into the result intent.
 */
package com.allevio.mobile.siswa.dallabex.ui.filterkonselor

import adapter.FilterAdapter
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.EditText
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.base.NetworkAwareActivity as BaseActivity
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.dallabex.databinding.ActivityFilterKonselorBinding
import app.core2.RupiahFormatter as HargaFormatter
import filter.FilterItem
import interfaces.FilterListener
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FilterKonselorActivity : BaseActivity(), FilterListener {
    private lateinit var binding: ActivityFilterKonselorBinding
    /**
     * Holds all options and the price bounds. onCreate replaces it with the manager from the
     * intent, and it is the object returned on apply.
     */
    private var allFilterManager = KonselorFilterManager()
    /**
     * Per-category lists of selected items, shared by reference with the adapters, so count and
     * clearFilter see the adapters' edits.
     */
    private var selectedFilterManager = KonselorFilterManager()
    /**
     * Each adapter is set by its load method during onCreate and stays null until then.
     */
    private var spesialisasiAdapter: FilterAdapter? = null
    private var jenisKelaminAdapter: FilterAdapter? = null
    private var lamaSesiAdapter: FilterAdapter? = null
    private var ratingAdapter: FilterAdapter? = null
    private var dallabexTypeAdapter: FilterAdapter? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityFilterKonselorBinding.inflate(this.layoutInflater)
        setContentView(binding.root)

        setupToolbar()
        setupUI()

        // With no filter extra, an error is shown and the screen closes itself after two seconds.
        // Returning early leaves the adapters unset and sets no result.
        if (getIntent().getParcelableExtra<Parcelable>(FILTER_KEY) == null) {
            displayFailure("Filter kosong, harap coba lagi nanti")
            lifecycleScope.launch {
                delay(2000L)
                finish()
            }

            return
        }

        // The elvis fallback only satisfies the nullable return type, because the null case has
        // already returned above.
        allFilterManager = getIntent().getParcelableExtra(FILTER_KEY)
            ?: KonselorFilterManager()
        // A fresh selected manager gets new mutable lists of the items FilterLists.selected picks
        // from each full list, so the adapters start from the caller's selection.
        selectedFilterManager = KonselorFilterManager()
        selectedFilterManager.spesialisasis = FilterLists.selected(allFilterManager.spesialisasis).toMutableList()
        selectedFilterManager.jenisKelamins = FilterLists.selected(allFilterManager.jenisKelamins).toMutableList()
        selectedFilterManager.lamaSesis = FilterLists.selected(allFilterManager.lamaSesis).toMutableList()
        selectedFilterManager.ratings = FilterLists.selected(allFilterManager.ratings).toMutableList()
        selectedFilterManager.dallabexTypes = FilterLists.selected(allFilterManager.dallabexTypes).toMutableList()

        // Each load stores the list back into allFilterManager and binds an adapter that reads the
        // full list and edits the matching selected list.
        loadSpesialisasi(allFilterManager.spesialisasis)
        loadJenisKelamin(allFilterManager.jenisKelamins)
        loadLamaSesi(allFilterManager.lamaSesis)
        loadRating(allFilterManager.ratings)
        loadDallabexType(allFilterManager.dallabexTypes)

        // Shows the incoming price bounds and the starting count before any user input.
        refreshHarga()
        onFilterSelected()

        initHargaOnFocus(binding.etHargaMinimal)
        initHargaOnFocus(binding.etHargaMaksimal)
    }

    private fun setupToolbar() {
        enableToolbarBackButton()
        setToolbarTitle("Filter")
    }

    private fun setupUI() {
        binding.tvTerapkanFilter.setOnClickListener { terapkanFilter() }
        binding.tvHapusFilter.setOnClickListener { hapusFilter() }
    }

    /**
     * Called by the adapters through FilterListener, and directly after loading and clearing. For
     * example, a count of 3 gives "TERAPKAN (3)", and a count of 0 gives the bare label.
     */
    override fun onFilterSelected() {
        if (selectedFilterManager.count == 0) {
            binding.tvTerapkanFilter.setText("TERAPKAN")
        } else {
            binding.tvTerapkanFilter.text = String.format(
                "TERAPKAN (%d)",
                selectedFilterManager.count
            )
        }
    }

    private fun loadSpesialisasi(items: List<FilterItem>) {
        allFilterManager.spesialisasis = items

        // The adapter edits the selected list in place
        spesialisasiAdapter = FilterAdapter(
            this,
            this as FilterListener,
            items,
            selectedFilterManager.spesialisasis as MutableList<FilterItem>,
            true
        )
        binding.rvSpesialisasi.setAdapter(spesialisasiAdapter)
    }

    private fun loadJenisKelamin(items: List<FilterItem>) {
        allFilterManager.jenisKelamins = items

        jenisKelaminAdapter = FilterAdapter(
            this, this as FilterListener, items,
            selectedFilterManager.jenisKelamins as MutableList<FilterItem>, true
        )
        binding.rvJenisKelamin.setAdapter(jenisKelaminAdapter)
    }

    private fun loadLamaSesi(items: List<FilterItem>) {
        allFilterManager.lamaSesis = items

        lamaSesiAdapter = FilterAdapter(
            this, this as FilterListener, items,
            selectedFilterManager.lamaSesis as MutableList<FilterItem>, true
        )
        binding.rvLamaSesi.setAdapter(lamaSesiAdapter)
    }

    private fun loadRating(items: List<FilterItem>) {
        allFilterManager.ratings = items

        // Rating is the only adapter built with false as its last argument and given star icons
        // and the isRating flag.
        ratingAdapter = FilterAdapter(
            this, this as FilterListener, items,
            selectedFilterManager.ratings as MutableList<FilterItem>, false
        )

        val activeStar = ContextCompat.getDrawable(this, R.drawable.ic_star_active)
        val inactiveStar = ContextCompat.getDrawable(
            this, R.drawable.ic_star_inactive
        )
        ratingAdapter!!.activeIcon = activeStar
        ratingAdapter!!.inactiveIcon = inactiveStar
        ratingAdapter!!.isRating = true

        binding.rvRating.setAdapter(ratingAdapter)
    }

    private fun loadDallabexType(items: List<FilterItem>) {
        allFilterManager.dallabexTypes = items

        dallabexTypeAdapter =
            FilterAdapter(
                this,
                this as FilterListener,
                items,
                selectedFilterManager.dallabexTypes as MutableList<FilterItem>,
                true
            )
        binding.rvDallabexType.setAdapter(
            dallabexTypeAdapter
        )
    }

    /**
     * Each bound is shown formatted only when the manager reports it as set; otherwise the field
     * is blanked rather than showing a default.
     */
    private fun refreshHarga() {
        if (allFilterManager.isHargaMinSet) {
            binding.etHargaMinimal.setText(
                HargaFormatter.format(
                    allFilterManager.hargaMin
                )
            )
        } else {
            binding.etHargaMinimal.setText("")
        }

        if (allFilterManager.isHargaMaxSet) {
            binding.etHargaMaksimal.setText(
                HargaFormatter.format(
                    allFilterManager.hargaMax
                )
            )
        } else {
            binding.etHargaMaksimal.setText("")
        }
    }

    /**
     * On gaining focus, the field is stripped back to raw digits for editing. On losing focus, the
     * raw text is reparsed, reformatted and written into the matching bound of allFilterManager.
     * Text that is not a valid Long, such as an empty field, becomes an empty string before that
     * parse.
     */
    private fun initHargaOnFocus(editText: EditText) {
        editText.onFocusChangeListener =
            View.OnFocusChangeListener { view: View?, hasFocus: Boolean ->
                if (hasFocus) {
                    HargaFormatter.unformat(editText)
                } else {
                    try {
                        editText.setText(
                            HargaFormatter.format(
                                java.lang.Long.parseLong(
                                    editText.text.toString()
                                )
                            )
                        )
                    } catch (e: NumberFormatException) {
                        editText.setText("")
                    }

                    // The field is identified by reference, so a bound is updated only when this
                    // listener is attached to one of the two price fields.
                    if (editText === binding.etHargaMinimal) {
                        allFilterManager.hargaMin =
                            HargaFormatter.parse(editText.text.toString())
                    } else if (editText === binding.etHargaMaksimal) {
                        allFilterManager.hargaMax =
                            HargaFormatter.parse(editText.text.toString())
                    }
                }

                // The border is highlighted while the field is being edited and plain otherwise.
                val background: Drawable?
                if (hasFocus) {
                    background = ContextCompat.getDrawable(
                        this,
                        R.drawable.shape_rectangle_border_filled_3dp_paleblue
                    )
                } else {
                    background = ContextCompat.getDrawable(this, R.drawable.shape_rectangle_3dp)
                }

                editText.background = background
            }
    }

    private fun terapkanFilter() {
        // Clearing focus runs the focus-lost listener on a price field that is still being edited.
        // This commits its value into allFilterManager before the manager is put into the result.
        currentFocus?.clearFocus()
        val returnIntent = Intent()
        // The result carries allFilterManager, not selectedFilterManager.
        returnIntent.putExtra(FILTER_KEY, allFilterManager)
        setResult(RESULT_OK, returnIntent)
        finish()
    }

    private fun hapusFilter() {
        // Empties every selected list and both price bounds, then redraws every row of each
        // adapter so the checked states match the emptied lists.
        selectedFilterManager.clearFilter()
        allFilterManager.resetHargaMin()
        allFilterManager.resetHargaMax()

        spesialisasiAdapter!!.notifyItemRangeChanged(0, allFilterManager.spesialisasis.size)
        jenisKelaminAdapter!!.notifyItemRangeChanged(0, allFilterManager.jenisKelamins.size)
        lamaSesiAdapter!!.notifyItemRangeChanged(0, allFilterManager.lamaSesis.size)
        ratingAdapter!!.notifyItemRangeChanged(0, allFilterManager.ratings.size)
        dallabexTypeAdapter!!.notifyItemRangeChanged(0, allFilterManager.dallabexTypes.size)
        // Re-reads the reset bounds into the fields and returns the apply label to its zero-count
        // form.
        refreshHarga()
        onFilterSelected()
    }

    companion object {
        const val FILTER_KEY = "filter"
        const val REQUEST_CODE = 1
        /**
         * Puts the manager into the intent and launches it through the caller's launcher. The
         * edited manager comes back under the same FILTER_KEY.
         */
        fun start(
            context: Context?,
            filterManager: KonselorFilterManager?,
            resultLauncher: ActivityResultLauncher<Intent>
        ) {
            val intent = Intent(context, FilterKonselorActivity::class.java)
            intent.putExtra(FILTER_KEY, filterManager as Parcelable?)
            resultLauncher.launch(intent, null)
        }

        /**
         * Performs the same launch with an Activity context and the arguments in another order,
         * exposed as a static method for Java callers.
         */
        @JvmStatic
        fun start(
            activity: Activity,
            launcher: ActivityResultLauncher<Intent>,
            filterManager: KonselorFilterManager?
        ) {
            val intent = Intent(activity, FilterKonselorActivity::class.java)
            intent.putExtra(FILTER_KEY, filterManager)
            launcher.launch(intent, null)
        }
    }
}
