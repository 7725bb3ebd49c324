/*
 * Filters the activity's test list by the school level picked in a spinner, using the label from
 * the activity's levels array at the selected position.
 */
package tryout;

import android.view.View;
import android.widget.AdapterView;

import com.allevio.mobile.siswa.ui.tespintar.listtespintar.ListTesPintarActivity;

public final class SchoolLevelListener implements AdapterView.OnItemSelectedListener {

    public final ListTesPintarActivity activity;

    public SchoolLevelListener(ListTesPintarActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        ListTesPintarActivity activity = this.activity;
        // SMK shares the SMA test list
        if (activity.levels[position].equals("SMA") || activity.levels[position].equals("SMK")) {
            activity.viewModel.filterByLevel("SMA");
        } else {
            // Every other label is passed to filterByLevel exactly as stored in levels.
            activity.viewModel.filterByLevel(activity.levels[position]);
        }
    }

    /**
     * Clearing the selection leaves the current filter in place.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
