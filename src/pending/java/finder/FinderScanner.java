/*
 * Finds two stacked patterns in a boolean pixel matrix by matching runs of alternating pixel
 * values against width ratios. findPattern measures the runs along one row and scores them with
 * patternError. scanPatterns uses it to find a pattern's top row, follow the pattern downward and
 * return four corners. findRowPairs runs that scan twice and packs the eight corners into one
 * array.
 */
package finder;

import ip.ScanPoint;

import java.util.ArrayList;
import java.util.Arrays;

import np.b_2;

public final class FinderScanner {
    /**
     * First-scan corners (top start, top end, bottom start, bottom end) go to slots 0, 4, 1, 5,
     * and secondIndexMap puts the second scan's corners at 6, 2, 7, 3.
     */
    public static final int[] firstIndexMap = {0, 4, 1, 5};
    public static final int[] secondIndexMap = {6, 2, 7, 3};
    /**
     * Relative widths of consecutive runs; their sums, 17 and 18, set the unit width that
     * patternError divides by.
     */
    public static final int[] firstPattern = {8, 1, 1, 1, 1, 1, 1, 3};
    public static final int[] secondPattern = {7, 1, 1, 3, 1, 1, 1, 2, 1};

    public static ArrayList findRowPairs(b_2 bitMatrix) {
        ArrayList rowPairs = new ArrayList();

        int[] patterns;
        ScanPoint[] foundEdges;
        int i;

        int startY;
        int startX;
        ScanPoint[] points;

        // The matrix's b value is passed as the row limit and its a value as the column limit;
        // when b is zero, the list comes back empty.
        if (bitMatrix.b > 0) {
            points = new ScanPoint[8];

            // Scan for the first pattern
            patterns = firstPattern;
            foundEdges = scanPatterns(bitMatrix, bitMatrix.b, bitMatrix.a, 0, 0, patterns);

            // Convert first edges
            for (i = 0; i < 4; ++i) {
                points[firstIndexMap[i]] = foundEdges[i];
            }

            // Scan for the second pattern, starting where the first one was found
            startX = 0;
            startY = 0;
            if (points[4] != null) {
                ScanPoint scanStatus = points[4];
                startX = (int) scanStatus.x;
                startY = (int) scanStatus.y;
            }

            patterns = secondPattern;
            // The second scan starts at the first pattern's top-end corner; if the first scan
            // found nothing, it starts at row 0, column 0.
            foundEdges = scanPatterns(bitMatrix, bitMatrix.b, bitMatrix.a, startY, startX, patterns);

            // Convert second edges
            for (i = 0; i < 4; ++i) {
                points[secondIndexMap[i]] = foundEdges[i];
            }

            // The list holds at most one array, added when either outer corner exists, and other
            // slots may still be null.
            if (points[0] != null || points[3] != null) {
                rowPairs.add(points);
            }
        }

        return rowPairs;
    }

    public static int[] findPattern(b_2 bitMatrix, int startX, int startY, int xBound, int[] pattern, int[] counters) {

        // Clear counters
        Arrays.fill(counters, 0, counters.length, 0);

        int x;

        // Step back over at most 3 set pixels
        int pos = 0;

        // Find left beginning
        while (bitMatrix.b(startX, startY) && startX > 0) {
            if (pos++ >= 3) {
                break;
            }
            startX--;
        }

        // Start the scanning with a black pixel
        boolean startPx = false;
        int e = pattern.length;
        int counterIr = 0;
        int filteredStartX = startX;
        x = startX;

        // counterIr is the run being filled and startPx is the value that ends it: a differing
        // pixel lengthens the run, and a matching one starts the next run.
        for (; x < xBound; ++x) {
            if (bitMatrix.b(x, startY) != startPx) {
                ++counters[counterIr];
            } else {

                // Check pattern at color change
                if (counterIr == e - 1) {
                    if (patternError(counters, pattern) < 0.42F) {
                        return new int[]{filteredStartX, x};
                    }

                    // Shift the window forward by two runs
                    filteredStartX += counters[0] + counters[1];
                    System.arraycopy(counters, 2, counters, 0, e - 2);
                    counters[e - 2] = 0;
                    counters[e - 1] = 0;
                    --counterIr;
                } else {
                    ++counterIr;
                }

                counters[counterIr] = 1;
                startPx = !startPx;
            }
        }

        // A window that fills up exactly at the column limit gets one last check, and its end is
        // xBound - 1.
        if (counterIr == e - 1 && patternError(counters, pattern) < 0.42F) {
            return new int[]{filteredStartX, x - 1};
        } else {
            return null;
        }
    }

    public static ScanPoint[] scanPatterns(b_2 bitMatrix, int startY, int xBound, int verticalOffset, int horizontalOffset, int[] patterns) {
        ScanPoint[] points = new ScanPoint[4];
        boolean foundPattern = false;
        int[] countsIr = new int[patterns.length];
        int[] startRange = null;
        int y = verticalOffset;

        // Start a vertical scan
        while (y < startY) {
            // Rows are probed five apart, so a pattern shorter than five rows can be skipped.
            int[] startPoint = findPattern(bitMatrix, horizontalOffset, y, xBound, patterns, countsIr);
            if (startPoint != null) {

                // If pattern is found, move up while it is still found
                while (y > 0) {
                    --y;
                    startRange = findPattern(bitMatrix, horizontalOffset, y, xBound, patterns, countsIr);
                    if (startRange != null) {
                        startPoint = startRange;
                    } else {
                        ++y;
                        break;
                    }
                }

                points[0] = new ScanPoint((float) startPoint[0], (float) y);
                points[1] = new ScanPoint((float) startPoint[1], (float) y);
                foundPattern = true;
                break;
            }

            y += 5;
        }

        // Continue on the next line
        int lastRange = y + 1;
        int maxRanges = 0;

        // If the pattern was found
        if (foundPattern) {
            startRange = new int[]{(int) points[0].x, (int) points[1].x};

            // Follow the pattern downwards
            for (; lastRange < startY; ++lastRange) {
                int[] range = findPattern(bitMatrix, startRange[0], lastRange, xBound, patterns, countsIr);
                // A row continues the pattern only if both ends moved by four columns or fewer,
                // and each search starts from the last accepted left end.
                if (range != null && Math.abs(startRange[0] - range[0]) < 5 && Math.abs(startRange[1] - range[1]) < 5) {
                    startRange = range;
                    maxRanges = 0;
                } else {
                    if (maxRanges > 25) {
                        break;
                    }

                    ++maxRanges;
                }
            }

            // Rewinds to the last matching row. For example, with a last match at row 100, misses
            // at rows 101 to 126 raise the count to 26, row 127 breaks the loop, and 127 - 27 =
            // 100.
            lastRange -= maxRanges + 1;
            points[2] = new ScanPoint((float) startRange[0], (float) lastRange);
            points[3] = new ScanPoint((float) startRange[1], (float) lastRange);
        }

        // Discard patterns spanning fewer than 10 rows
        if (lastRange - y < 10) {
            // When nothing was found, lastRange is y + 1, so this branch runs and the array stays
            // all null.
            Arrays.fill(points, null);
        }

        return points;
    }

    public static float patternError(int[] startValues, int[] patterns) {
        int a = startValues.length;
        int loop = 0;
        int v = 0;
        int h = 0;

        int lastValue;
        int curValue;

        for (lastValue = 0; lastValue < a; ++lastValue) {
            v += startValues[lastValue];
            h += patterns[lastValue];
        }

        // Each width unit needs at least one pixel, so a window narrower than the template sum is
        // rejected.
        if (v < h) {
            return Float.POSITIVE_INFINITY;
        } else {
            // d is the number of pixels per template unit, and any run that strays more than 0.8
            // units from its expected width rejects the window.
            float d = (float) v / (float) h;
            float maxError = 0.8F * d;
            float totalError = 0.0F;

            for (; loop < a; ++loop) {
                curValue = startValues[loop];
                lastValue = patterns[loop];
                float l;

                if ((float) curValue > (float) lastValue * d) {
                    l = (float) curValue - (float) lastValue * d;
                } else {
                    l = (float) lastValue * d - (float) curValue;
                }

                if (l > maxError) {
                    return Float.POSITIVE_INFINITY;
                }

                totalError += l;
            }

            // For example, firstPattern with runs 17,2,2,2,2,2,2,5 gives v = 34 and d = 2, with
            // two deviations of 1 each, so the score is 2/34 ≈ 0.06, under the 0.42 cutoff.
            return totalError / (float) v;
        }
    }
}
