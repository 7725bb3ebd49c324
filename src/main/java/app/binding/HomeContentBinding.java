/*
 * Holds references to the views of a screen rooted in a NestedScrollView: texts, banner and avatar
 * images, a carousel, separator and title layouts, a horizontal scroll row, two lists and a set of
 * labels. The constructor is the only member with behavior, and it copies every argument into the
 * field of the same name. Finding or inflating the views is left to whoever calls it. Once built,
 * the object never changes, so a different set of views needs a new binding.
 */
package app.binding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import you.thiago.carouselview.CarouselView;

/**
 * Every field is public and final: the references cannot be reassigned, though the views they
 * point to can still be changed through their own methods.
 */
public final class HomeContentBinding {
    /**
     * The NestedScrollView passed first to the constructor. Besides horizontalScroll, it is the
     * only scroll container referenced here.
     */
    public final NestedScrollView content;
    public final TextView textOne;
    public final TextView textTwo;
    public final TextView textThree;
    public final TextView textFour;
    /**
     * RoundedImageView and CircleImageView are ImageView subclasses, so the banner, roundImage and
     * avatar fields accept ordinary ImageView calls as well as their own shape settings.
     */
    public final RoundedImageView bannerImageOne;
    public final RoundedImageView bannerImageTwo;
    public final RoundedImageView bannerImageThree;
    public final RoundedImageView bannerImageFour;
    /**
     * Typed as plain View rather than an image class, so only View methods are available on it
     * without a cast.
     */
    public final View quoteIcon;
    public final ImageView logoImage;
    public final RoundedImageView roundImage;
    public final CircleImageView civAvatar1;
    public final CircleImageView civAvatar2;
    public final CircleImageView civAvatar3;
    public final CircleImageView civAvatar4;
    public final CircleImageView civAvatar5;
    public final ImageView illustrationImage;
    public final LinearLayout leftTitle;
    public final LinearLayout separatorLeft;
    public final LinearLayout separatorRight;
    public final LinearLayout rightTitle;
    /**
     * This class only keeps the carousel reference. Filling or configuring the carousel is left to
     * the code that uses the binding.
     */
    public final CarouselView carousel;
    public final TextView middleText;
    public final LinearLayout separatorBottom;
    public final LinearLayout quoteContainer;
    public final LinearLayout container;
    public final TextView bottomSection;
    public final LinearLayout layoutOne;
    public final LinearLayout layoutTwo;
    public final LinearLayout layoutThree;
    public final LinearLayout layoutFour;
    public final HorizontalScrollView horizontalScroll;
    public final LinearLayout scrollLayout;
    public final TextView titleText;
    /**
     * Two separate lists; nothing here sets adapters or layout managers on them.
     */
    public final RecyclerView listOne;
    public final RecyclerView listTwo;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final TextView labelFour;
    public final TextView labelFive;
    public final TextView labelSix;

    /**
     * Parameters follow the field order exactly, and many share a type such as TextView,
     * LinearLayout or RoundedImageView. An argument passed in the wrong position therefore still
     * compiles and binds the wrong view. No argument is checked: a null is stored as is and only
     * shows up when a caller uses that field.
     */
    public HomeContentBinding(
            NestedScrollView content,
            TextView textOne,
            TextView textTwo,
            TextView textThree,
            TextView textFour,
            RoundedImageView bannerImageOne,
            RoundedImageView bannerImageTwo,
            RoundedImageView bannerImageThree,
            RoundedImageView bannerImageFour,
            View quoteIcon,
            ImageView logoImage,
            RoundedImageView roundImage,
            CircleImageView civAvatar1,
            CircleImageView civAvatar2,
            CircleImageView civAvatar3,
            CircleImageView civAvatar4,
            CircleImageView civAvatar5,
            ImageView illustrationImage,
            LinearLayout leftTitle,
            LinearLayout separatorLeft,
            LinearLayout separatorRight,
            LinearLayout rightTitle,
            CarouselView carousel,
            TextView middleText,
            LinearLayout separatorBottom,
            LinearLayout quoteContainer,
            LinearLayout container,
            TextView bottomSection,
            LinearLayout layoutOne,
            LinearLayout layoutTwo,
            LinearLayout layoutThree,
            LinearLayout layoutFour,
            HorizontalScrollView horizontalScroll,
            LinearLayout scrollLayout,
            TextView titleText,
            RecyclerView listOne,
            RecyclerView listTwo,
            TextView labelOne,
            TextView labelTwo,
            TextView labelThree,
            TextView labelFour,
            TextView labelFive,
            TextView labelSix) {
        this.content = content;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.bannerImageOne = bannerImageOne;
        this.bannerImageTwo = bannerImageTwo;
        this.bannerImageThree = bannerImageThree;
        this.bannerImageFour = bannerImageFour;
        this.quoteIcon = quoteIcon;
        this.logoImage = logoImage;
        this.roundImage = roundImage;
        this.civAvatar1 = civAvatar1;
        this.civAvatar2 = civAvatar2;
        this.civAvatar3 = civAvatar3;
        this.civAvatar4 = civAvatar4;
        this.civAvatar5 = civAvatar5;
        this.illustrationImage = illustrationImage;
        this.leftTitle = leftTitle;
        this.separatorLeft = separatorLeft;
        this.separatorRight = separatorRight;
        this.rightTitle = rightTitle;
        this.carousel = carousel;
        this.middleText = middleText;
        this.separatorBottom = separatorBottom;
        this.quoteContainer = quoteContainer;
        this.container = container;
        this.bottomSection = bottomSection;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.layoutFour = layoutFour;
        this.horizontalScroll = horizontalScroll;
        this.scrollLayout = scrollLayout;
        this.titleText = titleText;
        this.listOne = listOne;
        this.listTwo = listTwo;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
    }
}
