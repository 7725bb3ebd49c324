/*
 * Gives two untyped fields different roles depending on which methods are called. With a BitMatrix
 * source, the code estimates a QR module's pixel size from black-white-black runs along the line
 * between two finder points. It also scans a window around an estimate for a white-black-white run
 * that the finder's confirm accepts as an alignment pattern. As a Supplier it builds a
 * ModuleContext from a context holder and a config supplier. As a Converter it reads a response
 * body through a Gson TypeAdapter and rejects trailing content.
 */
package app.binding;

import android.content.Context;

import app.convert.Converter;
import app.function.Supplier;
import app.json.JsonDocumentReader;
import app.json.JsonToken;
import app.matrix.BitMatrix;
import app.qr.AlignmentFinder;
import app.qr.AlignmentPattern;
import app.qr.PatternPoint;
import app.qr.callback.PointCallback;
import app.util.ContextHolder;
import app.util.ModuleConfig;
import app.util.ModuleContext;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.zxing.NotFoundException;

import java.io.Reader;
import java.util.ArrayList;
import java.util.Map;

import okhttp3.ResponseBody;

public final class QrCodeDetector implements Supplier, Converter {
    public Object source;
    public Object adapter;

    public QrCodeDetector(Object source, Object adapter) {
        this.source = source;
        this.adapter = adapter;
    }

    public QrCodeDetector(Object source) {
        this.source = source;
    }

    /**
     * The divisors treat each both-way measure as spanning 7 modules, so two are averaged over 14;
     * if one is NaN the other alone is divided by 7, and if both are NaN the result is NaN.
     * Example: 70 and 72 pixels give 142 / 14 ≈ 10.14 pixels per module.
     */
    public final float calculateModuleSize(PatternPoint patternPoint, PatternPoint patternPoint2) {
        float sizeOfBlackWhiteBlackRunBothWays = sizeOfBlackWhiteBlackRunBothWays((int) patternPoint.x, (int) patternPoint.y, (int) patternPoint2.x, (int) patternPoint2.y);
        float sizeOfBlackWhiteBlackRunBothWays2 = sizeOfBlackWhiteBlackRunBothWays((int) patternPoint2.x, (int) patternPoint2.y, (int) patternPoint.x, (int) patternPoint.y);
        if (Float.isNaN(sizeOfBlackWhiteBlackRunBothWays)) {
            return sizeOfBlackWhiteBlackRunBothWays2 / 7.0f;
        }
        if (Float.isNaN(sizeOfBlackWhiteBlackRunBothWays2)) {
            return sizeOfBlackWhiteBlackRunBothWays / 7.0f;
        }
        return (sizeOfBlackWhiteBlackRunBothWays + sizeOfBlackWhiteBlackRunBothWays2) / 14.0f;
    }

    @Override // app.function.Supplier
    public final Object get() {
        // source is cast to ContextHolder and its wrapper's context is read directly rather than
        // through get; adapter's get supplies the ModuleConfig only after the null check passes.
        Context context = (Context) ((ContextHolder) ((Supplier) this.source)).wrapper.context;
        if (context != null) {
            return new ModuleContext(context, (ModuleConfig) ((Supplier) this.adapter).get());
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    public final AlignmentPattern findAlignmentInRegion(float moduleSize, float allowanceFactor, int estimatedX, int estimatedY) throws NotFoundException {
        // The window is the estimate plus or minus allowanceFactor module widths, clipped to the
        // image. Example: moduleSize 4, factor 4 and estimate (50, 60) in a 100 by 100 image give
        // allowance 16, left 34, width 66 − 34 = 32, top 44 and height 32.
        int allowance = (int) (allowanceFactor * moduleSize);
        int left = Math.max(0, estimatedX - allowance);
        int regionWidth = Math.min(((BitMatrix) this.source).width - 1, estimatedX + allowance) - left;
        float minSize = 3.0f * moduleSize;
        // A window under three module widths across fails here with the shared NotFoundException
        // instance, as does the same height check below.
        if (regionWidth < minSize) {
            throw NotFoundException.c;
        }
        int top = Math.max(0, estimatedY - allowance);
        int regionHeight = Math.min(((BitMatrix) this.source).height - 1, estimatedY + allowance) - top;
        if (regionHeight < minSize) {
            throw NotFoundException.c;
        }
        AlignmentFinder alignmentFinder = new AlignmentFinder((BitMatrix) this.source, left, top, regionWidth, regionHeight, moduleSize, (PointCallback) this.adapter);
        // The finder's fields are read as this method uses them: fromX as scan width, fromY as
        // first column, iterations as row count, and half of it plus offset as the middle row.
        int searchWidth = alignmentFinder.fromX;
        int startX = alignmentFinder.fromY;
        int maxX = searchWidth + startX;
        int rows = alignmentFinder.iterations;
        int middleY = rows / 2 + alignmentFinder.offset;
        int[] stateCount = new int[3];
        AlignmentPattern confirmed;
        for (int row = 0; row < rows; row++) {
            // Search rows outward from the middle, alternating below and above
            int y = ((row & 1) == 0 ? (row + 1) / 2 : -((row + 1) / 2)) + middleY;
            stateCount[0] = 0;
            stateCount[1] = 0;
            stateCount[2] = 0;
            int x = startX;
            BitMatrix image = alignmentFinder.image;
            // Leading white is skipped so each row's scan starts on black; an all-white row leaves
            // x at maxX.
            while (x < maxX && !image.get(x, y)) {
                x++;
            }
            int currentState = 0;
            for (; x < maxX; x++) {
                if (image.get(x, y)) {
                    if (currentState == 1) {
                        stateCount[1]++;
                    } else if (currentState == 2) {
                        // Black after the trailing white closes a white-black-white run, which is
                        // tested and confirmed before scanning goes on.
                        if (alignmentFinder.isPattern(stateCount)) {
                            confirmed = alignmentFinder.confirm(y, x, stateCount);
                            if (confirmed != null) {
                                return confirmed;
                            }
                        }
                        // A failed run shifts: its trailing white becomes the next leading white
                        // and this black pixel starts the centre count at 1, so overlapping
                        // candidates are still tried.
                        stateCount[0] = stateCount[2];
                        stateCount[1] = 1;
                        stateCount[2] = 0;
                        currentState = 1;
                    } else {
                        currentState++;
                        stateCount[currentState]++;
                    }
                } else {
                    if (currentState == 1) {
                        currentState++;
                    }
                    stateCount[currentState]++;
                }
            }
            if (alignmentFinder.isPattern(stateCount)) {
                confirmed = alignmentFinder.confirm(y, maxX, stateCount);
                if (confirmed != null) {
                    return confirmed;
                }
            }
        }
        // When no row confirms a centre, the first entry of the finder's possibleCenters is
        // returned; an empty list means NotFoundException.
        ArrayList possibleCenters = alignmentFinder.possibleCenters;
        if (possibleCenters.isEmpty()) {
            throw NotFoundException.c;
        }
        return (AlignmentPattern) possibleCenters.get(0);
    }

    @Override // app.convert.Converter
    public final Object convert(Object obj) {
        ResponseBody responseBody = (ResponseBody) obj;
        Gson gson = (Gson) this.source;
        Reader charStream = responseBody.charStream();
        // getClass is called for its null check, so a null Gson throws NullPointerException before
        // the reader is built.
        gson.getClass();
        JsonDocumentReader jsonDocumentReader = new JsonDocumentReader(charStream);
        jsonDocumentReader.lenient = gson.k;
        try {
            Object read = ((TypeAdapter) this.adapter).read(jsonDocumentReader);
            // After one value is read, any token other than END_DOCUMENT means trailing input and
            // is rejected with JsonIOException.
            if (jsonDocumentReader.peekToken() == JsonToken.END_DOCUMENT) {
                return read;
            }
            throw new JsonIOException("JSON document was not fully consumed.");
        } finally {
            responseBody.close();
        }
    }

    public final float sizeOfBlackWhiteBlackRun(int fromX, int fromY, int toX, int toY) {
        // Walks a Bresenham line from the start toward the end; steep lines swap x and y so the
        // loop steps along the longer axis.
        boolean steep = Math.abs(toY - fromY) > Math.abs(toX - fromX);
        int startX;
        int startY;
        int endX;
        int endY;
        if (steep) {
            startX = fromY;
            startY = fromX;
            endX = toY;
            endY = toX;
        } else {
            startX = fromX;
            startY = fromY;
            endX = toX;
            endY = toY;
        }
        int dx = Math.abs(endX - startX);
        int deltaY = endY - startY;
        int dy = Math.abs(deltaY);
        int error = -dx / 2;
        int xStep = startX < endX ? 1 : -1;
        int yStep = startY < endY ? 1 : -1;
        int xLimit = endX + xStep;
        int y = startY;
        // state counts transitions: 0 until the first white, 1 until the next black, 2 until white
        // again. Example: from x 10 along a row with 10–13 black, 14–15 white, 16–18 black and 19
        // white, the state changes at 14 and 16 and the method returns 9 at 19.
        int state = 0;
        for (int x = startX; x != xLimit; x += xStep) {
            int realX = steep ? y : x;
            int realY = steep ? x : y;
            // Looking for black in state 1, white otherwise
            if ((state == 1) == ((BitMatrix) this.source).get(realX, realY)) {
                if (state == 2) {
                    int runX = x - startX;
                    int runY = y - startY;
                    return (float) Math.sqrt(runY * runY + runX * runX);
                }
                state++;
            }
            error += dy;
            if (error > 0) {
                if (y == endY) {
                    break;
                }
                y += yStep;
                error -= dx;
            }
        }
        // Ending inside the second black run counts the whole line, with x measured to xLimit, one
        // past the end column.
        if (state == 2) {
            int runX = xLimit - startX;
            return (float) Math.sqrt(deltaY * deltaY + runX * runX);
        }
        return Float.NaN;
    }

    public final float sizeOfBlackWhiteBlackRunBothWays(int fromX, int fromY, int toX, int toY) {
        // The mirrored run is added to the forward one minus 1, since both count the start pixel.
        float result = sizeOfBlackWhiteBlackRun(fromX, fromY, toX, toY);
        int otherToX = fromX - (toX - fromX);
        int otherToY = 0;
        float scale;
        if (otherToX < 0) {
            // Example: fromX 5 and toX 25 mirror to −15, so scale is 5 / 20 = 0.25 and the x end
            // is clipped to 0.
            scale = (float) fromX / (fromX - otherToX);
            otherToX = 0;
        } else {
            BitMatrix image = (BitMatrix) this.source;
            if (otherToX >= image.width) {
                scale = (float) (image.width - 1 - fromX) / (otherToX - fromX);
                otherToX = image.width - 1;
            } else {
                scale = 1.0f;
            }
        }
        float startY = fromY;
        // The mirrored y end is shortened by the x scale; if it is still outside the image, scaleY
        // shrinks the x end too, and below 0 otherToY keeps its initial 0.
        int scaledToY = (int) (startY - (toY - fromY) * scale);
        float scaleY;
        if (scaledToY < 0) {
            scaleY = startY / (fromY - scaledToY);
        } else {
            BitMatrix image = (BitMatrix) this.source;
            if (scaledToY >= image.height) {
                scaleY = (float) (image.height - 1 - fromY) / (scaledToY - fromY);
                otherToY = image.height - 1;
            } else {
                otherToY = scaledToY;
                scaleY = 1.0f;
            }
        }
        return sizeOfBlackWhiteBlackRun(fromX, fromY, (int) ((otherToX - fromX) * scaleY + fromX), otherToY) + result - 1.0f;
    }

    public final String getKey() {
        return (String) this.source;
    }

    public final Map getHeaders() {
        return (Map) this.adapter;
    }
}
