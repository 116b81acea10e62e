// Server stand-in (stubs/server): generated placeholder media, captcha images and uploaded files under /files/.
package stubserver;

import javax.imageio.ImageIO;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Random;

/**
 * Files under /files/: uploads and captcha images are written to a temp directory and served back;
 * any other media/... name is generated on request (a solid PNG whose colour follows the name, a
 * short WAV tone, or a few placeholder bytes for video and documents).
 */
final class Media {
    private final Path root;

    Media(Path root) throws IOException {
        this.root = root;
        Files.createDirectories(root.resolve("uploads"));
        Files.createDirectories(root.resolve("captcha"));
    }

    Path root() {
        return root;
    }

    void serve(Req req, String rel) throws IOException {
        if (rel.contains("..")) {
            req.send(404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        Path file = root.resolve(rel);
        if (Files.isRegularFile(file)) {
            req.send(200, contentType(rel), Files.readAllBytes(file));
            return;
        }
        byte[] generated = generate(rel);
        if (generated == null) {
            req.send(404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        req.send(200, contentType(rel), generated);
    }

    /** Stores an uploaded file and returns its path under /files/. */
    String store(String folder, String originalName, byte[] data) throws IOException {
        String ext = "";
        if (originalName != null && originalName.lastIndexOf('.') > 0) {
            ext = originalName.substring(originalName.lastIndexOf('.')).replaceAll("[^A-Za-z0-9.]", "");
        }
        String name = Long.toString(System.nanoTime(), 36) + Integer.toString(new Random().nextInt(1 << 20), 36) + ext;
        Path dir = root.resolve(folder);
        Files.createDirectories(dir);
        Files.write(dir.resolve(name), data);
        return folder + "/" + name;
    }

    /** A captcha picture with a square gap whose top-left corner is at the given percentages. */
    String writeCaptcha(String key, int leftPercent, int topPercent) throws IOException {
        int w = 300;
        int h = 150;
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        Random random = new Random(key.hashCode());
        g.setPaint(new GradientPaint(0, 0, new Color(0x4A90D9), w, h, new Color(0x7ED321)));
        g.fillRect(0, 0, w, h);
        for (int i = 0; i < 12; i++) {
            g.setColor(new Color(random.nextInt(0xFFFFFF)));
            g.fillOval(random.nextInt(w), random.nextInt(h), 20 + random.nextInt(40), 20 + random.nextInt(40));
        }
        int size = 40;
        int x = w * leftPercent / 100;
        int y = h * topPercent / 100;
        g.setColor(new Color(0, 0, 0, 140));
        g.fillRect(x, y, size, size);
        g.setColor(Color.WHITE);
        g.setStroke(new BasicStroke(2));
        g.drawRect(x, y, size, size);
        g.dispose();
        String rel = "captcha/" + key + ".png";
        Files.write(root.resolve(rel), png(img));
        return rel;
    }

    static byte[] generate(String rel) {
        String lower = rel.toLowerCase();
        if (lower.endsWith(".png") || lower.endsWith(".jpg") || lower.endsWith(".jpeg")) {
            return solidPng(rel);
        }
        if (lower.endsWith(".wav")) {
            return tone(rel);
        }
        if (lower.endsWith(".mp4") || lower.endsWith(".pdf") || lower.endsWith(".apk") || lower.endsWith(".mp3")) {
            return ("placeholder " + rel + "\n").getBytes(StandardCharsets.UTF_8);
        }
        return null;
    }

    /** A playback video of 256 KB: an MP4 file-type box, then a media-data box of bytes seeded by the room. */
    static byte[] playbackVideo(String roomId) {
        int size = 256 * 1024;
        ByteBuffer buf = ByteBuffer.allocate(size).order(ByteOrder.BIG_ENDIAN);
        buf.putInt(24).put("ftypisom".getBytes(StandardCharsets.US_ASCII)).putInt(0x200)
                .put("isommp41".getBytes(StandardCharsets.US_ASCII));
        buf.putInt(size - 24).put("mdat".getBytes(StandardCharsets.US_ASCII));
        byte[] data = new byte[buf.remaining()];
        new Random(roomId.hashCode()).nextBytes(data);
        return buf.put(data).array();
    }

    private static byte[] solidPng(String name) {
        int w = 160;
        int h = 120;
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(0x404040 | (name.hashCode() & 0xBFBFBF)));
        g.fillRect(0, 0, w, h);
        g.dispose();
        try {
            return png(img);
        } catch (IOException e) {
            return null;
        }
    }

    private static byte[] png(BufferedImage img) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** Half a second of a 16-bit mono sine tone at 8 kHz; the pitch follows the name. */
    private static byte[] tone(String name) {
        int rate = 8000;
        int samples = rate / 2;
        double freq = 300 + Math.abs(name.hashCode() % 500);
        ByteBuffer buf = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        buf.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples * 2)
                .put("WAVE".getBytes(StandardCharsets.US_ASCII))
                .put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples * 2);
        for (int i = 0; i < samples; i++) {
            buf.putShort((short) (Math.sin(2 * Math.PI * freq * i / rate) * 8000));
        }
        return buf.array();
    }

    static String contentType(String rel) {
        String lower = rel.toLowerCase();
        if (lower.endsWith(".png")) {
            return "image/png";
        }
        if (lower.endsWith(".jpg") || lower.endsWith(".jpeg")) {
            return "image/jpeg";
        }
        if (lower.endsWith(".wav")) {
            return "audio/wav";
        }
        if (lower.endsWith(".mp3")) {
            return "audio/mpeg";
        }
        if (lower.endsWith(".amr")) {
            return "audio/amr";
        }
        if (lower.endsWith(".mp4")) {
            return "video/mp4";
        }
        if (lower.endsWith(".pdf")) {
            return "application/pdf";
        }
        if (lower.endsWith(".js")) {
            return "application/javascript;charset=UTF-8";
        }
        if (lower.endsWith(".html")) {
            return "text/html;charset=UTF-8";
        }
        return "application/octet-stream";
    }
}
