package bindings;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.allevio.mobile.siswa.customviews.CustomButton;
import com.allevio.mobile.siswa.customviews.FilledFormEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Views of the loan simulation's edit-fee sheet (fragment_bottom_sheet_ubah_biaya_simulasi): the
 * recalculate button, the fee field (text, also read as etFee and amountInput) and its input layout.
 */
public final class EditFeeSheetBinding {
    public final ConstraintLayout root;
    public final CustomButton button;
    public final FilledFormEditText text;
    public final FilledFormEditText etFee;
    public final FilledFormEditText amountInput;
    public final TextInputLayout layout;

    // The last argument names the layout shape; this class holds the edit-fee sheet's.
    public EditFeeSheetBinding(ConstraintLayout root, CustomButton button, FilledFormEditText text, TextInputLayout layout, int kind) {
        this.root = root;
        this.button = button;
        this.text = text;
        this.etFee = text;
        this.amountInput = text;
        this.layout = layout;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
