/*
 * Binds a layout that has no data variables. The public constructor has mapBindings walk the
 * inflated tree once into a 26-slot array, guided by sViewsWithIds, and the private constructor
 * reads views out of that array by index. The dirty-flag methods only schedule and clear a rebind,
 * because executeBindings writes nothing to any view. Every read and write of mDirtyFlags happens
 * under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allevio.mobile.siswa.R;
import com.allevio.mobile.siswa.customviews.CustomButton;

public final class DetailSollatixBinding extends BaseLayoutBinding {

    /**
     * Maps view ids to slots 3 to 25; slots 0 to 2 are not in the table, so mapBindings fills them
     * from the layout itself.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Nonzero means a rebind is pending; the constructor sets it to 1 and executeBindings resets
     * it to 0.
     */
    public long mDirtyFlags = -1L;

    public DetailSollatixBinding(DataBindingComponent bindingComponent, View root) {
        // 26 is the slot count: one past 25, which is the highest index in sViewsWithIds (b_view).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }

    // Takes the views mapped once from the layout
    private DetailSollatixBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class's contentView and footerView receive slots 8 and 10, which sViewsWithIds
        // assigns to dot_s2 and dot_s3.
        super(bindingComponent, root, (View) bindings[8], (View) bindings[10]);

        CustomButton bView;
        View dotSecond;
        View dotThird;
        ImageView ivBookmark;
        ImageView ivCover;
        ImageView ivPenyedia;
        LinearLayout lySollatix;
        NestedScrollView nsRoot;
        FrameLayout rootLayout;
        Object toolbarRec;
        LinearLayout lyDokumen;
        LinearLayout lyJadwal;
        LinearLayout lyProsedur;
        LinearLayout lySyarat;
        TextView tvBentuk;
        TextView tvDeadline;
        TextView tvDeskripsi;
        TextView tvNama;
        TextView tvNegara;
        TextView tvPengumuman;
        TextView tvPenyedia;
        TextView tvS1;
        TextView tvS2;
        TextView tvS3;
        TextView tvSeleksi;
        TextView tvSelengkapnya;

        // Each cast must match the view type at that id in the layout, or construction fails with
        // ClassCastException.
        bView = (CustomButton) bindings[25];

        dotSecond = (View) bindings[8];

        dotThird = (View) bindings[10];

        ivBookmark = (ImageView) bindings[12];

        ivCover = (ImageView) bindings[3];

        ivPenyedia = (ImageView) bindings[4];

        lySollatix = (LinearLayout) bindings[20];

        lyDokumen = (LinearLayout) bindings[22];

        lyJadwal = (LinearLayout) bindings[24];

        lyProsedur = (LinearLayout) bindings[23];

        lySyarat = (LinearLayout) bindings[21];

        tvBentuk = (TextView) bindings[13];

        tvDeadline = (TextView) bindings[15];

        tvDeskripsi = (TextView) bindings[18];

        tvNama = (TextView) bindings[5];

        tvNegara = (TextView) bindings[14];

        tvPengumuman = (TextView) bindings[17];

        tvPenyedia = (TextView) bindings[6];

        tvS1 = (TextView) bindings[7];

        tvS2 = (TextView) bindings[9];

        tvS3 = (TextView) bindings[11];

        tvSeleksi = (TextView) bindings[16];

        tvSelengkapnya = (TextView) bindings[19];

        nsRoot = (NestedScrollView) bindings[0];
        // The two root views in slots 0 and 1 get their tags cleared once mapped, so the layout's
        // binding tags are not left on them.
        nsRoot.setTag(null);

        rootLayout = (FrameLayout) bindings[1];

        rootLayout.setTag(null);

        toolbarRec = bindings[2];

        // Slot 2 can be null when the layout lacks that view, so the toolbar is bound only when
        // present; the returned binding is not stored.
        if (toolbarRec != null) {

            ToolbarBinding2.bind((View) toolbarRec);
        }


        // Stores this binding on the root so the data binding library can find it from the view
        // later.
        setRootTag(root);
        // rebind dirty flags
        synchronized (this) {
            // Marks the binding dirty; requestRebind then schedules executeBindings rather than
            // running it here.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no variables there is nothing to write, so clearing the flags is the whole
            // rebind and makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_cover, 3);
        sViewsWithIds.put(R.id.iv_penyedia, 4);
        sViewsWithIds.put(R.id.tv_nama, 5);
        sViewsWithIds.put(R.id.tv_penyedia, 6);
        sViewsWithIds.put(R.id.tv_s1, 7);
        sViewsWithIds.put(R.id.dot_s2, 8);
        sViewsWithIds.put(R.id.tv_s2, 9);
        sViewsWithIds.put(R.id.dot_s3, 10);
        sViewsWithIds.put(R.id.tv_s3, 11);
        sViewsWithIds.put(R.id.iv_bookmark, 12);
        sViewsWithIds.put(R.id.tv_bentuk, 13);
        sViewsWithIds.put(R.id.tv_negara, 14);
        sViewsWithIds.put(R.id.tv_deadline, 15);
        sViewsWithIds.put(R.id.tv_seleksi, 16);
        sViewsWithIds.put(R.id.tv_pengumuman, 17);
        sViewsWithIds.put(R.id.tv_deskripsi, 18);
        sViewsWithIds.put(R.id.tv_selengkapnya, 19);
        sViewsWithIds.put(R.id.ly_sollatix, 20);
        sViewsWithIds.put(R.id.ly_syarat, 21);
        sViewsWithIds.put(R.id.ly_dokumen, 22);
        sViewsWithIds.put(R.id.ly_prosedur, 23);
        sViewsWithIds.put(R.id.ly_jadwal, 24);
        sViewsWithIds.put(R.id.b_view, 25);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused, since the layout declares none.
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }
}
