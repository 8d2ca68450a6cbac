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
 * its length; its name is the file's name without the extension, its tags those of its LIST INFO
 * chunk (IART the artist, IPRD the album). write makes a plain tone, tagged where tags are given.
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

    /** The file's tag of the given id (IART, IPRD) from its LIST INFO chunk, or null when it has none. */
    public static String tag(File file, String tag) {
        try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
            in.seek(12);
            while (in.getFilePointer() + 8 <= in.length()) {
                byte[] chunk = new byte[8];
                in.readFully(chunk);
                String id = new String(chunk, 0, 4, StandardCharsets.US_ASCII);
                int size = ByteBuffer.wrap(chunk, 4, 4).order(ByteOrder.LITTLE_ENDIAN).getInt();
                if (id.equals("LIST")) {
                    in.skipBytes(4); // the list's type; its tags follow as chunks of their own
                } else if (id.equals(tag)) {
                    byte[] text = new byte[size];
                    in.readFully(text);
                    return new String(text, StandardCharsets.UTF_8).replaceFirst("\0+$", "");
                } else {
                    in.seek(in.getFilePointer() + size + (size & 1));
                }
            }
        } catch (IOException e) {
            return null;
        }
        return null;
    }

    /** Writes a WAV file of the given length holding a tone of the given pitch (8 kHz, 8-bit mono). */
    public static void write(File file, long durationMs, double hertz) throws IOException {
        write(file, durationMs, hertz, null, null);
    }

    /** As write, the file tagged with the artist and album where they are not null. */
    public static void write(File file, long durationMs, double hertz, String artist, String album) throws IOException {
        int samples = (int) (durationMs * RATE / 1000);
        byte[] data = new byte[samples];
        for (int i = 0; i < samples; i++) data[i] = (byte) (128 + 60 * Math.sin(2 * Math.PI * hertz * i / RATE));
        ByteArrayOutputStream info = new ByteArrayOutputStream();
        info.write("INFO".getBytes(StandardCharsets.US_ASCII));
        if (artist != null) chunk(info, "IART", (artist + "\0").getBytes(StandardCharsets.UTF_8));
        if (album != null) chunk(info, "IPRD", (album + "\0").getBytes(StandardCharsets.UTF_8));
        ByteArrayOutputStream wave = new ByteArrayOutputStream();
        wave.write("WAVE".getBytes(StandardCharsets.US_ASCII));
        chunk(wave, "fmt ", ByteBuffer.allocate(16).order(ByteOrder.LITTLE_ENDIAN).putShort((short) 1).putShort((short) 1)
                .putInt(RATE).putInt(RATE).putShort((short) 1).putShort((short) 8).array());
        if (info.size() > 4) chunk(wave, "LIST", info.toByteArray());
        chunk(wave, "data", data);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        chunk(out, "RIFF", wave.toByteArray());
        Files.write(file.toPath(), out.toByteArray());
    }

    private static void chunk(ByteArrayOutputStream out, String id, byte[] body) throws IOException {
        out.write(id.getBytes(StandardCharsets.US_ASCII));
        out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(body.length).array());
        out.write(body);
        if ((body.length & 1) == 1) out.write(0);
    }
}
