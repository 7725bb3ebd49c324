/*
 * Wraps a source so that each chunk read from it is also copied into a cache body sink. read
 * forwards to the wrapped source and mirrors the new bytes. Reaching end of stream closes the
 * cache sink, while a read failure aborts the cache edit. The closed flag keeps that closing or
 * aborting to a single time.
 */
package app.net;

import stream.Buffer;
import stream.BufferedSink;
import stream.BufferedSource;
import stream.RealBufferedSink;
import stream.Source;
import stream.Timeout;

import util.IoUtil;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public final class CacheWritingSource implements Source {

    public final CacheRequest cacheEditor;
    /**
     * Guards the cache side so that closing the sink or aborting the edit happens at most once.
     */
    public boolean closed;
    public final BufferedSink cacheSink;
    public final BufferedSource source;

    public CacheWritingSource(BufferedSource source, com.squareup.okhttp.Cache.CacheRequestImpl editor, RealBufferedSink sink) {
        this.source = source;
        cacheEditor = editor;
        cacheSink = sink;
    }

    @Override
    public final void close() throws IOException {
        if (!closed) {
            try {
                // discard drains the rest through this object's read, so drained bytes are still
                // copied and reaching the end closes the cache sink. If draining cannot finish
                // within 100 ms, or throws, the cache edit is aborted instead.
                boolean flag = IoUtil.discard(this, 100, TimeUnit.MILLISECONDS);
                if (!flag) {
                    closed = true;
                    ((com.squareup.okhttp.Cache.CacheRequestImpl) cacheEditor).abort();
                }
            } catch (IOException cacheRequest) {
                closed = true;
                ((com.squareup.okhttp.Cache.CacheRequestImpl) cacheEditor).abort();
            }
        }
        // The wrapped source is closed in every case, even when the cache side was already
        // finished.
        this.source.close();
    }

    @Override
    public final long read(Buffer sink, long pos) {
        try {
            long readBytes;
            try {
                readBytes = this.source.read(sink, pos);
            } catch (IOException e) {
                if (!closed) {
                    closed = true;
                    ((com.squareup.okhttp.Cache.CacheRequestImpl) cacheEditor).abort();
                }
                // The read failure still reaches the caller after the cache edit is aborted.
                throw e;
            }
            BufferedSink cacheBody = this.cacheSink;
            if (readBytes == -1L) {
                if (!closed) {
                    closed = true;
                    cacheBody.close();
                }
                return -1L;
            }

            Buffer cacheBuffer = cacheBody.buffer();

            // Copy the bytes just read into the cache body as well.
            sink.copyTo(sink.size - readBytes, cacheBuffer, readBytes);
            // Full segments are pushed on to the cache as they fill, while a partial tail stays
            // buffered until later.
            cacheBody.emitCompleteSegments();
            return readBytes;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public final Timeout timeout() {
        return source.timeout();
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
