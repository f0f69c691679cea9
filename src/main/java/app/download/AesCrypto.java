/*
 * Encrypts and decrypts strings with AES/CBC/PKCS5Padding, passing the key, IV and ciphertext as
 * strings through hexToBytes and bytesToHex. encrypt and decrypt both run the caller's key through
 * deriveKey and use the same IV constant, so text from encrypt comes back only through decrypt
 * with the same key.
 */
package app.download;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC 加解密，iv 为固定值
 *
 */
public class AesCrypto {

    /**
     * Text becomes bytes in the platform default charset, and decryptWithIv rebuilds text in that
     * same default, so both sides need matching charsets.
     */
    public static String encryptWithIv(String content, String key, String iv) throws Exception {
        SecretKeySpec skc = new SecretKeySpec(hexToBytes(key), "AES");
        Cipher ci = Cipher.getInstance("AES/CBC/PKCS5Padding");
        ci.init(Cipher.ENCRYPT_MODE, skc, new IvParameterSpec(hexToBytes(iv)));
        byte[] result = ci.doFinal(content.getBytes());
        return bytesToHex(result);
    }


    public static byte[] hexToBytes(String hex) throws PddbbPdddd.dpddpPd_2 {
        byte[] bp = PbpPbd.dpddpPd_2.pdpdpdbdbb(hex);
        return bp;
    }

    /**
     * The AES key is whatever hexToBytes yields for this string; Cipher.init throws unless that is
     * 16, 24 or 32 bytes.
     */
    public static String deriveKey(String key) throws Exception {
        String md5 = BaseDialog.hashKey(key);
        return bytesToHex(md5.getBytes());
    }

    public static String bytesToHex(byte[] bytes) {
        String s = PbpPbd.dpddpPd_2.pPpdbdPbpd(bytes);
        return s;
    }

    public static String encrypt(String content, String key) {
        try {
            key = deriveKey(key);
            String iv = "833ca1994c666f368baac7d76bfecaf6";
            return encryptWithIv(content, key, iv);
        } catch (Exception ex) {
            // Any failure, such as a bad key length or malformed input, is printed and comes back
            // as null rather than thrown.
            ex.printStackTrace();
        }
        return null;
    }

    public static String decrypt(String content, String key) {
        try {
            key = deriveKey(key);
            String iv = "833ca1994c666f368baac7d76bfecaf6";
            return decryptWithIv(content, key, iv);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    public static String decryptWithIv(String content, String key, String iv) throws Exception {
        SecretKeySpec skc = new SecretKeySpec(hexToBytes(key), "AES");
        Cipher ci = Cipher.getInstance("AES/CBC/PKCS5Padding");

        ci.init(Cipher.DECRYPT_MODE, skc, new IvParameterSpec(hexToBytes(iv)));
        // content must be in the string form hexToBytes accepts; a wrong key or IV makes doFinal
        // throw or return wrong text.
        byte[] result = ci.doFinal(hexToBytes(content));
        return new String(result);
    }


}
