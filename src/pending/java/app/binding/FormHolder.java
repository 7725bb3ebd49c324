/*
 * Reuses one holder type for two jobs: a chain of providers built from an AppComponent, and sets
 * of form views. In the first constructor each factory is wrapped with ProviderUtil.wrap and
 * stored before the next one is built. The order matters because later factories take earlier
 * fields: submitButton needs ratingBar, image needs submitButton and inputField, and titleView
 * needs image. The other two constructors store views by position and drop the RelativeLayout
 * root.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import app.core.DelegateHolder;
import app.di.AppComponent;
import app.inject.ProviderUtil;
import app.presenter.PresenterProvider;
import app.service.ServiceProvider;
import app.util.ContextHolder;
import com.allevio.mobile.siswa.customviews.CustomButton;
import com.allevio.mobile.siswa.customviews.FilledFormEditText;

public final class FormHolder {
	public Object cachedValue;
	public final Object submitButton;
	public final Object inputField;
	public final Object image;
	public final Object actionView;
	public final Object ratingBar;
	public final Object titleView;

	public FormHolder(AppComponent appComponent) {
		ContextHolder appComponent1 = new ContextHolder(appComponent);
		// The ContextHolder is stored unwrapped and passed to every factory except
		// PresenterProvider.
		this.actionView = appComponent1;
		DelegateHolder factory = new DelegateHolder(appComponent1);
		this.ratingBar = ProviderUtil.wrap(factory);
		QrCodeDetector builder = new QrCodeDetector(appComponent1, ratingBar);
		this.submitButton = ProviderUtil.wrap(builder);
		ServiceProvider factory2 = new ServiceProvider(appComponent1);
		this.inputField = ProviderUtil.wrap(factory2);
		ImageDialogBinding factory3 = new ImageDialogBinding(submitButton, inputField, appComponent1);
		this.image = ProviderUtil.wrap(factory3);
		PresenterProvider factory4 = new PresenterProvider(image);
		this.titleView = ProviderUtil.wrap(factory4);
	}

	/**
	 * relativeLayout2 goes to actionView and relativeLayout3 to ratingBar, so both fields hold
	 * RelativeLayouts in this form.
	 */
	public FormHolder(RelativeLayout relativeLayout, AppCompatButton appCompatButton, FilledFormEditText filledFormEditText, ImageView imageView, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, TextView textView) {
		this.submitButton = appCompatButton;
		this.inputField = filledFormEditText;
		this.image = imageView;
		this.actionView = relativeLayout2;
		this.ratingBar = relativeLayout3;
		this.titleView = textView;
	}

	/**
	 * In this form, the CustomButton is actionView, the RatingBar is ratingBar and the second
	 * TextView is submitButton.
	 */
	public FormHolder(RelativeLayout relativeLayout, CustomButton customButton, FilledFormEditText filledFormEditText, ImageView imageView, RatingBar ratingBar, TextView textView, TextView textView2) {
		this.actionView = customButton;
		this.inputField = filledFormEditText;
		this.image = imageView;
		this.ratingBar = ratingBar;
		this.titleView = textView;
		this.submitButton = textView2;
	}
}
