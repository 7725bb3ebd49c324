// Library internals that the minifier had merged into app.binding.RekomendasiJurusanBinding: a Play
// asset-pack session step, value-writer registries, a certificate lookup by issuer and a cached
// content-provider query. Nothing in the app calls them and their library types are not in the
// repository, so they wait here, outside the build (app.binding.RekomendasiJurusanBinding keeps the
// item_new_rekomendasi_jurusan binding SaranJurusanAdapter inflates).
package app.binding;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.util2.ChunkState;
import assets.PackServiceClient;
import app.util2.PackState;
import assets.SessionCallable;
import app.util2.SessionException;
import assets.SessionProcessor;
import app.util2.SessionRecord;
import assets.SessionTask;
import app.util2.SliceState;
import cache.WriterKey;
import com.allevio.mobile.siswa.R;
import keys.BundleKeys;
import mapping.ValueType;
import mapping.ValueWriter;
import provider.ProviderWrapper;
import status.StatusChecks;
import tls.CertificateFinder;
import views.ViewFinder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.cert.TrustAnchor;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import javax.net.ssl.X509TrustManager;

/**
 * Keeps the kind-plus-two-slots shape of the binding, but rootView and tvJurusan are untyped, and
 * each method casts them to what it needs. call needs a processor and a Bundle, the writer methods
 * a HashMap and an AtomicReference, the certificate lookup a trust manager and a Method, and
 * queryCachedValue a loader and a key.
 */
public final class RekomendasiJurusanBindingLibraryParts implements SessionCallable, CertificateFinder {
  // Tells which role this instance plays; the two payload fields depend on it
  public final int kind;

  public final Object rootView;

  public final Object tvJurusan;

  /**
   * Picks the slot contents by kind. 7 gives two AtomicIntegers, 9 gives a Hashtable and a null
   * tvJurusan. Any other value, say 0, gives a HashMap with initial capacity 64 and an empty
   * AtomicReference, the pair the writer methods rely on.
   */
  public RekomendasiJurusanBindingLibraryParts(int kind) {
    this.kind = kind;
    if (kind != 7) {
      if (kind != 9) {
        rootView = new HashMap<>(64);
        tvJurusan = new AtomicReference<>();
        return;
      }
      rootView = new Hashtable<>();
      tvJurusan = null;
      return;
    }
    rootView = new AtomicInteger();
    tvJurusan = new AtomicInteger();
  }

  @Override
  public final Object call() {
    boolean chunkReady = true;
    SessionProcessor processor = (SessionProcessor) rootView;
    Bundle bundle = (Bundle) tvJurusan;
    int sessionId = bundle.getInt("session_id");
    Boolean handled;
    if (sessionId == 0) {
      handled = Boolean.FALSE;
    } else {
      HashMap sessions = processor.sessions;
      Integer sessionKey = sessionId;
      if (sessions.containsKey(sessionKey)) {
        PackState packState = processor.getSession(sessionId).packState;
        int newStatus = bundle.getInt(BundleKeys.packKey("status", packState.packName));
        int oldStatus = packState.status;
        // StatusChecks decides staleness from the stored and incoming status. A stale update
        // leaves the stored state unchanged; instead, for a stored status of 4, 5 or 6, it calls
        // the matching PackServiceClient notify method with the session id or pack name.
        boolean stale = StatusChecks.isStale(oldStatus, newStatus);
        String packName = packState.packName;
        if (stale) {
          Object[] args = {sessionKey, oldStatus};
          SessionProcessor.logger.log("Found stale update for session %s with status %d.", args);
          int currentStatus = packState.status;
          ProviderWrapper serviceClient = processor.serviceClient;
          if (currentStatus == 4) {
            ((PackServiceClient) serviceClient.get()).notifyPackSession(sessionId, packName);
          } else if (currentStatus == 5) {
            ((PackServiceClient) serviceClient.get()).notifySession(sessionId);
          } else if (currentStatus == 6) {
            ((PackServiceClient) serviceClient.get()).notifyPacks(Arrays.asList(new String[]{packName}));
          }
        } else {
          // The new status is stored first. For any status outside 4, 5 and 6, chunks are then
          // marked ready wherever the matching intent exists and carries a data Uri, and nothing
          // here sets a chunk back to not ready.
          packState.status = newStatus;
          if (newStatus != 5 && newStatus != 6 && newStatus != 4) {
            for (SliceState slice : (List<SliceState>) packState.slices) {
              List chunkIntents = bundle.getParcelableArrayList(
                  BundleKeys.sliceKey("chunk_intents", packName, slice.sliceId));
              if (chunkIntents != null) {
                for (int index = 0; index < chunkIntents.size(); index++) {
                  if (chunkIntents.get(index) != null
                      && ((Intent) chunkIntents.get(index)).getData() != null) {
                    ((ChunkState) slice.chunks.get(index)).ready = true;
                  }
                }
              }
            }
          } else {
            // For statuses 4, 5 and 6 a SessionTask is queued on the processor, and the pack
            // callback receives the pack name.
            processor.execute(new SessionTask(processor, sessionId));
            processor.packCallback.handle(packName);
          }
        }
      } else {
        List<String> packNames = bundle.getStringArrayList("pack_names");
        // Only the first pack name is used; a null or empty list aborts with SessionException
        // before anything is stored.
        if (packNames == null || packNames.isEmpty()) {
          throw new SessionException("Session without pack received.");
        }
        String packName = packNames.get(0);
        long version = bundle.getLong(BundleKeys.packKey("pack_version", packName));
        String versionTag = bundle.getString(BundleKeys.packKey("pack_version_tag", packName), "");
        int status = bundle.getInt(BundleKeys.packKey("status", packName));
        long totalBytes = bundle.getLong(BundleKeys.packKey("total_bytes_to_download", packName));
        List<String> sliceIds = bundle.getStringArrayList(BundleKeys.packKey("slice_ids", packName));
        ArrayList slices = new ArrayList<>();
        // A missing slice_ids list is read as empty, giving a pack with no slices rather than a
        // failure.
        for (String sliceId : sliceIds == null ? Collections.<String>emptyList() : sliceIds) {
          List chunkIntents = bundle.getParcelableArrayList(
              BundleKeys.sliceKey("chunk_intents", packName, sliceId));
          ArrayList chunks = new ArrayList<>();
          if (chunkIntents == null) {
            chunkIntents = Collections.emptyList();
          }
          // A null intent makes only its own chunk not ready, because the flag is reset after
          // every add. Intents [i, null, i] give ready flags true, false, true, and a missing list
          // gives a slice with no chunks.
          for (Intent intent : (List<Intent>) chunkIntents) {
            if (intent == null) {
              chunkReady = false;
            }
            ChunkState chunk = new ChunkState();
            chunk.ready = chunkReady;
            chunks.add(chunk);
            chunkReady = true;
          }
          String hash = bundle.getString(BundleKeys.sliceKey("uncompressed_hash_sha256", packName, sliceId));
          long size = bundle.getLong(BundleKeys.sliceKey("uncompressed_size", packName, sliceId));
          int patchFormat = bundle.getInt(BundleKeys.sliceKey("patch_format", packName, sliceId), 0);
          SliceState slice;
          // A nonzero patch format wins and the compression format is passed as 0;
          // compression_format is read only when patch_format is absent or 0, and it also defaults
          // to 0.
          if (patchFormat != 0) {
            slice = new SliceState(sliceId, hash, size, chunks, 0, patchFormat);
          } else {
            int compressionFormat = bundle.getInt(
                BundleKeys.sliceKey("compression_format", packName, sliceId), 0);
            slice = new SliceState(sliceId, hash, size, chunks, compressionFormat, 0);
          }
          slices.add(slice);
          chunkReady = true;
        }
        PackState packState = new PackState(packName, version, status, totalBytes, slices, versionTag);
        SessionRecord session = new SessionRecord(sessionId, bundle.getInt("app_version_code"), packState);
        sessions.put(sessionId, session);
      }
      handled = Boolean.TRUE;
    }
    return handled;
  }

  /**
   * Needs the default-kind slots. Registration and lookup all lock this instance, so a put on one
   * thread is visible to a later find on another; keys are built with true here and false in the
   * finds.
   */
  public final void putClassWriter(Class type, ValueWriter writer) {
    synchronized (this) {
      // HashMap.put returns the previous writer, so replacing an existing entry keeps the
      // AtomicReference's value, and only a first registration clears it.
      if (((HashMap) rootView).put(new WriterKey(type, true), writer) == null) {
        // A new entry drops whatever the reference was caching
        ((AtomicReference) this.tvJurusan).set(null);
      }
    }
  }

  public final void putTypeWriter(ValueType type, ValueWriter writer) {
    synchronized (this) {
      if (((HashMap) rootView).put(new WriterKey(type, true), writer) == null) {
        ((AtomicReference) tvJurusan).set(null);
      }
    }
  }

  public final ValueWriter findClassWriter(Class type) {
    synchronized (this) {
      return (ValueWriter) ((HashMap) rootView).get(new WriterKey(type, false));
    }
  }

  public final ValueWriter findTypeWriter(ValueType type) {
    synchronized (this) {
      return (ValueWriter) ((HashMap) rootView).get(new WriterKey(type, false));
    }
  }

  @Override
  public final X509Certificate findByIssuerAndSignature(X509Certificate certificate) {
    X509Certificate trusted = null;
    try {
      TrustAnchor anchor = (TrustAnchor) ((Method) tvJurusan).invoke((X509TrustManager) rootView, certificate);
      if (anchor != null) {
        trusted = anchor.getTrustedCert();
      }
    } catch (IllegalAccessException e) {
      throw new AssertionError();
    } catch (InvocationTargetException e) {
      // No matching anchor: fall through and return null
    }
    return trusted;
  }

  /**
   * Returns the string stored for the key held in tvJurusan, looking first in n4_2's static cache
   * and otherwise querying n4_2's content URI; a null cursor or an empty result gives null.
   */
  public final Object queryCachedValue() {
    com.google.android.gms.internal.measurement.x4_2 loader =
        (com.google.android.gms.internal.measurement.x4_2) this.rootView;
    String key = (String) this.tvJurusan;
    ContentResolver contentResolver = loader.a.getContentResolver();
    Uri uri = com.google.android.gms.internal.measurement.n4_2.a;
    String result;
    Object version;
    // Under n4_2's class lock, the first call creates the map, creates a version object and
    // registers a content observer on the URI. A later call whose getAndSet(false) returns true
    // clears all five maps and replaces the version object.
    synchronized (com.google.android.gms.internal.measurement.n4_2.class) {
      HashMap cache = com.google.android.gms.internal.measurement.n4_2.e;
      result = null;
      if (cache == null) {
        com.google.android.gms.internal.measurement.n4_2.d.set(false);
        com.google.android.gms.internal.measurement.n4_2.e = new HashMap<>(16, 1.0F);
        com.google.android.gms.internal.measurement.n4_2.j = new Object();
        contentResolver.registerContentObserver(com.google.android.gms.internal.measurement.n4_2.a, true,
            new com.google.android.gms.internal.measurement.l4_2(null));
      } else if (com.google.android.gms.internal.measurement.n4_2.d.getAndSet(false)) {
        com.google.android.gms.internal.measurement.n4_2.e.clear();
        com.google.android.gms.internal.measurement.n4_2.f.clear();
        com.google.android.gms.internal.measurement.n4_2.g.clear();
        com.google.android.gms.internal.measurement.n4_2.h.clear();
        com.google.android.gms.internal.measurement.n4_2.i.clear();
        com.google.android.gms.internal.measurement.n4_2.j = new Object();
      }
      version = com.google.android.gms.internal.measurement.n4_2.j;
      // A present key answers from the cache even when its stored value is null, so a remembered
      // miss returns null without a query.
      if (com.google.android.gms.internal.measurement.n4_2.e.containsKey(key)) {
        String cached = (String) com.google.android.gms.internal.measurement.n4_2.e.get(key);
        if (cached != null) {
          result = cached;
        }
        return result;
      }
      int length = com.google.android.gms.internal.measurement.n4_2.k.length;
    }
    // The query runs outside the lock with the key as its only selection argument; the version
    // object captured inside the lock is handed to n4_2.a along with the result.
    Cursor cursor = contentResolver.query(com.google.android.gms.internal.measurement.n4_2.a, null, null,
        new String[]{key}, null);
    if (cursor != null) {
      String value;
      found: {
        try {
          // Only the first row is read, and only its second column; the cursor is closed in
          // finally on both the found and the empty path.
          if (cursor.moveToFirst()) {
            value = cursor.getString(1);
            break found;
          }
          com.google.android.gms.internal.measurement.n4_2.a(version, key, null);
        } finally {
          cursor.close();
        }
        return result;
      }
      if (value != null && value.equals(null)) {
        value = null;
      }
      com.google.android.gms.internal.measurement.n4_2.a(version, key, value);
      if (value != null) {
        result = value;
      }
    }
    return result;
  }
}
