/*
 * Holds the calendar day page's views as final fields set once by the constructor; it inflates and
 * finds nothing and has no getRoot, so callers use root directly.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** Views of the calendar's day page (fragment_kalender_day), looked up by KalenderDayFragment. */
public final class KalenderDayBinding {
    public final FrameLayout root;
    public final LinearLayout bMenu;
    public final LinearLayout lyAgendaHari;
    public final LinearLayout lyAgendaJam;
    public final LinearLayout lyEmpty;
    public final RecyclerView rvKalender;
    public final TextView tvTanggal;

    /**
     * Four LinearLayouts come in a row (bMenu to lyEmpty), so the call must match this order or
     * two of them swap without any error.
     */
    public KalenderDayBinding(FrameLayout root, LinearLayout bMenu, LinearLayout lyAgendaHari, LinearLayout lyAgendaJam,
                              LinearLayout lyEmpty, RecyclerView rvKalender, TextView tvTanggal) {
        this.root = root;
        this.bMenu = bMenu;
        this.lyAgendaHari = lyAgendaHari;
        this.lyAgendaJam = lyAgendaJam;
        this.lyEmpty = lyEmpty;
        this.rvKalender = rvKalender;
        this.tvTanggal = tvTanggal;
    }
}
