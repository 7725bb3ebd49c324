/*
 * Holds the views of one of several layouts under shared generic field names. inflate builds the
 * voucher detail screen from activity_detail_voucher, and the other three constructors accept
 * other view sets whose types differ but still fit the same View, TextView and Object fields.
 * inflate looks up each required view in a fixed order and binds the included toolbar and voucher
 * detail through their own binding classes. If any view is missing, it throws a
 * NullPointerException naming the first id it cannot find. Which real view sits behind a field
 * depends on the constructor used, so callers must cast to the type that constructor took.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.allevio.mobile.siswa.R;
import com.allevio.mobile.siswa.customviews.CustomButton;
import com.allevio.mobile.siswa.customviews.FilledFormEditText;
import com.allevio.mobile.siswa.customviews.NestedWebView;
import com.facebook.shimmer.ShimmerFrameLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import views.ViewFinder;

public final class DetailVoucherBinding {

    /**
     * ViewGroup covers each root type the constructors take: RelativeLayout, ScrollView and
     * ConstraintLayout.
     */
    public final ViewGroup rootView;

    /**
     * Declared as Object so it can hold a child binding, such as the ToolbarBinding2 from inflate,
     * as well as a view.
     */
    public final Object toolbarHolder;

    public final View actionButton, contentLayout;

    public final TextView titleView, subtitleView;

    public final View loadingView;

    /**
     * Object, like toolbarHolder: inflate stores a VoucherPaymentBinding here, while the other
     * constructors store a TextView or a Spinner.
     */
    public final Object detailHolder;

    /**
     * Declared as View so each constructor can put a differently typed view in the same slot;
     * bodyView, for example, is a NestedWebView from inflate but a TextView or Spinner elsewhere.
     */
    public final View bodyView, termsView, imageView, syaratView;

    /**
     * Variant rooted at a RelativeLayout; its parameters come in field order, with actionButton a
     * LinearLayout and contentLayout an ImageView.
     */
    public DetailVoucherBinding(RelativeLayout rootView,
                                LinearLayout toolbarHolder,
                                LinearLayout actionButton,
                                ImageView contentLayout,
                                TextView titleView,
                                TextView subtitleView,
                                TextView loadingView,
                                TextView detailHolder,
                                TextView bodyView,
                                TextView termsView,
                                TextView imageView,
                                TextView syaratView) {
        this.rootView = rootView;
        this.toolbarHolder = toolbarHolder;
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.loadingView = loadingView;
        this.detailHolder = detailHolder;
        this.bodyView = bodyView;
        this.termsView = termsView;
        this.imageView = imageView;
        this.syaratView = syaratView;
    }

    public static DetailVoucherBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller must place rootView itself, for
        // example as an activity's content view.
        View rootView = inflater.inflate(R.layout.activity_detail_voucher, null, false);
        // i is set to each id just before its lookup, so when a lookup returns null, control drops
        // out of the nesting with i naming that view; if frameLayout2 is missing, i is
        // R.id.frameLayout2 at the throw.
        int i = R.id.btnGunakanVoucherDetail;
        CustomButton btnGunakanVoucherDetail = (CustomButton) ViewFinder.findView(R.id.btnGunakanVoucherDetail, rootView);
        if (btnGunakanVoucherDetail != null) {
            i = R.id.frameLayout;
            FrameLayout frameLayout = (FrameLayout) ViewFinder.findView(R.id.frameLayout, rootView);
            if (frameLayout != null) {
                i = R.id.frameLayout2;
                FrameLayout frameLayout2 = (FrameLayout) ViewFinder.findView(R.id.frameLayout2, rootView);
                if (frameLayout2 != null) {
                    i = R.id.rvSyaratKetentuanDetailVoucherLoading;
                    RecyclerView rvSyaratKetentuanDetailVoucherLoading = (RecyclerView) ViewFinder.findView(R.id.rvSyaratKetentuanDetailVoucherLoading, rootView);
                    if (rvSyaratKetentuanDetailVoucherLoading != null) {
                        i = R.id.textView55;
                        TextView textView55 = (TextView) ViewFinder.findView(R.id.textView55, rootView);
                        if (textView55 != null) {
                            i = R.id.textView61;
                            TextView textView61 = (TextView) ViewFinder.findView(R.id.textView61, rootView);
                            if (textView61 != null) {
                                i = R.id.toolbarDetailVoucher;
                                // The toolbar is an included layout: its root view is found here
                                // and handed to ToolbarBinding2.bind, and the binding is kept
                                // instead of the view.
                                View toolbarDetailVoucher = ViewFinder.findView(R.id.toolbarDetailVoucher, rootView);
                                if (toolbarDetailVoucher != null) {
                                    ToolbarBinding2 toolbarBinding = ToolbarBinding2.bind(toolbarDetailVoucher);
                                    i = R.id.tvDeskripsiDetailVoucherLoading;
                                    ShimmerFrameLayout tvDeskripsiDetailVoucherLoading = (ShimmerFrameLayout) ViewFinder.findView(R.id.tvDeskripsiDetailVoucherLoading, rootView);
                                    if (tvDeskripsiDetailVoucherLoading != null) {
                                        i = R.id.voucherDetail;
                                        View voucherDetail = ViewFinder.findView(R.id.voucherDetail, rootView);
                                        if (voucherDetail != null) {
                                            // Like the toolbar, the voucher detail include is
                                            // stored as its VoucherPaymentBinding rather than as a
                                            // View.
                                            VoucherPaymentBinding voucherPaymentBinding = VoucherPaymentBinding.bind(voucherDetail);
                                            i = R.id.wvDeskripsiDetailVoucher;
                                            NestedWebView wvDeskripsiDetailVoucher = (NestedWebView) ViewFinder.findView(R.id.wvDeskripsiDetailVoucher, rootView);
                                            if (wvDeskripsiDetailVoucher != null) {
                                                i = R.id.wvSyaratKetentuanDetailVoucher;
                                                NestedWebView wvSyaratKetentuanDetailVoucher = (NestedWebView) ViewFinder.findView(R.id.wvSyaratKetentuanDetailVoucher, rootView);
                                                if (wvSyaratKetentuanDetailVoucher != null) {
                                                    // Resolves to the ConstraintLayout constructor. It
                                                    // maps frameLayout to contentLayout, frameLayout2 to
                                                    // imageView, the loading RecyclerView to syaratView,
                                                    // textView55 and textView61 to titleView and
                                                    // subtitleView, the shimmer to loadingView, and the
                                                    // two web views to bodyView and termsView. The root
                                                    // cast requires the layout's top view to be a
                                                    // ConstraintLayout.
                                                    return new DetailVoucherBinding((ConstraintLayout) rootView, btnGunakanVoucherDetail, frameLayout, frameLayout2, rvSyaratKetentuanDetailVoucherLoading, textView55, textView61, toolbarBinding, tvDeskripsiDetailVoucherLoading, voucherPaymentBinding, wvDeskripsiDetailVoucher, wvSyaratKetentuanDetailVoucher);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name, so the message ends with
        // something like id/frameLayout2; the method throws rather than returning a partly filled
        // binding.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Variant rooted at a ScrollView holding form controls: five Spinners fill toolbarHolder,
     * loadingView, detailHolder, bodyView and termsView, and a FilledFormEditText fills imageView.
     */
    public DetailVoucherBinding(ScrollView rootView,
                                AppCompatButton actionButton,
                                CardView contentLayout,
                                FilledFormEditText imageView,
                                CardView syaratView,
                                Spinner toolbarHolder,
                                Spinner loadingView,
                                Spinner detailHolder,
                                Spinner bodyView,
                                Spinner termsView,
                                TextView titleView,
                                TextView subtitleView) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.imageView = imageView;
        this.syaratView = syaratView;
        this.toolbarHolder = toolbarHolder;
        this.loadingView = loadingView;
        this.detailHolder = detailHolder;
        this.bodyView = bodyView;
        this.termsView = termsView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    /**
     * Second ScrollView variant, told apart from the one above by its CustomButton and ImageView
     * parameter types; termsView holds a RecyclerView and syaratView a CircleImageView.
     */
    public DetailVoucherBinding(ScrollView rootView,
                                CustomButton actionButton,
                                ImageView contentLayout,
                                ImageView imageView,
                                CircleImageView syaratView,
                                LinearLayout toolbarHolder,
                                RecyclerView termsView,
                                TextView titleView,
                                TextView subtitleView,
                                TextView loadingView,
                                TextView detailHolder,
                                TextView bodyView) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.imageView = imageView;
        this.syaratView = syaratView;
        this.toolbarHolder = toolbarHolder;
        this.termsView = termsView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.loadingView = loadingView;
        this.detailHolder = detailHolder;
        this.bodyView = bodyView;
    }

    /**
     * The constructor inflate uses; toolbarHolder and detailHolder receive child bindings rather
     * than views, which is why those two fields are Object.
     */
    public DetailVoucherBinding(ConstraintLayout rootView,
                                CustomButton actionButton,
                                FrameLayout contentLayout,
                                FrameLayout imageView,
                                RecyclerView syaratView,
                                TextView titleView,
                                TextView subtitleView,
                                ToolbarBinding2 toolbarHolder,
                                ShimmerFrameLayout loadingView,
                                VoucherPaymentBinding detailHolder,
                                NestedWebView bodyView,
                                NestedWebView termsView) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.imageView = imageView;
        this.syaratView = syaratView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.toolbarHolder = toolbarHolder;
        this.loadingView = loadingView;
        this.detailHolder = detailHolder;
        this.bodyView = bodyView;
        this.termsView = termsView;
    }

}
