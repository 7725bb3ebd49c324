/*
 * Provides two sequence helpers. take limits a source to its leading elements, and toList drains a
 * sequence into a list sized to its contents.
 */
package collections;

import androidx.appcompat.widget.t0_2;

import internal.EmptyImmutableList;
import internal.SourceSequence;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.util3.CoreUtilsKt;

public final class SequenceUtils extends JvmSequenceUtils {

    // A count of zero gives a sequence with no elements.
    public static ElementSequence take(SourceSequence sequence, int count) {
        // A negative count fails with IllegalArgumentException before any wrapping happens.
        if (count < 0) {
            String message = t0_2.f("Requested element count ", count, " is less than zero.");
            throw new IllegalArgumentException(message.toString());
        }
        if (count == 0) {
            return new LimitedSequence<>(sequence, 0);
        }
        // A TakeableSequence supplies its own take, and any other source is wrapped in a
        // LimitedSequence.
        if ((Object) sequence instanceof TakeableSequence) {
            return ((TakeableSequence) (Object) sequence).take(count);
        }
        return new LimitedSequence<>(sequence, count);
    }

    /**
     * With no elements this returns the shared empty list, and with one it returns a singleton
     * list. With three, the first is read before the checks and the do-while adds the second and
     * third.
     */
    public static List toList(ElementSequence sequence) {
        Iterator iterator = sequence.iterator();
        if (!iterator.hasNext()) {
            return EmptyImmutableList.INSTANCE;
        }
        Object object = iterator.next();
        if (!iterator.hasNext()) {
            return CoreUtilsKt.singletonListOf(object);
        }
        List list = new ArrayList<Object>();
        list.add(object);
        do { list.add(iterator.next()); } while (iterator.hasNext());
        return list;
    }
}
