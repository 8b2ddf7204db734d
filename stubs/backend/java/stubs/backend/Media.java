// Part of the backend stand-in: makes the audio (WAV) and cover images (PNG) that the real media
// and image servers would host. Everything is generated in code from the requested file name (and
// the title of the item a picture belongs to, written on it).
package stubs.backend;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

final class Media {
    static final int SAMPLE_RATE = 8000;
    private static final Pattern SECONDS = Pattern.compile("-(\\d+)s$");

    private Media() {
    }

    /** Seconds encoded in a media name such as "song-1101-8s": 8. Default 5, kept in 1..60. */
    static int seconds(String name) {
        Matcher m = SECONDS.matcher(name);
        int s = m.find() ? Integer.parseInt(m.group(1)) : 5;
        return Math.max(1, Math.min(60, s));
    }

    /** 8 kHz mono 16-bit PCM WAV: a sine tone whose pitch comes from the name. */
    static byte[] wav(String name) {
        int samples = seconds(name) * SAMPLE_RATE;
        double freq = 220 + Math.floorMod(name.hashCode(), 12) * 40;
        int dataLen = samples * 2;
        byte[] out = new byte[44 + dataLen];
        putAscii(out, 0, "RIFF");
        putInt(out, 4, 36 + dataLen);
        putAscii(out, 8, "WAVEfmt ");
        putInt(out, 16, 16);          // fmt chunk size
        putShort(out, 20, 1);         // PCM
        putShort(out, 22, 1);         // mono
        putInt(out, 24, SAMPLE_RATE);
        putInt(out, 28, SAMPLE_RATE * 2);
        putShort(out, 32, 2);         // block align
        putShort(out, 34, 16);        // bits per sample
        putAscii(out, 36, "data");
        putInt(out, 40, dataLen);
        for (int i = 0; i < samples; i++) {
            short v = (short) (Math.sin(2 * Math.PI * freq * i / SAMPLE_RATE) * 9000);
            putShort(out, 44 + i * 2, v);
        }
        return out;
    }

    /**
     * A solid 192x192 PNG square; the colour comes from the name. The title of the item the
     * picture belongs to (if any) is written on it, centred, a line per words that fit.
     */
    static byte[] png(String name, String title) throws IOException {
        float hue = Math.floorMod(name.hashCode(), 360) / 360f;
        BufferedImage img = new BufferedImage(192, 192, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(Color.HSBtoRGB(hue, 0.55f, 0.85f)));
        g.fillRect(0, 0, 192, 192);
        if (title != null) {
            g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
            g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 24));
            g.setColor(new Color(0x1B1B1F));
            FontMetrics m = g.getFontMetrics();
            List<String> lines = new ArrayList<>();
            for (String word : title.split(" ")) {
                int last = lines.size() - 1;
                if (last >= 0 && m.stringWidth(lines.get(last) + " " + word) <= 176) {
                    lines.set(last, lines.get(last) + " " + word);
                } else {
                    lines.add(word);
                }
            }
            int y = (192 - lines.size() * m.getHeight()) / 2 + m.getAscent();
            for (String line : lines) {
                g.drawString(line, (192 - m.stringWidth(line)) / 2, y);
                y += m.getHeight();
            }
        }
        g.dispose();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(img, "png", bytes);
        return bytes.toByteArray();
    }

    private static void putAscii(byte[] b, int at, String s) {
        for (int i = 0; i < s.length(); i++) {
            b[at + i] = (byte) s.charAt(i);
        }
    }

    private static void putInt(byte[] b, int at, int v) {
        putShort(b, at, v);
        putShort(b, at + 2, v >>> 16);
    }

    private static void putShort(byte[] b, int at, int v) {
        b[at] = (byte) v;
        b[at + 1] = (byte) (v >>> 8);
    }
}
