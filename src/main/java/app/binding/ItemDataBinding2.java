/*
 * Base for a data-binding item layout that exposes one image and nine text views, leaving the
 * binding logic to subclasses.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemDataBinding2 extends ViewDataBinding {
	public final ImageView image;
	public final TextView nameText;
	public final TextView tertiaryText;
	public final TextView footerText;
	public final TextView secondaryText;
	public final TextView footnoteText;
	public final TextView dateText;
	public final TextView statusText;
	public final TextView timeText;
	public final TextView phoneText;

	public ItemDataBinding2(Object languageComponent, View view, ImageView imageItem, TextView nama, TextView hp, TextView status, TextView tanggal, TextView waktu, TextView kobaTes, TextView hasilKobaTes, TextView footNote, TextView reminderUlang) {
		// Passing 0 as the local field count means the base class tracks no observable fields.
		super(languageComponent, view, 0);
		this.image = imageItem;
		this.nameText = nama;
		this.phoneText = hp;
		this.statusText = status;
		this.dateText = tanggal;
		this.timeText = waktu;
		// The last four map crosswise: kobaTes to secondaryText, hasilKobaTes to tertiaryText,
		// footNote to footerText and reminderUlang to footnoteText.
		this.secondaryText = kobaTes;
		this.tertiaryText = hasilKobaTes;
		this.footerText = footNote;
		this.footnoteText = reminderUlang;
	}
}
