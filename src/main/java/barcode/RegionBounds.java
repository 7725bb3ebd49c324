package barcode;

/** The inclusive range of rows, low to high, that a column of code words spans. */
public class RegionBounds {
    public final int low;
    public final int high;

    public RegionBounds(int low, int high) {
        this.low = low;
        this.high = high;
    }

    public RegionBounds(RegionBounds other) {
        this(other.low, other.high);
    }
}
