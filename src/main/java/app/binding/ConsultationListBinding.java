/*
 * Holds the views of one screen as public fields so callers can reach them without repeated
 * lookups; it finds nothing itself, so whoever builds it must pass views already found. Two
 * constructors serve two layouts whose views differ in concrete type, which is why most fields are
 * typed as View, ViewGroup or a shared widget class. Code reading a field must not assume one
 * layout's type: buttonAction, for example, is an AppCompatButton from the first constructor but
 * an ImageView from the second.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.allevio.mobile.siswa.customviews.ExpandableHeightGridView;
import com.faltenreich.skeletonlayout.SkeletonLayout;

public final class ConsultationListBinding {

    @NonNull
    public final NestedScrollView scrollView;

    // Only set by the first constructor.
    @Nullable
    public View controlOrganizationMode;

    @NonNull
    public final View imageTop;

    // Only set by the first constructor.
    @Nullable
    public View controlResetDataFile;

    /**
     * Typed as View because one constructor passes an AppCompatButton and the other an ImageView.
     */
    @NonNull
    public final View buttonAction;

    @NonNull
    public final LinearLayout layoutFirst;

    @NonNull
    public final LinearLayout layoutSecond;

    @NonNull
    public final LinearLayout layoutThird;

    /**
     * A ConstraintLayout in the first variant and a RelativeLayout in the second, so only
     * ViewGroup methods work without a type check.
     */
    @NonNull
    public final ViewGroup containerTop;

    /**
     * A Guideline in the first variant, which is a plain View with no children, but a
     * RelativeLayout in the second; hence View, not ViewGroup.
     */
    @NonNull
    public final View containerSide;

    /**
     * An ExpandableHeightGridView in the first variant and a RelativeLayout in the second.
     */
    @NonNull
    public final ViewGroup containerMiddle;

    @NonNull
    public final ViewGroup containerBottom;

    @NonNull
    public final LinearLayout layoutFourth;

    @NonNull
    public final RecyclerView recyclerList;

    /**
     * ViewGroup covers both the RecyclerView of the first variant and the SkeletonLayout of the
     * second.
     */
    @NonNull
    public final ViewGroup skeletonList;

    @NonNull
    public final TextView tvHeader;

    @NonNull
    public final TextView tvSubheader;

    @NonNull
    public final TextView tvItem1;

    @NonNull
    public final TextView tvItem2;

    @NonNull
    public final TextView tvItem3;

    @NonNull
    public final TextView tvItem4;

    @NonNull
    public final TextView tvItem5;

    /**
     * A ViewPager2 in the first variant and a TextView in the second, so only View methods are
     * usable without checking the type.
     */
    @NonNull
    public final View extraView;

    /**
     * Takes the views of the variant that has the two extra controls; the narrower parameter types
     * (ConstraintLayout, Guideline, ExpandableHeightGridView, ViewPager2) are widened on
     * assignment, so that type is lost once stored.
     */
    public ConsultationListBinding(@NonNull NestedScrollView scrollView,
            @NonNull View controlOrganizationMode, @NonNull View imageTop,
            @NonNull View controlResetDataFile, @NonNull TextView tvHeader,
            @NonNull AppCompatButton buttonAction, @NonNull ConstraintLayout containerTop,
            @NonNull Guideline containerSide, @NonNull ExpandableHeightGridView containerMiddle,
            @NonNull TextView tvSubheader, @NonNull LinearLayout layoutFirst,
            @NonNull LinearLayout layoutSecond, @NonNull LinearLayout layoutThird,
            @NonNull LinearLayout layoutFourth, @NonNull LinearLayout containerBottom,
            @NonNull RecyclerView recyclerList, @NonNull RecyclerView skeletonList,
            @NonNull TextView tvItem1, @NonNull TextView tvItem2, @NonNull TextView tvItem3,
            @NonNull TextView tvItem4, @NonNull TextView tvItem5, @NonNull ViewPager2 extraView) {
        this.scrollView = scrollView;
        this.controlOrganizationMode = controlOrganizationMode;
        this.imageTop = imageTop;
        this.controlResetDataFile = controlResetDataFile;
        this.tvHeader = tvHeader;
        this.buttonAction = buttonAction;
        this.containerTop = containerTop;
        this.containerSide = containerSide;
        this.containerMiddle = containerMiddle;
        this.tvSubheader = tvSubheader;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.layoutThird = layoutThird;
        this.layoutFourth = layoutFourth;
        this.containerBottom = containerBottom;
        this.recyclerList = recyclerList;
        this.skeletonList = skeletonList;
        this.tvItem1 = tvItem1;
        this.tvItem2 = tvItem2;
        this.tvItem3 = tvItem3;
        this.tvItem4 = tvItem4;
        this.tvItem5 = tvItem5;
        this.extraView = extraView;
    }

    /**
     * Takes the views of the other variant; controlOrganizationMode and controlResetDataFile are
     * not parameters here and stay null, so code shared by both variants must null-check them
     * before use.
     */
    public ConsultationListBinding(
            @NonNull NestedScrollView scrollView,
            @NonNull ImageView imageTop,
            @NonNull ImageView buttonAction,
            @NonNull LinearLayout layoutFirst,
            @NonNull LinearLayout layoutSecond,
            @NonNull LinearLayout layoutThird,
            @NonNull RelativeLayout containerTop,
            @NonNull RelativeLayout containerSide,
            @NonNull RelativeLayout containerMiddle,
            @NonNull RelativeLayout containerBottom,
            @NonNull LinearLayout layoutFourth,
            @NonNull RecyclerView recyclerList,
            @NonNull SkeletonLayout skeletonList,
            @NonNull TextView tvHeader,
            @NonNull TextView tvSubheader,
            @NonNull TextView tvItem1,
            @NonNull TextView tvItem2,
            @NonNull TextView tvItem3,
            @NonNull TextView tvItem4,
            @NonNull TextView tvItem5,
            @NonNull TextView extraView) {
        this.scrollView = scrollView;
        this.imageTop = imageTop;
        this.buttonAction = buttonAction;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.layoutThird = layoutThird;
        this.containerTop = containerTop;
        this.containerSide = containerSide;
        this.containerMiddle = containerMiddle;
        this.containerBottom = containerBottom;
        this.layoutFourth = layoutFourth;
        this.recyclerList = recyclerList;
        this.skeletonList = skeletonList;
        this.tvHeader = tvHeader;
        this.tvSubheader = tvSubheader;
        this.tvItem1 = tvItem1;
        this.tvItem2 = tvItem2;
        this.tvItem3 = tvItem3;
        this.tvItem4 = tvItem4;
        this.tvItem5 = tvItem5;
        this.extraView = extraView;
    }
}
