/*
 * Keeps one of two roles, picked by kind, in fields of type Object, so each method casts them for
 * its own kind and fails with ClassCastException when used with the other. scan serves kind 5 and
 * feeds a result set through a strategy, while clone serves kind 3 and copies an entry together
 * with its list.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.zip.ZipFile;

import com.google.android.gms.internal.measurement.b_2;

import mm.ScanContext;
import mm.ScanStrategy;
import mm.ZipVisitor;

/**
 * Kind 5: a {@link ZipVisitor} that adds what a {@link ScanStrategy} finds in a zip file to a result set.
 * Kind 3: an entry, its copy and a list of further entries.
 */
public final class ZipEntryScanner implements ZipVisitor {
    public final int kind;
    public final Object config;
    public Object visited;
    public Object results;

    /**
     * Takes results first and kind last; the other constructors set kind themselves.
     */
    public ZipEntryScanner(Object results, Object visited, Object config, int kind) {
        this.kind = kind;
        this.results = results;
        this.visited = visited;
        this.config = config;
    }

    @Override
    public final void scan(@NonNull ZipFile zipFile, @NonNull HashSet cachedIdentifiers) throws IOException {
        Set results = (Set) this.results;
        ScanStrategy strategy = (ScanStrategy) this.config;
        ScanContext context = (ScanContext) this.visited;
        HashSet found = new HashSet<>();
        strategy.collect(context, cachedIdentifiers, new ScanCallback(found, context, zipFile));
        results.addAll(found);
    }

    @Override
    @NonNull
    public final Object clone() throws CloneNotSupportedException {
        switch (this.kind) {
            case 3:
                // Copies the entry and each listed element through clone; the new scanner's
                // visited is a clone of the copied entry, not of this scanner's visited.
                ZipEntryScanner scanner = new ZipEntryScanner(((b_2) this.results).clone());
                Iterator iterator = ((List) this.config).iterator();
                while (iterator.hasNext()) {
                    ((List) scanner.config).add(((b_2) iterator.next()).clone());
                }
                return scanner;
            default:
                // Any other kind falls back to Object.clone.
                return super.clone();
        }
    }

    public ZipEntryScanner(@NonNull ScanStrategy patterns, HashSet results, @Nullable ScanContext context) {
        this.kind = 5;
        this.config = patterns;
        this.results = results;
        this.visited = context;
    }

    /**
     * Starts with two separate fresh b_2 objects and an empty list, so results and visited never
     * share one instance.
     */
    public ZipEntryScanner() {
        this.kind = 3;
        this.results = new b_2("", 0L, null);
        this.visited = new b_2("", 0L, null);
        this.config = new ArrayList();
    }

    public ZipEntryScanner(b_2 entryInfo) {
        this.kind = 3;
        this.results = entryInfo;
        this.visited = entryInfo.clone();
        this.config = new ArrayList();
    }
}
