package com.studio.khmer.music.debug;

import android.media.MediaMetadataRetriever;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/**
 * A MediaMetadataRetriever as a device has it: it reads a WAV file's duration from the file's own
 * header, and has none for a file it can't read (Robolectric's own knows only what a test adds).
 */
@Implements(MediaMetadataRetriever.class)
public class ShadowDeviceMediaMetadataRetriever extends ShadowMediaMetadataRetriever {

    private String path;

    @Override
    @Implementation
    protected void setDataSource(String path) {
        this.path = path;
        super.setDataSource(path);
    }

    @Override
    @Implementation
    protected String extractMetadata(int keyCode) {
        if (keyCode != MediaMetadataRetriever.METADATA_KEY_DURATION || path == null) {
            return super.extractMetadata(keyCode);
        }
        // RIFF "WAVE", then chunks of a 4-byte id and a little-endian size: "fmt " gives the
        // bytes per second, "data" the sound's length.
        try (RandomAccessFile file = new RandomAccessFile(path, "r")) {
            if (!"RIFF".equals(text(file, 0)) || !"WAVE".equals(text(file, 8))) return null;
            long bytesPerSecond = 0;
            for (long chunk = 12; chunk + 8 <= file.length(); chunk += 8 + littleEndian(file, chunk + 4)) {
                String id = text(file, chunk);
                if (id.equals("fmt ")) bytesPerSecond = littleEndian(file, chunk + 16);
                if (id.equals("data") && bytesPerSecond > 0) {
                    return String.valueOf(littleEndian(file, chunk + 4) * 1000 / bytesPerSecond);
                }
            }
        } catch (IOException e) {
            return null;
        }
        return null;
    }

    private static String text(RandomAccessFile file, long at) throws IOException {
        byte[] bytes = new byte[4];
        file.seek(at);
        file.readFully(bytes);
        return new String(bytes, StandardCharsets.US_ASCII);
    }

    private static long littleEndian(RandomAccessFile file, long at) throws IOException {
        byte[] bytes = new byte[4];
        file.seek(at);
        file.readFully(bytes);
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).getInt() & 0xffffffffL;
    }
}
