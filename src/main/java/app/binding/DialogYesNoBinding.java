/*
 * Binds the yes/no dialog layout. inflate builds the view tree without a parent, finds the two
 * buttons and two text views by ID, and wraps them with the root and variant 3. A second
 * constructor fills the same fields from a ConstraintLayout screen with variant 1, putting an
 * image view and a list in the button slots. The getters expose the fields under other names.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import views.ViewFinder;

import com.allevio.mobile.siswa.R;

public final class DialogYesNoBinding {
    public final int variant;
    public final ViewGroup rootView;
    public final View btnNo;
    public final View btnYes;
    public final View tvBody;
    public final View tvTitle;

    public DialogYesNoBinding(ViewGroup rootView, View btnNo, View btnYes, View tvBody, View tvTitle, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.btnNo = btnNo;
        this.btnYes = btnYes;
        this.tvBody = tvBody;
        this.tvTitle = tvTitle;
    }

    public static DialogYesNoBinding inflate(LayoutInflater layoutInflater) {
        // A null parent with attachToRoot false leaves the root detached and without parent layout
        // params, so the caller decides where it goes.
        View inflate = layoutInflater.inflate(R.layout.dialog_yes_no, (ViewGroup) null, false);
        // i is updated before each lookup; the first lookup that yields null skips the rest, and
        // the exception names that view's resource.
        int i = R.id.btn_no;
        AppCompatButton appCompatButton = (AppCompatButton) ViewFinder.find(R.id.btn_no, inflate);
        if (appCompatButton != null) {
            i = R.id.btn_yes;
            AppCompatButton appCompatButton2 = (AppCompatButton) ViewFinder.find(R.id.btn_yes, inflate);
            if (appCompatButton2 != null) {
                i = R.id.tv_body;
                TextView textView = (TextView) ViewFinder.find(R.id.tv_body, inflate);
                if (textView != null) {
                    i = R.id.tv_title;
                    TextView textView2 = (TextView) ViewFinder.find(R.id.tv_title, inflate);
                    if (textView2 != null) {
                        // The root is cast to LinearLayout, so the layout's top element must be
                        // one.
                        return new DialogYesNoBinding((LinearLayout) inflate, appCompatButton, appCompatButton2, textView, textView2, 3);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /** The names app.kampus.ads.ClickRouter 18 (the forgot-PIN dialog, as DialogConfirmationBinding) gives these views. */
    public ViewGroup getRoot() { return rootView; }
    public View getTitleView() { return tvTitle; }
    /**
     * Throws ClassCastException if tvBody holds a view that is not a TextView.
     */
    public TextView getConfirmView() { return (TextView) tvBody; }
    public View getCancelView() { return btnYes; }
    public View getMessageView() { return btnNo; }

    /**
     * Variant 1 stores the ImageView in btnYes and the RecyclerView in btnNo, so getCancelView and
     * getMessageView return those here.
     */
    public DialogYesNoBinding(ConstraintLayout constraintLayout, ImageView imageView, RecyclerView recyclerView, TextView textView, TextView textView2) {
        this.variant = 1;
        this.rootView = constraintLayout;
        this.btnYes = imageView;
        this.btnNo = recyclerView;
        this.tvBody = textView;
        this.tvTitle = textView2;
    }
}
