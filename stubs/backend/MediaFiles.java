// Stand-in for the app's backend server, which can't be had: the files it serves, a song's audio (a short
// sine tone as WAV) and the catalogue database (a zip whose one entry, named as the file without its
// extension, holds the Base64 of the LocalDB JSON, as DBGenerator reads it). main writes the database file
// of the catalogue as shipped: that is how src/main/assets/MC44MzY2NTgwMCAxNTUzNzkxNzEx.bin was made.
package backend;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

final class MediaFiles {
    private static final int SAMPLE_RATE = 44100;

    private MediaFiles() {
    }

    /** 3 to 5 seconds, by song. */
    static int seconds(int songId) {
        return 3 + Math.floorMod(songId, 3);
    }

    static String duration(int songId) {
        return String.format(Locale.ROOT, "0:%02d", seconds(songId));
    }

    static String size(int songId) {
        return String.format(Locale.ROOT, "%d KB", (44 + SAMPLE_RATE * 2 * seconds(songId)) / 1024);
    }

    /** A sine tone, one semitone higher for each song id: 16-bit mono PCM at 44.1 kHz. */
    static byte[] wav(int songId) {
        int samples = SAMPLE_RATE * seconds(songId);
        double frequency = 220 * Math.pow(2, Math.floorMod(songId, 12) / 12.0);
        ByteBuffer wav = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        wav.put(ascii("RIFF")).putInt(36 + samples * 2).put(ascii("WAVE"));
        wav.put(ascii("fmt ")).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(SAMPLE_RATE).putInt(SAMPLE_RATE * 2).putShort((short) 2).putShort((short) 16);
        wav.put(ascii("data")).putInt(samples * 2);
        for (int i = 0; i < samples; i++) {
            wav.putShort((short) (Math.sin(2 * Math.PI * frequency * i / SAMPLE_RATE) * 0.3 * Short.MAX_VALUE));
        }
        return wav.array();
    }

    /** The database file named fileName, holding the given LocalDB JSON. */
    static byte[] database(String fileName, String localDbJson) throws IOException {
        int dot = fileName.lastIndexOf('.');
        ZipEntry entry = new ZipEntry(dot < 0 ? fileName : fileName.substring(0, dot));
        entry.setTime(0);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(entry);
            zip.write(ascii(Base64.getEncoder().encodeToString(localDbJson.getBytes(StandardCharsets.UTF_8))));
            zip.closeEntry();
        }
        return out.toByteArray();
    }

    private static byte[] ascii(String text) {
        return text.getBytes(StandardCharsets.US_ASCII);
    }

    /** Writes the database file of the shipped catalogue to args[0]. */
    public static void main(String[] args) throws IOException {
        Path file = Paths.get(args[0]);
        Files.write(file, database(file.getFileName().toString(), Catalogue.load().localDbJson()));
    }
}
