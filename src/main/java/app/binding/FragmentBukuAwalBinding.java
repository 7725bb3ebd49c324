/*
 * Holds the views of the semester book's cover page, all passed in by the caller. Every text and
 * photo also has an S copy inside lyShare, the card rendered for sharing. getRoot satisfies
 * ViewBinding with the FrameLayout root, and getImageView hands out that card under another name.
 * The fields are final and set once, and no null checks are made, so the binding keeps exactly the
 * views it was given.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.allevio.mobile.siswa.customviews.CustomButton;

import de.hdodenhof.circleimageview.CircleImageView;

/** Views of the semester book's cover page (fragment_buku_awal), looked up by BukuAwalFragment. */
public final class FragmentBukuAwalBinding implements ViewBinding {
    public final FrameLayout root;
    public final CustomButton bNext;
    public final ImageView bShare;
    public final CircleImageView ivFoto;
    public final CircleImageView ivFotoS;
    public final LinearLayout lyShare;
    public final TextView tvFullName;
    public final TextView tvFullNameS;
    public final TextView tvKelas;
    public final TextView tvKelasS;
    public final TextView tvNama;
    public final TextView tvNamaS;
    public final TextView tvSemester;
    public final TextView tvSemesterS;
    public final TextView tvTahun;
    public final TextView tvTahunS;

    /**
     * Arguments arrive in field order, each view followed by its S twin. Two arguments of the same
     * type can be swapped and still compile, and the binding would then point at the wrong views,
     * because nothing is looked up here to catch it.
     */
    public FragmentBukuAwalBinding(FrameLayout root, CustomButton bNext, ImageView bShare, CircleImageView ivFoto,
            CircleImageView ivFotoS, LinearLayout lyShare, TextView tvFullName, TextView tvFullNameS, TextView tvKelas,
            TextView tvKelasS, TextView tvNama, TextView tvNamaS, TextView tvSemester, TextView tvSemesterS,
            TextView tvTahun, TextView tvTahunS) {
        this.root = root;
        this.bNext = bNext;
        this.bShare = bShare;
        this.ivFoto = ivFoto;
        this.ivFotoS = ivFotoS;
        this.lyShare = lyShare;
        this.tvFullName = tvFullName;
        this.tvFullNameS = tvFullNameS;
        this.tvKelas = tvKelas;
        this.tvKelasS = tvKelasS;
        this.tvNama = tvNama;
        this.tvNamaS = tvNamaS;
        this.tvSemester = tvSemester;
        this.tvSemesterS = tvSemesterS;
        this.tvTahun = tvTahun;
        this.tvTahunS = tvTahunS;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /** The share card under the name app.clicks4.TaggedClickListener (14) renders it by. */
    public LinearLayout getImageView() {
        return lyShare;
    }
}
