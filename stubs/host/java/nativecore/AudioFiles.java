package nativecore;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Audio files as the stand-ins for the native core's audio files, the host's media player and the
 * phone's media store read them: a song is a WAV file (RIFF, PCM) whose format and data chunks give
 * its length; its name is the file's name without the extension. write makes a plain tone.
 */
public final class AudioFiles {
    private static final int RATE = 8000;

    private AudioFiles() {
    }

    /** The length of a WAV file, or -1 when the file is none. */
    public static long durationMs(File file) {
        try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
            byte[] header = new byte[12];
            in.readFully(header);
            String riff = new String(header, 0, 4, StandardCharsets.US_ASCII);
            String wave = new String(header, 8, 4, StandardCharsets.US_ASCII);
            if (!riff.equals("RIFF") || !wave.equals("WAVE")) return -1;
            long byteRate = 0;
            while (in.getFilePointer() + 8 <= in.length()) {
                byte[] chunk = new byte[8];
                in.readFully(chunk);
                String id = new String(chunk, 0, 4, StandardCharsets.US_ASCII);
                long size = ByteBuffer.wrap(chunk, 4, 4).order(ByteOrder.LITTLE_ENDIAN).getInt() & 0xffffffffL;
                if (id.equals("fmt ") && size >= 12) {
                    byte[] format = new byte[12];
                    in.readFully(format);
                    byteRate = ByteBuffer.wrap(format, 8, 4).order(ByteOrder.LITTLE_ENDIAN).getInt() & 0xffffffffL;
                    in.seek(in.getFilePointer() + size - 12 + (size & 1));
                } else if (id.equals("data")) {
                    return byteRate == 0 ? -1 : size * 1000 / byteRate;
                } else {
                    in.seek(in.getFilePointer() + size + (size & 1));
                }
            }
            return -1;
        } catch (IOException e) {
            return -1;
        }
    }

    public static String name(File file) {
        return file.getName().replaceFirst("\\.[^.]*$", "");
    }

    /** Writes a WAV file of the given length holding a tone of the given pitch (8 kHz, 8-bit mono). */
    public static void write(File file, long durationMs, double hertz) throws IOException {
        int samples = (int) (durationMs * RATE / 1000);
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        for (int i = 0; i < samples; i++) data.write((int) (128 + 60 * Math.sin(2 * Math.PI * hertz * i / RATE)));
        ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        header.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples)
                .put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(RATE).putInt(RATE)
                .putShort((short) 1).putShort((short) 8)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(header.array());
        data.writeTo(out);
        Files.write(file.toPath(), out.toByteArray());
    }
}
