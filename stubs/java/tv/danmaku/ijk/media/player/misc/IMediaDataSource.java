// Stand-in for ijkplayer (tv.danmaku.ijk.media.player), not served by any registry here:
// media bytes served by the caller instead of a path or URL.
package tv.danmaku.ijk.media.player.misc;

import java.io.IOException;

public interface IMediaDataSource {
    /** Copies up to size bytes from position into buffer at offset; returns the count or -1 at the end. */
    int readAt(long position, byte[] buffer, int offset, int size) throws IOException;

    long getSize() throws IOException;

    void close() throws IOException;
}
