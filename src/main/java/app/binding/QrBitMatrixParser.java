/*
 * Combines two roles in one class: a view binding for a comparison screen (mode 0) and parser
 * state for a matrix symbol whose data regions are laid out in a grid (mode 3). The BitMatrix
 * constructor validates the symbol size, finds the matching SizeTier and copies every data region
 * into dataMatrix with the region borders removed. It also creates an empty copiedMatrix of the
 * same size. readModule and readCorners then read bits from dataMatrix at wrapped positions and
 * mark each visited position in copiedMatrix, so the two matrices must stay the same size.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.allevio.mobile.siswa.R;
import com.google.zxing.FormatException;

import com.google.zxing.common.BitMatrix;
import app.tier.SizeTier;
import views.ViewFinder;

public final class QrBitMatrixParser {
    /**
     * 0 for the view-binding form and 3 for the BitMatrix form.
     */
    public final int mode;
    /**
     * In binding mode dataMatrix holds the root view, copiedMatrix the back button and version the
     * ViewPager2. In parser mode they hold the border-free data, the read marks and the SizeTier.
     */
    public final Object dataMatrix;
    public final Object copiedMatrix;
    public final Object version;

    public QrBitMatrixParser(ViewGroup rootView, View backBandingKamSek, ViewGroup vpBandingKamSek, int mode) {
        this.mode = mode;
        this.dataMatrix = rootView;
        this.copiedMatrix = backBandingKamSek;
        this.version = vpBandingKamSek;
    }

    /** The binding-mode views under the names BandingkanJurusanActivity and its pick page use. */
    public ViewGroup getRoot() { return (ViewGroup) dataMatrix; }
    /**
     * Valid only in mode 0, where version holds the ViewPager2.
     */
    public ViewPager2 getViewPager() { return (ViewPager2) version; }

    /**
     * Inflates the comparison layout without a parent and binds its back button and pager. i is
     * updated before each lookup so the exception names the first missing id.
     */
    public static QrBitMatrixParser inflate(LayoutInflater inflater) {
        View inflate = inflater.inflate(R.layout.activity_bandingkan_kam_sek, null, false);
        int i = R.id.backBandingKamSek;
        ImageView imageView = (ImageView) ViewFinder.findView(R.id.backBandingKamSek, inflate);
        if (imageView != null) {
            i = R.id.vpBandingKamSek;
            ViewPager2 viewPager2 = (ViewPager2) ViewFinder.findView(R.id.vpBandingKamSek, inflate);
            if (viewPager2 != null) {
                return new QrBitMatrixParser((ConstraintLayout) inflate, imageView, viewPager2, 0);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Reads one module from dataMatrix and marks it in copiedMatrix. A negative row or column is
     * moved to the opposite side, and the other coordinate is shifted by an amount derived from
     * the symbol size. Only one wrap is applied per axis, so a position more than one full size
     * below zero stays negative.
     */
    public final boolean readModule(int row, int column, int numRows, int numColumns) {
        // Positions outside the symbol wrap around to the opposite side
        if (row < 0) {
            row += numRows;
            // Example: numRows 10 and row -1 give row 9 and a column shift of 4 - (14 & 7) = -2. A
            // column that becomes negative here is then handled by the next check.
            column += 4 - ((numRows + 4) & 7);
        }
        if (column < 0) {
            column += numColumns;
            row += 4 - ((numColumns + 4) & 7);
        }
        ((BitMatrix) this.copiedMatrix).set(column, row);
        // The mark is set before the read, so a module counts as visited even when its bit is 0.
        return ((BitMatrix) this.dataMatrix).get(column, row);
    }

    /**
     * Packs eight modules from the 3x3 square ending at (row, column) into one int, with the first
     * read as the highest bit: (row-2, column-2) is worth 128 and (row, column) is worth 1. The
     * square's top-right position, (row-2, column), is not read.
     */
    public final int readCorners(int row, int column, int numRows, int numColumns) {
        int row2 = row - 2;
        int column2 = column - 2;
        int bits = (readModule(row2, column2, numRows, numColumns) ? 1 : 0) << 1;
        int column1 = column - 1;
        bits = (readModule(row2, column1, numRows, numColumns) ? bits | 1 : bits) << 1;
        int row1 = row - 1;
        bits = (readModule(row1, column2, numRows, numColumns) ? bits | 1 : bits) << 1;
        bits = (readModule(row1, column1, numRows, numColumns) ? bits | 1 : bits) << 1;
        bits = (readModule(row1, column, numRows, numColumns) ? bits | 1 : bits) << 1;
        bits = (readModule(row, column2, numRows, numColumns) ? bits | 1 : bits) << 1;
        bits = (readModule(row, column1, numRows, numColumns) ? bits | 1 : bits) << 1;
        return readModule(row, column, numRows, numColumns) ? bits | 1 : bits;
    }

    public QrBitMatrixParser(BitMatrix bitMatrix) throws FormatException {
        SizeTier sizeTier;
        this.mode = 3;
        int height = bitMatrix.getHeight();
        // Only even heights from 8 to 144 and even widths are accepted. Anything else throws
        // FormatException before the tier search.
        if (height < 8 || height > 144 || (height & 1) != 0) {
            throw FormatException.getFormatInstance();
        }
        int width = bitMatrix.getWidth();
        if ((width & 1) != 0) {
            throw FormatException.getFormatInstance();
        }
        SizeTier[] sizeTierArr = SizeTier.TIERS;
        int tierIndex = 0;
        while (true) {
            // Searches the first 30 tiers for one whose outerWidth equals the height and whose
            // outerHeight equals the width. If none matches, FormatException is thrown.
            if (tierIndex < 30) {
                sizeTier = sizeTierArr[tierIndex];
                if (sizeTier.outerWidth == height && sizeTier.outerHeight == width) {
                    break;
                }
                tierIndex++;
            } else {
                throw FormatException.getFormatInstance();
            }
        }
        this.version = sizeTier;
        if (height == sizeTier.outerWidth) {
            // Copy each data region's modules into one matrix without the region borders
            int regionRows = sizeTier.innerWidth;
            int rowRegions = height / regionRows;
            int regionColumns = sizeTier.innerHeight;
            int columnRegions = width / regionColumns;
            // The region count is the size divided by the region size. For 24 rows with regionRows
            // 10, rowRegions is 2, so the matrix has 20 data rows.
            BitMatrix bitMatrix2 = new BitMatrix(columnRegions * regionColumns, rowRegions * regionRows);
            for (int rowRegion = 0; rowRegion < rowRegions; rowRegion++) {
                int rowOffset = rowRegion * regionRows;
                for (int columnRegion = 0; columnRegion < columnRegions; columnRegion++) {
                    int columnOffset = columnRegion * regionColumns;
                    for (int row = 0; row < regionRows; row++) {
                        // Each source region is framed by one border module on every side, hence
                        // the stride regionRows + 2 and the + 1. With regionRows 10, row 0 of the
                        // second region is read from row 13 and written to row 10.
                        int readRow = ((regionRows + 2) * rowRegion) + 1 + row;
                        int writeRow = rowOffset + row;
                        for (int column = 0; column < regionColumns; column++) {
                            // Columns use the same stride. Only set modules are copied, because
                            // the new matrix starts with every bit clear.
                            if (bitMatrix.get(((regionColumns + 2) * columnRegion) + 1 + column, readRow)) {
                                bitMatrix2.set(columnOffset + column, writeRow);
                            }
                        }
                    }
                }
            }
            this.dataMatrix = bitMatrix2;
            // copiedMatrix starts empty at the data size and records which modules readModule has
            // visited.
            this.copiedMatrix = new BitMatrix(bitMatrix2.getWidth(), bitMatrix2.getHeight());
            return;
        }
        throw new IllegalArgumentException("Dimension of bitMatrix must match the version size");
    }
}
