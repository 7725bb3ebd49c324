/*
 * Builds the feed screen: it binds the inflated layout by hand, sets up a four-tab pager with its
 * tab strip, and asks the presenter's loader for the slider feed. The response reaches showFeeds
 * through FeedLoadCallback. showFeeds then fills a second pager with a slider adapter and redraws
 * the dot indicator on every page change. _binding exists only between onCreateView and
 * onDestroyView, so late results are dropped once the view is gone. An argument set by
 * Factory.newInstance can preselect the third tab.
 */
package app.feed3

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.base.BaseMvpFragment
import app.clicks4.ClickDispatcher2
import com.allevio.mobile.siswa.data.model.Feed
import com.allevio.mobile.siswa.ui.dashboard.DashboardActivity
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.tabs.TabLayout
import compat.ContextCompatHelper
import config.ApiConstants as ApiConfig
import databinding.FragmentFeedBinding
import com.allevio.mobile.siswa.R
import app.feed.slider.FeedSliderAdapter
import app.core2.setupTransparentStatusBar
import views.ViewFinder as ViewLookup
import com.allevio.mobile.siswa.R as AppR

class FeedFragment : BaseMvpFragment(), FeedPresenter.FeedView {

    /**
     * Set in onCreateView and cleared in onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: FragmentFeedBinding? = null
    private val binding get() = _binding!!

    /**
     * Replaced on each updateDots call with one view per indicator dot.
     */
    private lateinit var dots: Array<View?>

    /**
     * Returns the root only after all eight lookups succeed; etSearchForm, ivSearch and
     * layoutCollapse are checked but not handed to the binding.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(AppR.layout.fragment_feed, container, false)
        // Every view of the layout must be present; the id of the first missing one is reported
        var id = AppR.id.etSearchForm
        if ((ViewLookup.findChildViewById(id, view) as TextView?) != null) {
            id = AppR.id.ivSearch
            if ((ViewLookup.findChildViewById(id, view) as ImageView?) != null) {
                id = AppR.id.layoutCollapse
                if ((ViewLookup.findChildViewById(id, view) as CollapsingToolbarLayout?) != null) {
                    id = AppR.id.llDotSlider
                    val llDotSlider = ViewLookup.findChildViewById(id, view) as LinearLayout?
                    if (llDotSlider != null) {
                        id = AppR.id.rlSearch
                        val rlSearch = ViewLookup.findChildViewById(id, view) as RelativeLayout?
                        if (rlSearch != null) {
                            id = AppR.id.tlFeed
                            val tlFeed = ViewLookup.findChildViewById(id, view) as TabLayout?
                            if (tlFeed != null) {
                                id = AppR.id.viewPager
                                val viewPager = ViewLookup.findChildViewById(id, view) as ViewPager?
                                if (viewPager != null) {
                                    id = AppR.id.vpFeed
                                    val vpFeed = ViewLookup.findChildViewById(id, view) as ViewPager?
                                    if (vpFeed != null) {
                                        // The layout's root view is expected to be a FrameLayout
                                        // here.
                                        val root = view as FrameLayout
                                        _binding = FragmentFeedBinding(root, llDotSlider, rlSearch, tlFeed, viewPager, vpFeed)
                                        return root
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, with id still holding that view's id, e.g. a
        // missing tlFeed leaves id as AppR.id.tlFeed and the message names it.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // With the binding gone, a showFeeds call arriving after the view is destroyed sees null
        // and returns.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host activity is expected to be a DashboardActivity; any other host makes this cast
        // throw.
        requireActivity().setupTransparentStatusBar((requireActivity() as DashboardActivity).root)
        // With four tabs, a limit of four keeps every tab fragment alive while switching.
        binding.vpFeed.offscreenPageLimit = 4
        val feedViewPagerAdapter = FeedPagerAdapter(childFragmentManager)
        binding.vpFeed.adapter = feedViewPagerAdapter
        // Tab titles come from the adapter's getPageTitle.
        binding.tlFeed.setupWithViewPager(binding.vpFeed)
        val presenter = FeedPresenter(binding.root.context, this)
        // The callback is attached before the request starts, so the response is routed to
        // showFeeds.
        presenter.client.callback = FeedLoadCallback(presenter)
        try {
            // Errors raised while starting the request are only printed; the tabs still work
            // without the slider.
            presenter.loader.getListInfoPintarSliderSiswa(ApiConfig.FEED, presenter.store.getUserId())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Shared click listener; 21 selects the action for this fragment's search row
        binding.rlSearch.setOnClickListener(ClickDispatcher2(this, 21))

        // Index 2 is the third tab, "Berita Kampus" in FeedPagerAdapter.
        if (arguments?.getBoolean(Factory.isBeritaKey) == true) {
            binding.tlFeed.getTabAt(2)?.select()
        }
    }

    /**
     * Maps the slider pager's large page index back onto one of five dots.
     */
    private val pageListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

        }

        override fun onPageSelected(position: Int) {
            // Example: page 2500 gives 2500 % 5 = 0, and page 2503 gives dot 3.
            val realPosition = position % 5
            updateDots(realPosition)
        }

        override fun onPageScrollStateChanged(state: Int) {

        }
    }

    /**
     * Rebuilds all five dots from scratch on each call. The selected dot is a 24 by 6 bar tinted
     * pure_white, and the others are 6 by 6 circles tinted pure_white_60. Each dot gets 1dp side
     * margins.
     */
    fun updateDots(position: Int) {
        binding.llDotSlider.removeAllViews()
        // Five matches the slider size that showFeeds requires and the modulus in pageListener.
        dots = arrayOfNulls(5)

        for (i in dots.indices) {
            dots[i] = View(requireContext())
            var params: LinearLayout.LayoutParams = LinearLayout.LayoutParams(resources.getDimensionPixelSize(R.dimen.dp_6), resources.getDimensionPixelSize(R.dimen.dp_6))

            if (i == position) {
                params = LinearLayout.LayoutParams(resources.getDimensionPixelSize(R.dimen.dp_24), resources.getDimensionPixelSize(R.dimen.dp_6))
                dots[i]?.setBackgroundResource(AppR.drawable.shape_rectangle_6dp_white)
                dots[i]?.backgroundTintList = ColorStateList.valueOf(ContextCompatHelper.getColor(requireContext(), AppR.color.pure_white));
            } else {
                dots[i]?.setBackgroundResource(AppR.drawable.shape_circle)
                dots[i]?.backgroundTintList = ColorStateList.valueOf(ContextCompatHelper.getColor(requireContext(), AppR.color.pure_white_60));
            }
            params.setMargins(resources.getDimensionPixelSize(AppR.dimen.dp_1), 0, resources.getDimensionPixelSize(AppR.dimen.dp_1), 0)
            dots[i]?.layoutParams = params
            binding.llDotSlider.addView(dots[i])
        }


    }

    /**
     * Only a list of exactly five feeds fills the slider; any other size leaves it empty.
     */
    override fun showFeeds(list: List<Feed>) {
        if (_binding == null) return
        if (list.isNotEmpty() && list.size == 5) {
            var adapter = FeedSliderAdapter(childFragmentManager, list)
            binding.viewPager.adapter = adapter
            binding.viewPager.setPageTransformer(false, adapter)

            // 2500 is a multiple of five, so the first page shown lines up with dot 0.
            binding.viewPager.currentItem = 2500
            binding.viewPager.offscreenPageLimit = 3
            // A negative margin makes neighbouring pages overlap the current one.
            binding.viewPager.pageMargin = -200
            binding.viewPager.addOnPageChangeListener(pageListener)
            // The listener is added after currentItem is set, so it never reports the first page;
            // this call draws that first indicator.
            updateDots(startPage)
        }
    }

    /**
     * Stores the tab flag in the arguments bundle, which the fragment keeps across re-creation.
     */
    object Factory {
        const val isBeritaKey = "com.allevio.mobile.siswa.ui.feed.isBeritaKey"
        fun newInstance(isBerita: Boolean): FeedFragment {
            val feedFragment = FeedFragment()
            val bundle = Bundle()
            bundle.putBoolean(isBeritaKey, isBerita)
            feedFragment.arguments = bundle
            return feedFragment
        }
    }

    companion object {
        /**
         * The dot drawn first, matching 2500 % 5.
         */
        const val startPage = 0
    }
}
