/*
 * Binds the fun-fact screen layout activity_funfact. inflate inflates the layout without a parent
 * and checks nineteen child ids one after another in nested ifs, tracking the id being tried in a
 * single variable. When every lookup succeeds, it returns a holder with the ConstraintLayout root,
 * the test button, the carousel, two icons and four texts. Otherwise control drops out of the
 * nest, and the last id tried, which is the first one missing, is reported in a
 * NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Carousel;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import views.ViewFinder;
import com.allevio.mobile.siswa.R;
import com.allevio.mobile.siswa.customviews.CustomButton;

public final class FunFactBinding {
	public final ConstraintLayout rootView;
	public final Carousel carousel;
	public final TextView berpengaruhText;
	public final TextView tesPsikolog;
	public final ImageView icon1;
	public final TextView jumlahText;
	public final TextView yukCobaText;
	public final ImageView icon2;
	public final CustomButton tesButton;

	/**
	 * ivIcon1 and ivIcon2 are stored as icon1 and icon2. Nothing is checked here, so direct
	 * callers must pass non-null views themselves.
	 */
	public FunFactBinding(
			ConstraintLayout root,
			CustomButton btTes,
			Carousel carousel,
			ImageView icon1,
			ImageView icon2,
			TextView tvBerpengaruh,
			TextView tvJumlah,
			TextView tvTesPsikolog,
			TextView tvYukCoba
	) {
		this.rootView = root;
		this.tesButton = btTes;
		this.carousel = carousel;
		this.icon1 = icon1;
		this.icon2 = icon2;
		this.berpengaruhText = tvBerpengaruh;
		this.jumlahText = tvJumlah;
		this.tesPsikolog = tvTesPsikolog;
		this.yukCobaText = tvYukCoba;
	}

	public ConstraintLayout getRoot() {
		return rootView;
	}

	public static FunFactBinding inflate(LayoutInflater inflater) {
		View rootView = inflater.inflate(R.layout.activity_funfact, null, false);
		// id is reassigned just before each lookup so that, on failure, it still holds the id
		// whose lookup returned null.
		int id = R.id.bTes;
		CustomButton btTes = (CustomButton) ViewFinder.findChildViewById(id, rootView);
		if (btTes != null) {
			id = R.id.carousel;
			Carousel carousel = (Carousel) ViewFinder.findChildViewById(id, rootView);
			if (carousel != null) {
				id = R.id.guideline;
				// The two guidelines, the five FrameLayouts imageView0 to imageView4, ivBack,
				// lyBlue, motionLayout and recyclerView must exist, but none of them is kept in
				// the binding.
				Guideline guideline = (Guideline) ViewFinder.findChildViewById(id, rootView);
				if (guideline != null) {
					id = R.id.guideline2;
					Guideline guideline2 = (Guideline) ViewFinder.findChildViewById(id, rootView);
					if (guideline2 != null) {
						id = R.id.imageView0;
						FrameLayout imageView0 = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
						if (imageView0 != null) {
							id = R.id.imageView1;
							FrameLayout imageView1 = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
							if (imageView1 != null) {
								id = R.id.imageView2;
								FrameLayout imageView2 = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
								if (imageView2 != null) {
									id = R.id.imageView3;
									FrameLayout imageView3 = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
									if (imageView3 != null) {
										id = R.id.imageView4;
										FrameLayout imageView4 = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
										if (imageView4 != null) {
											id = R.id.ivBack;
											ImageView ivBack = (ImageView) ViewFinder.findChildViewById(id, rootView);
											if (ivBack != null) {
												id = R.id.ivIcon1;
												ImageView ivIcon1 = (ImageView) ViewFinder.findChildViewById(id, rootView);
												if (ivIcon1 != null) {
													id = R.id.ivIcon2;
													ImageView ivIcon2 = (ImageView) ViewFinder.findChildViewById(id, rootView);
													if (ivIcon2 != null) {
														id = R.id.lyBlue;
														LinearLayout lyBlue = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
														if (lyBlue != null) {
															id = R.id.motionLayout;
															MotionLayout motionLayout = (MotionLayout) ViewFinder.findChildViewById(id, rootView);
															if (motionLayout != null) {
																id = R.id.recyclerView;
																RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
																if (recyclerView != null) {
																	id = R.id.tvBerpengaruh;
																	TextView tvBerpengaruh = (TextView) ViewFinder.findChildViewById(id, rootView);
																	if (tvBerpengaruh != null) {
																		id = R.id.tvJumlah;
																		TextView tvJumlah = (TextView) ViewFinder.findChildViewById(id, rootView);
																		if (tvJumlah != null) {
																			id = R.id.tvTesPsikolog;
																			TextView tvTesPsikolog = (TextView) ViewFinder.findChildViewById(id, rootView);
																			if (tvTesPsikolog != null) {
																				id = R.id.tvYukCoba;
																				TextView tvYukCoba = (TextView) ViewFinder.findChildViewById(id, rootView);
																				if (tvYukCoba != null) {
																					// Reached only when all nineteen views exist; the
																					// root cast requires activity_funfact's root to be a
																					// ConstraintLayout.
																					return new FunFactBinding(
																							(ConstraintLayout) rootView,
																							btTes,
																							carousel,
																							ivIcon1,
																							ivIcon2,
																							tvBerpengaruh,
																							tvJumlah,
																							tvTesPsikolog,
																							tvYukCoba
																					);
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
		// Trace: if carousel is absent, id was last set to R.id.carousel, the check after it
		// fails, every enclosing if ends, and the message names carousel. If bTes is the one
		// missing, id still holds R.id.bTes.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
