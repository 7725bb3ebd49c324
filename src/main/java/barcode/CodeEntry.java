package barcode;

/** One decoded code word: the row it was found in and its value. */
public class CodeEntry {
    public int row;
    public int value;

    public CodeEntry(int row, int value) {
        this.row = row;
        this.value = value;
    }
}
