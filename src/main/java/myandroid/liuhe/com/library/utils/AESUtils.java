/*
 * encrypt and decrypt undo each other under the same key string. Text goes to UTF-8 bytes, through
 * the cipher and out as Base64, and comes back the same way. Any failure is rethrown as
 * IllegalStateException, including a null argument, a wrong key or malformed Base64.
 */
package myandroid.liuhe.com.library.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES of the request and response payloads: AES/ECB/PKCS5Padding over the UTF-8 text, the cipher
 * text as Base64 (no line breaks). The key is the UTF-8 bytes of the given string, zero-padded to
 * 16, 24 or 32 bytes (the smallest that holds it; longer keys are cut at 32).
 */
public class AESUtils {

    public static String encrypt(String key, String content) {
        try {
            // Each call creates its own Cipher, so calls on different threads share no cipher
            // state.
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, keySpec(key));
            // Padding always adds 1 to 16 bytes: 10 bytes of text give 16 cipher bytes and 24
            // Base64 characters, while 16 bytes of text give 32 cipher bytes and 44 characters.
            byte[] bytes = cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(bytes, Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException("AES encrypt failed", e);
        }
    }

    public static String decrypt(String key, String content) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, keySpec(key));
            byte[] bytes = cipher.doFinal(Base64.decode(content, Base64.NO_WRAP));
            return new String(bytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalStateException("AES decrypt failed", e);
        }
    }

    private static SecretKeySpec keySpec(String key) {
        byte[] raw = key.getBytes(StandardCharsets.UTF_8);
        // A 20-byte key, for instance, becomes 24 bytes with four zeros appended.
        int size = raw.length <= 16 ? 16 : raw.length <= 24 ? 24 : 32;
        return new SecretKeySpec(Arrays.copyOf(raw, size), "AES");
    }
}
