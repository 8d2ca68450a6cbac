package nativecore.camera;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.imageio.ImageIO;

/**
 * The camera stand-in's media files: a clip is an MP4 container (ftyp and a moov whose mvhd gives
 * its duration; no samples, since nothing here encodes video), a photo is a JPEG. durationMs reads
 * the duration of any MP4 file, the camera's own or one put into its media folder.
 */
public final class MediaFiles {
    private static final int TIMESCALE = 1000;

    private MediaFiles() {
    }

    /** Writes an MP4 clip of the given length. */
    public static void writeClip(File file, long durationMs) throws IOException {
        ByteArrayOutputStream mvhd = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(mvhd);
        out.writeInt(0);                    // version 0, no flags
        out.writeInt(0);                    // creation time
        out.writeInt(0);                    // modification time
        out.writeInt(TIMESCALE);
        out.writeInt((int) (durationMs * TIMESCALE / 1000));
        out.writeInt(0x00010000);           // rate 1.0
        out.writeShort(0x0100);             // volume 1.0
        out.write(new byte[10]);            // reserved
        int[] matrix = {0x00010000, 0, 0, 0, 0x00010000, 0, 0, 0, 0x40000000};
        for (int value : matrix) out.writeInt(value);
        out.write(new byte[24]);            // pre-defined
        out.writeInt(1);                    // next track id
        byte[] ftyp = box("ftyp", concat("isom".getBytes(StandardCharsets.US_ASCII), new byte[]{0, 0, 2, 0},
                "isommp41".getBytes(StandardCharsets.US_ASCII)));
        byte[] moov = box("moov", box("mvhd", mvhd.toByteArray()));
        Files.write(file.toPath(), concat(ftyp, moov));
    }

    /** The duration an MP4 file's mvhd gives, or -1 when the file has none. */
    public static long durationMs(File file) {
        try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
            return findMvhd(in, 0, in.length());
        } catch (IOException e) {
            return -1;
        }
    }

    private static long findMvhd(RandomAccessFile in, long start, long end) throws IOException {
        long position = start;
        while (position + 8 <= end) {
            in.seek(position);
            long size = in.readInt() & 0xffffffffL;
            byte[] type = new byte[4];
            in.readFully(type);
            String name = new String(type, StandardCharsets.US_ASCII);
            int header = 8;
            if (size == 1) {
                size = in.readLong();
                header = 16;
            } else if (size == 0) {
                size = end - position;
            }
            if (size < header) return -1;
            if (name.equals("moov")) return findMvhd(in, position + header, position + size);
            if (name.equals("mvhd")) {
                int version = in.readUnsignedByte();
                in.skipBytes(3 + (version == 1 ? 16 : 8));
                long timescale = in.readInt() & 0xffffffffL;
                long duration = version == 1 ? in.readLong() : in.readInt() & 0xffffffffL;
                return timescale == 0 ? -1 : duration * 1000 / timescale;
            }
            position += size;
        }
        return -1;
    }

    /** Writes a JPEG photo of the given size, one colour. */
    public static void writePhoto(File file, int width, int height, Color color) throws IOException {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(color);
        graphics.fillRect(0, 0, width, height);
        graphics.dispose();
        if (!ImageIO.write(image, "jpg", file)) throw new IOException("no JPEG writer");
    }

    private static byte[] box(String type, byte[] body) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeInt(8 + body.length);
        out.write(type.getBytes(StandardCharsets.US_ASCII));
        out.write(body);
        return bytes.toByteArray();
    }

    private static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        for (byte[] part : parts) bytes.write(part, 0, part.length);
        return bytes.toByteArray();
    }
}
