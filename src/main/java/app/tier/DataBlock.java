package app.tier;

/**
 * Holds a count alongside a byte array.
 */
public final class DataBlock {
  public final int count;

  public final byte[] data;

  public DataBlock(int c, byte[] d) {
    this.count = c;
    // Keeps the caller's array reference, so later writes to it show here.
    this.data = d;
  }
}
