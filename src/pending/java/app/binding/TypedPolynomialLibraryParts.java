// Library internals that the minifier had merged into app.binding.TypedPolynomial: a session-file
// record filter, ZXing PDF417's modulus polynomial (kind 9) and lazily built bit matrix (kind 8), a
// messenger IPC client (kind 5) and a feature handle factory. Nothing in the app calls them and their
// library types are not in the repository, so they wait here, outside the build (app.binding.TypedPolynomial
// keeps the layout holder that KalenderFragment binds).
package app.binding;

import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;
import android.widget.LinearLayout;

import com.google.android.gms.internal.measurement.b0_2;
import com.google.android.gms.internal.measurement.o_2;
import com.google.zxing.NotFoundException;

import cq.a_2;
import app.util2.HeaderState;
import app.util2.ResultProvider;
import app.util2.SessionRecord;
import jk.h_2;
import np.BitMatrixSource;
import np.b_2;
import z2.MatrixSource;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * One class serves several unrelated roles chosen by kind and reuses source and payload for each:
 * as a polynomial, source is the a_2 field and payload an int array of coefficients with the
 * highest degree first; as a lazy matrix, source builds the result and payload caches it; as the
 * session filter, source is a HeaderState and payload a name list. Calling a method meant for
 * another role fails with ClassCastException.
 */
public final class TypedPolynomialLibraryParts implements b0_2, ResultProvider {
    // 0-2: layout holder, 5: messenger client, 8: lazily built matrix, 9: polynomial modulo 929
    public final int kind;
    public final Object source;
    public Object payload;

    /**
     * Used for roles with no dedicated constructor, such as the session filter and the feature
     * factory; the caller chooses kind.
     */
    public TypedPolynomialLibraryParts(int kind, Object source, Object payload) {
        this.kind = kind;
        this.source = source;
        this.payload = payload;
    }

    // For every name in the list, keeps the record with the highest order.
    @Override
    public final Object filterLatest() {
        HeaderState headerState = (HeaderState) this.source;
        List names = (List) this.payload;
        HashMap<String, SessionRecord> bestBySessionFile = new HashMap<>();
        Iterator iterator = headerState.sessions.values().iterator();
        while (iterator.hasNext()) {
            SessionRecord record = (SessionRecord) iterator.next();
            String name = record.key.id;
            // Names absent from the list are skipped, and listed names with no record get no entry
            // in the result.
            if (names.contains(name)) {
                SessionRecord current = (SessionRecord) bestBySessionFile.get(name);
                // A missing entry counts as order -1, so the first match with order 0 or more is
                // stored and negative orders are never stored; ties keep the earlier record
                // because the test is strict. For example, orders 2, 5, 3 for one name leave the
                // record with 5.
                int currentOrder = current == null ? -1 : current.order;
                if (currentOrder < record.order) {
                    bestBySessionFile.put(name, record);
                }
            }
        }
        return bestBySessionFile;
    }

    /**
     * Adds two polynomials over the same a_2 field, aligned at the lowest degree: the shorter
     * array is summed into the tail of the longer one and the leading part is copied. For example,
     * {1, 928} + {2} gives lengthDiff 1, sum[0] = 1 and sum[1] = (2 + 928) % 929 = 1, so {1, 1},
     * that is x + 1.
     */
    public final TypedPolynomialLibraryParts add(TypedPolynomialLibraryParts typedPolynomial) {
        a_2 modulusGF = (a_2) this.source;
        if (!modulusGF.equals((a_2) typedPolynomial.source)) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        }
        // isZero depends on the constructor's stripping, so a zero polynomial is exactly {0};
        // returning the other operand avoids any copying.
        if (isZero()) {
            return typedPolynomial;
        }
        if (typedPolynomial.isZero()) {
            return this;
        }
        int[] largerCoefficients = (int[]) this.payload;
        int[] smallerCoefficients = (int[]) typedPolynomial.payload;
        // Swaps so largerCoefficients is the longer array; with equal lengths lengthDiff is 0 and
        // the leading sum may cancel to 0.
        if (largerCoefficients.length <= smallerCoefficients.length) {
            int[] temp = largerCoefficients;
            largerCoefficients = smallerCoefficients;
            smallerCoefficients = temp;
        }
        int[] sum = new int[largerCoefficients.length];
        int lengthDiff = largerCoefficients.length - smallerCoefficients.length;
        System.arraycopy(largerCoefficients, 0, sum, 0, lengthDiff);
        for (int i = lengthDiff; i < largerCoefficients.length; i++) {
            int smaller = smallerCoefficients[i - lengthDiff];
            int larger = largerCoefficients[i];
            sum[i] = (smaller + larger) % 929;
        }
        // Goes through the kind 9 constructor, which strips any leading zeros left by
        // cancellation.
        return new TypedPolynomialLibraryParts(modulusGF, sum);
    }

    /**
     * Shortcuts: at 0 it returns the constant term and at 1 the sum of all coefficients mod 929.
     * Other points fold the coefficients from the highest degree down, each step passing the point
     * and the running sum to gf.b and adding the next coefficient mod 929.
     */
    public final int evaluate(int coefficient) {
        if (coefficient == 0) {
            return getCoefficient(0);
        }
        int i = 0;
        a_2 gf = (a_2) this.source;
        if (coefficient == 1) {
            int[] coefficients = (int[]) this.payload;
            int sum = 0;
            for (int length = coefficients.length; i < length; i++) {
                int c = coefficients[i];
                // For example, {3, 928} at 1 gives (3 + 928) % 929 = 2.
                sum = (sum + c) % 929;
            }
            return sum;
        }
        int[] coefficients2 = (int[]) this.payload;
        int length2 = coefficients2.length;
        int sum2 = coefficients2[0];
        for (int i2 = 1; i2 < length2; i2++) {
            sum2 = (gf.b(coefficient, sum2) + ((int[]) this.payload)[i2]) % 929;
        }
        return sum2;
    }

    /**
     * Builds on the first call and caches the result in payload, so later calls return the same
     * object; the kind 8 constructor leaves payload null, which is what triggers the build.
     */
    public final b_2 getDecoderResult() {
        if (this.payload == null) {
            this.payload = ((MatrixSource) this.source).build();
        }
        return (b_2) this.payload;
    }

    /**
     * Coefficients are stored highest degree first, so degree d is read from the end: for {3, 5},
     * degree 0 gives 5 and degree 1 gives 3. A degree above getDegree() yields a negative index
     * and throws ArrayIndexOutOfBoundsException.
     */
    public final int getCoefficient(int degree) {
        Object coefficients = this.payload;
        return ((int[]) coefficients)[((int[]) coefficients).length - 1 - degree];
    }

    /**
     * The zero polynomial {0} has degree 0.
     */
    public final int getDegree() {
        return ((int[]) this.payload).length - 1;
    }

    /**
     * Checks only the leading coefficient, which suffices because the kind 9 constructor keeps a
     * leading zero only in {0}.
     */
    public final boolean isZero() {
        return ((int[]) this.payload)[0] == 0;
    }

    /**
     * Applies field.b to every coefficient together with i; 0 returns the field's c, and 1 returns
     * this object itself rather than a copy.
     */
    public final TypedPolynomialLibraryParts scale(int i) {
        Object field = this.source;
        if (i == 0) {
            return ((a_2) field).c;
        }
        if (i == 1) {
            return this;
        }
        int length = ((int[]) this.payload).length;
        int[] scaled = new int[length];
        for (int i2 = 0; i2 < length; i2++) {
            scaled[i2] = ((a_2) field).b(((int[]) this.payload)[i2], i);
        }
        return new TypedPolynomialLibraryParts((a_2) field, scaled);
    }

    /**
     * Convolves the two coefficient arrays: each pair of terms adds modulusGF.b of their
     * coefficients at index i + j, mod 929, so lengths 2 and 3 give a product of length 4.
     */
    public final TypedPolynomialLibraryParts multiply(TypedPolynomialLibraryParts typedPolynomial) {
        a_2 modulusGF = (a_2) this.source;
        if (!modulusGF.equals((a_2) typedPolynomial.source)) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        }
        if (isZero() || typedPolynomial.isZero()) {
            // A zero operand returns the field's c without computing anything.
            return modulusGF.c;
        }
        int[] multiplied = (int[]) this.payload;
        int length = multiplied.length;
        int[] coeff = (int[]) typedPolynomial.payload;
        int length2 = coeff.length;
        int[] product = new int[(length + length2) - 1];
        for (int i = 0; i < length; i++) {
            int aCoeff = multiplied[i];
            for (int j = 0; j < length2; j++) {
                int pos = i + j;
                product[pos] = (product[pos] + modulusGF.b(aCoeff, coeff[j])) % 929;
            }
        }
        return new TypedPolynomialLibraryParts(modulusGF, product);
    }

    /**
     * Maps each coefficient c to (929 - c) % 929, so 0 stays 0 instead of becoming 929 and 5
     * becomes 924.
     */
    public final TypedPolynomialLibraryParts negate() {
        int length = ((int[]) this.payload).length;
        int[] negated = new int[length];
        for (int i = 0; i < length; i++) {
            negated[i] = (929 - ((int[]) this.payload)[i]) % 929;
        }
        return new TypedPolynomialLibraryParts((a_2) this.source, negated);
    }

    /**
     * The field check is repeated here because the zero shortcut returns before add could make it.
     */
    public final TypedPolynomialLibraryParts subtract(TypedPolynomialLibraryParts typedPolynomial) {
        if (!((a_2) this.source).equals((a_2) typedPolynomial.source)) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        }
        if (typedPolynomial.isZero()) {
            return this;
        }
        return add(typedPolynomial.negate());
    }

    /**
     * Kind 8 prints the built result, kind 9 prints its terms from the highest degree down, and
     * other kinds use Object.toString.
     */
    @Override
    public final String toString() {
        switch (this.kind) {
            case 8:
                try {
                    // lets the compiler accept the catch of the checked exception below
                    if (false) {
                        throw (NotFoundException) null;
                    }
                    return getDecoderResult().toString();
                } catch (NotFoundException unused) {
                    // A failed build yields "" instead of propagating the exception.
                    return "";
                }
            case 9:
                // The capacity of eight characters per degree only sizes the buffer.
                StringBuilder result = new StringBuilder(getDegree() * 8);
                for (int degree = getDegree(); degree >= 0; degree--) {
                    int coefficient = getCoefficient(degree);
                    if (coefficient != 0) {
                        if (coefficient < 0) {
                            result.append(" - ");
                            coefficient = -coefficient;
                        } else if (result.length() > 0) {
                            result.append(" + ");
                        }
                        // A coefficient of 1 is left out before x and zero terms are skipped, so
                        // {1, 0, 928} prints x^2 + 928.
                        if (degree == 0 || coefficient != 1) {
                            result.append(coefficient);
                        }
                        if (degree != 0) {
                            if (degree == 1) {
                                result.append('x');
                            } else {
                                result.append("x^");
                                result.append(degree);
                            }
                        }
                    }
                }
                return result.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Sorts the binder by its interface descriptor: the platform messenger interface goes into
     * source as a Messenger and the compat interface into payload as h_2, with the other field
     * left null, so a caller must check which one is set. Any other descriptor is logged and
     * rejected with RemoteException.
     */
    public TypedPolynomialLibraryParts(IBinder iBinder) throws RemoteException {
        this.kind = 5;
        String interfaceDescriptor = iBinder.getInterfaceDescriptor();
        if ("android.os.IMessenger".equals(interfaceDescriptor)) {
            this.source = new Messenger(iBinder);
            this.payload = null;
            return;
        }
        if ("com.google.android.gms.iid.IMessengerCompat".equals(interfaceDescriptor)) {
            this.payload = new h_2(iBinder);
            this.source = null;
            return;
        }
        String valueOf = String.valueOf(interfaceDescriptor);
        // String.valueOf turns a null descriptor into "null", so the bare prefix is logged only
        // for an empty descriptor.
        Log.w("MessengerIpcClient", valueOf.length() != 0 ? "Invalid interface descriptor: ".concat(valueOf) : new String("Invalid interface descriptor: "));
        throw new RemoteException();
    }

    /**
     * Creates a fresh handle from the FeatureHomeBinding in source, attaches it with the id held
     * in payload and the request, then marks that id TRUE in the handle's pending map before
     * returning it.
     */
    @Override
    public final FeatureHomeBinding a(o_2 request) {
        FeatureHomeBinding findHandle = ((FeatureHomeBinding) this.source).create();
        String id = (String) this.payload;
        findHandle.attach(id, request);
        ((Map) findHandle.pending).put(id, Boolean.TRUE);
        return findHandle;
    }

    /**
     * Rejects an empty array and drops leading zeros: {0, 0, 3, 5} becomes {3, 5}, and all-zero
     * input such as {0, 0} becomes {0}. A lone {0}, or an array whose head is nonzero, is stored
     * as the caller's own array, so later changes to that array show through.
     */
    public TypedPolynomialLibraryParts(a_2 modulusGF, int[] coefficients) {
        this.kind = 9;
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.source = modulusGF;
        int length = coefficients.length;
        if (length <= 1 || coefficients[0] != 0) {
            this.payload = coefficients;
            return;
        }
        // strip leading zero coefficients
        int firstNonZero = 1;
        while (firstNonZero < length && coefficients[firstNonZero] == 0) {
            firstNonZero++;
        }
        if (firstNonZero == length) {
            this.payload = new int[]{0};
            return;
        }
        int[] trimmed = new int[length - firstNonZero];
        this.payload = trimmed;
        System.arraycopy(coefficients, firstNonZero, trimmed, 0, trimmed.length);
    }

    /**
     * Leaves payload null so getDecoderResult builds it on first use.
     */
    public TypedPolynomialLibraryParts(BitMatrixSource decoder) {
        this.kind = 8;
        this.source = decoder;
    }
}
