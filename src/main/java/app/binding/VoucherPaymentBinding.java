/*
 * Binds the views of an already inflated voucher layout and keeps the ones callers use. The static
 * bind method looks up a fixed sequence of ids under the given view. Some views only have to
 * exist: the guidelines, tv_syarat_ketentuan_voucher and the ids ending in _loading. Others are
 * passed on to the constructor. If any lookup returns null, bind stops and throws a
 * NullPointerException that names that id. Otherwise the given view itself, cast to
 * ConstraintLayout, becomes the root, and the constructor copies everything into final fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import views.ViewFinder;

import com.allevio.mobile.siswa.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class VoucherPaymentBinding {
    public final TextView discountText;
    public final TextView expiryText;
    /**
     * Bound by bind to id view9, and loadingViewTwo to view12. Both are plain Views matched by id
     * alone.
     */
    public final View loadingViewOne;
    public final View loadingViewTwo;
    /**
     * The view passed to bind itself, not one of its children. When the binding comes from bind,
     * detailLayout refers to this same object.
     */
    public final ConstraintLayout rootLayout;
    /**
     * bind fills this field from tv_voucher_exp and expiryText from tv_voucher_name. Go by the ids
     * in bind rather than by the field names.
     */
    public final TextView termsText;
    public final ImageView voucherLogo;
    public final ConstraintLayout voucherLayout;
    /**
     * This class does not start or stop the shimmer; it only keeps the reference.
     */
    public final ShimmerFrameLayout voucherLoadingLayout;

    /**
     * Stores each argument without checks. Because detailLayout is its own parameter, a direct
     * caller may pass a view other than rootLayout for it.
     */
    public VoucherPaymentBinding(ConstraintLayout rootLayout, ImageView voucherLogo, ConstraintLayout voucherLayout,
                                 ShimmerFrameLayout voucherLoadingLayout, ConstraintLayout detailLayout,
                                 TextView discountText, TextView termsText, TextView expiryText,
                                 View loadingViewTwo, View loadingViewOne) {
        this.rootLayout = rootLayout;
        this.voucherLogo = voucherLogo;
        this.voucherLayout = voucherLayout;
        this.voucherLoadingLayout = voucherLoadingLayout;
        this.detailLayout = detailLayout;
        this.discountText = discountText;
        this.termsText = termsText;
        this.expiryText = expiryText;
        this.loadingViewTwo = loadingViewTwo;
        this.loadingViewOne = loadingViewOne;
    }

    /**
     * Its place after the constructor changes nothing: like the other final fields, it is assigned
     * inside the constructor.
     */
    public final ConstraintLayout detailLayout;

    /**
     * Does not create views: view must already be the root of the voucher layout, and its
     * descendants are what gets searched. The guidelines are checked in the order 10, 11, 12, 13,
     * 14, 20, 21, then 9. When several views are missing only the first in that order is reported,
     * so with guideline9 and guideline12 both gone the message names guideline12.
     */
    public static VoucherPaymentBinding bind(View view) {
        // Updated before every lookup so that the failure path names the id that was just tried.
        int id;
        id = R.id.guideline10;
        if ((Guideline) ViewFinder.findChildViewById(id, view) != null) {
            id = R.id.guideline11;
            if ((Guideline) ViewFinder.findChildViewById(id, view) != null) {
                id = R.id.guideline12;
                if ((Guideline) ViewFinder.findChildViewById(id, view) != null) {
                    id = R.id.guideline13;
                    if ((Guideline) ViewFinder.findChildViewById(id, view) != null) {
                        id = R.id.guideline14;
                        if ((Guideline) ViewFinder.findChildViewById(id, view) != null) {
                            id = R.id.guideline20;
                            if ((Guideline) ViewFinder.findChildViewById(id, view) != null) {
                                id = R.id.guideline21;
                                if ((Guideline) ViewFinder.findChildViewById(id, view) != null) {
                                    id = R.id.guideline9;
                                    if ((Guideline) ViewFinder.findChildViewById(id, view) != null) {
                                        id = R.id.iv_voucher_logo;
                                        ImageView voucherLogo = (ImageView) ViewFinder.findChildViewById(id, view);
                                        if (voucherLogo != null) {
                                            id = R.id.iv_voucher_logo_loading;
                                            if ((ImageView) ViewFinder.findChildViewById(id, view) != null) {
                                                id = R.id.layoutDataVoucherPembayaran;
                                                ConstraintLayout voucherLayout = (ConstraintLayout) ViewFinder.findChildViewById(id, view);
                                                if (voucherLayout != null) {
                                                    id = R.id.layoutLoadingDataVoucherPembayaran;
                                                    ShimmerFrameLayout voucherLoadingLayout = (ShimmerFrameLayout) ViewFinder.findChildViewById(id, view);
                                                    if (voucherLoadingLayout != null) {
                                                        // The cast comes after the layout lookups, so a root
                                                        // that is not a ConstraintLayout fails here with
                                                        // ClassCastException only once the views before it
                                                        // have been found.
                                                        ConstraintLayout rootLayout = (ConstraintLayout) view;
                                                        id = R.id.tv_syarat_ketentuan_voucher;
                                                        if ((TextView) ViewFinder.findChildViewById(id, view) != null) {
                                                            id = R.id.tv_voucher_discount;
                                                            TextView discountText = (TextView) ViewFinder.findChildViewById(id, view);
                                                            if (discountText != null) {
                                                                id = R.id.tv_voucher_discount_loading;
                                                                if ((TextView) ViewFinder.findChildViewById(id, view) != null) {
                                                                    id = R.id.tv_voucher_exp;
                                                                    TextView termsText = (TextView) ViewFinder.findChildViewById(id, view);
                                                                    if (termsText != null) {
                                                                        id = R.id.tv_voucher_exp_loading;
                                                                        if ((TextView) ViewFinder.findChildViewById(id, view) != null) {
                                                                            id = R.id.tv_voucher_name;
                                                                            TextView expiryText = (TextView) ViewFinder.findChildViewById(id, view);
                                                                            if (expiryText != null) {
                                                                                id = R.id.tv_voucher_name_loading;
                                                                                if ((TextView) ViewFinder.findChildViewById(id, view) != null) {
                                                                                    id = R.id.view12;
                                                                                    View loadingViewTwo = ViewFinder.findChildViewById(id, view);
                                                                                    if (loadingViewTwo != null) {
                                                                                        id = R.id.view9;
                                                                                        View loadingViewOne = ViewFinder.findChildViewById(id, view);
                                                                                        if (loadingViewOne != null) {
                                                                                            // rootLayout is passed twice, so the rootLayout and
                                                                                            // detailLayout fields get the same ConstraintLayout.
                                                                                            return new VoucherPaymentBinding(rootLayout, voucherLogo, voucherLayout,
                                                                                                    voucherLoadingLayout, rootLayout, discountText, termsText,
                                                                                                    expiryText, loadingViewTwo, loadingViewOne);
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
        // The package-qualified name in package:type/entry form points the message at the exact
        // view that was missing.
        String resId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resId));
    }
}
