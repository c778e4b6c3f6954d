/*
 * Forwards key and content unchanged, in the same order, to AESUtils, so both classes give
 * identical results for the same input.
 */
package myandroid.liuhe.com.library.utils.aes;

import myandroid.liuhe.com.library.utils.AESUtils;

/**
 * AES of values kept in the preferences (staff id, token); same scheme as AESUtils.
 */
public class AesUtil {

    public static String encrypt(String key, String content) {
        return AESUtils.encrypt(key, content);
    }

    public static String decrypt(String key, String content) {
        return AESUtils.decrypt(key, content);
    }
}
