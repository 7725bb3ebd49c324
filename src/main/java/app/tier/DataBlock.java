/*
 * Pairs a count with a byte array, storing the array reference without copying.
 */
package app.tier;

public final class DataBlock {
  public final int count;

  public final byte[] data;

  public DataBlock(int count, byte[] data) {
    this.count = count;
    this.data = data;
  }
}
