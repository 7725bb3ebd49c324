/*
 * Inflates the dialog_laporkan layout and gathers its root CardView and ten child views into one
 * object, failing fast if any expected view is absent. inflate looks up the children by id through
 * ViewFinder in constructor order and hands them, with the root, to the constructor. The public
 * constructor can also be called with views found elsewhere, and then nothing checks that they
 * belong together.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

import views.ViewFinder;

import com.allevio.mobile.siswa.R;
import com.allevio.mobile.siswa.customviews.FilledFormEditText;

public final class ReportDialogBinding {
    @NonNull
    public final CardView rootCard;

    @NonNull
    public final AppCompatButton btnNo;

    @NonNull
    public final AppCompatButton btnYes;

    @NonNull
    public final FilledFormEditText edtAlasan;

    @NonNull
    public final RelativeLayout lyAlasan;

    @NonNull
    public final RadioButton rbAccount;

    @NonNull
    public final RadioButton rbContent;

    @NonNull
    public final RadioButton rbOther;

    @NonNull
    public final RadioButton rbSpam;

    @NonNull
    public final RadioGroup rgReport;

    @NonNull
    public final TextView tvTitle;

    /**
     * Stores the given views as they are, with no check on where they came from.
     */
    public ReportDialogBinding(@NonNull CardView rootCard, @NonNull AppCompatButton btnNo,
            @NonNull AppCompatButton btnYes, @NonNull FilledFormEditText edtAlasan,
            @NonNull RelativeLayout lyAlasan, @NonNull RadioButton rbAccount,
            @NonNull RadioButton rbContent, @NonNull RadioButton rbOther,
            @NonNull RadioButton rbSpam, @NonNull RadioGroup rgReport, @NonNull TextView tvTitle) {
        this.rootCard = rootCard;
        this.btnNo = btnNo;
        this.btnYes = btnYes;
        this.edtAlasan = edtAlasan;
        this.lyAlasan = lyAlasan;
        this.rbAccount = rbAccount;
        this.rbContent = rbContent;
        this.rbOther = rbOther;
        this.rbSpam = rbSpam;
        this.rgReport = rgReport;
        this.tvTitle = tvTitle;
    }

    /**
     * Inflates with no parent and no attach, so the returned root is detached and the caller must
     * add it to a window or container itself.
     */
    @NonNull
    public static ReportDialogBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.dialog_laporkan, null, false);
        // Always holds the id of the lookup in progress, so when one returns null the message
        // below names the first view that was missing.
        int id;
        // Each failed lookup leaves this labeled block, skipping the return and reaching the
        // throw; when btnNo or btnYes is missing, control simply falls off the end of the block to
        // the same throw.
        missingId: {
            id = R.id.btnNo;
            // The cast assumes the found view has this class; a view with this id but another
            // class throws ClassCastException instead of the missing-view error.
            AppCompatButton btnNo = (AppCompatButton) ViewFinder.findChildView(id, root);
            if (btnNo != null) {
                id = R.id.btnYes;
                AppCompatButton btnYes = (AppCompatButton) ViewFinder.findChildView(id, root);
                if (btnYes != null) {
                    id = R.id.edtAlasan;
                    FilledFormEditText edtAlasan = (FilledFormEditText) ViewFinder.findChildView(id, root);
                    if (edtAlasan != null) {
                        id = R.id.lyAlasan;
                        RelativeLayout lyAlasan = (RelativeLayout) ViewFinder.findChildView(id, root);
                        if (lyAlasan != null) {
                            id = R.id.rbAccount;
                            RadioButton rbAccount = (RadioButton) ViewFinder.findChildView(id, root);
                            if (rbAccount != null) {
                                id = R.id.rbContent;
                                RadioButton rbContent = (RadioButton) ViewFinder.findChildView(id, root);
                                if (rbContent != null) {
                                    id = R.id.rbOther;
                                    RadioButton rbOther = (RadioButton) ViewFinder.findChildView(id, root);
                                    if (rbOther != null) {
                                        id = R.id.rbSpam;
                                        RadioButton rbSpam = (RadioButton) ViewFinder.findChildView(id, root);
                                        if (rbSpam != null) {
                                            id = R.id.rgReport;
                                            RadioGroup rgReport = (RadioGroup) ViewFinder.findChildView(id, root);
                                            if (rgReport != null) {
                                                id = R.id.tvTitle;
                                                TextView tvTitle = (TextView) ViewFinder.findChildView(id, root);
                                                if (tvTitle != null) {
                                                    // The root itself is not looked up but cast to
                                                    // CardView, which throws ClassCastException if the
                                                    // layout's root is another class.
                                                    return new ReportDialogBinding((CardView) root, btnNo,
                                                            btnYes, edtAlasan, lyAlasan, rbAccount,
                                                            rbContent, rbOther, rbSpam, rgReport,
                                                            tvTitle);
                                                }
                                                // Each break below exits for the view checked at
                                                // that nesting level, leaving id set to it.
                                                break missingId;
                                            }
                                            break missingId;
                                        }
                                        break missingId;
                                    }
                                    break missingId;
                                }
                                break missingId;
                            }
                            break missingId;
                        }
                        break missingId;
                    }
                    break missingId;
                }
            }
        }
        // getResourceName turns the numeric id into its resource name so the message is readable.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
