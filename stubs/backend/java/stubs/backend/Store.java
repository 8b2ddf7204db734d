// Part of the backend stand-in: replaces the sign-on service's user accounts and sessions and the
// content API's per-user settings (library, likes, queue, now playing). Kept in memory only.
package stubs.backend;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

final class Store {
    static final class User {
        String id, email, name, platform, thumbnail, salt, passwordHash;
        final Map<String, String> pushTokens = new LinkedHashMap<>();
        final LinkedHashSet<Long> playlists = new LinkedHashSet<>();
        final LinkedHashSet<Long> programs = new LinkedHashSet<>();
        final LinkedHashSet<Long> genres = new LinkedHashSet<>();
        final LinkedHashMap<Long, String> liked = new LinkedHashMap<>(); // content id -> content type
        final List<long[]> queue = new ArrayList<>();                    // {id, parentId or -1}
        long[] nowPlaying;                                               // {id, parentId or -1}
        final Map<Long, Double> positions = new LinkedHashMap<>();       // seconds listened, oldest first
    }

    /** A stored upload: bytes and their content type. */
    static final class Picture {
        final byte[] bytes;
        final String type;

        Picture(byte[] bytes, String type) {
            this.bytes = bytes;
            this.type = type;
        }
    }

    private final SecureRandom random = new SecureRandom();
    private final Map<String, User> byEmail = new HashMap<>();
    private final Map<String, User> bySocial = new HashMap<>();
    private final Map<String, User> sessions = new HashMap<>();
    final Map<String, Picture> pictures = new HashMap<>();
    final Map<String, String> devices = new LinkedHashMap<>(); // push device id -> device token
    private int nextUser = 1;

    synchronized User register(String name, String email, String password) {
        if (isBlank(name) || isBlank(email) || !email.contains("@") || password == null || password.length() < 6) {
            throw new ApiError(400, "bad_request", "Ad, geçerli bir e-posta ve en az 6 karakterli şifre gerekli.");
        }
        String key = email.trim().toLowerCase();
        if (byEmail.containsKey(key)) {
            throw new ApiError(409, "user_exists", "Bu e-posta adresi zaten kayıtlı.");
        }
        User u = newUser(name.trim(), key, "email");
        u.salt = token(8);
        u.passwordHash = hash(u.salt, password);
        byEmail.put(key, u);
        return u;
    }

    synchronized User login(String email, String password) {
        User u = email == null ? null : byEmail.get(email.trim().toLowerCase());
        if (u == null) {
            throw new ApiError(404, "user_not_found", "Bu e-posta adresiyle kayıtlı kullanıcı bulunamadı.");
        }
        if (password == null || !hash(u.salt, password).equals(u.passwordHash)) {
            throw new ApiError(400, "invalid_credentials", "E-posta adresi veya şifre hatalı.");
        }
        return u;
    }

    /** Finds or creates the user of a social sign-in, keyed by platform and the token's user part. */
    synchronized User social(String platform, String userPart) {
        return bySocial.computeIfAbsent(platform + ":" + userPart, k -> {
            boolean isMail = userPart.contains("@");
            User u = newUser(isMail ? userPart.substring(0, userPart.indexOf('@')) : userPart,
                    isMail ? userPart.toLowerCase() : null, platform);
            return u;
        });
    }

    synchronized String openSession(User u) {
        String t = token(24);
        sessions.put(t, u);
        return t;
    }

    synchronized User session(String token) {
        return token == null ? null : sessions.get(token);
    }

    synchronized void closeSession(String token) {
        if (token != null) {
            sessions.remove(token);
        }
    }

    private User newUser(String name, String email, String platform) {
        User u = new User();
        u.id = String.format("u%04d", nextUser++);
        u.name = name;
        u.email = email;
        u.platform = platform;
        return u;
    }

    private String token(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) {
            s.append(String.format("%02x", x));
        }
        return s.toString();
    }

    private static String hash(String salt, String password) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            byte[] d = md.digest((salt + ":" + password).getBytes(StandardCharsets.UTF_8));
            StringBuilder s = new StringBuilder();
            for (byte x : d) {
                s.append(String.format("%02x", x));
            }
            return s.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }
}
