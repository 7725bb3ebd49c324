package styleable;

import com.allevio.mobile.siswa.R;

/**
 * The count indicator's attributes, in the index order LoadingIndicatorBinding reads them.
 */
public final class IndicatorStyleable {
    public static final int[] attributes = R.styleable.IndicatorStyleable;

    private IndicatorStyleable() {
    }
}
