/*
 * Encrypts a string with an RSA public key given as Base64 X.509 bytes, using PKCS#1 v1.5 padding,
 * and returns the ciphertext as Base64. From API 26 it uses java.util.Base64; below that it uses
 * android.util.Base64 with NO_WRAP, so both paths read and write Base64 without line breaks.
 */
package app.util

import android.os.Build
import java.security.KeyFactory
import java.security.interfaces.RSAPublicKey
import java.security.spec.X509EncodedKeySpec
import java.util.Base64
import javax.crypto.Cipher

object RsaEncryptor {
    fun encryptWithPublicKey(str: String, publicKey: String): String {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 1. 解码 Base64 公钥
            val keySpec = X509EncodedKeySpec(Base64.getDecoder().decode(publicKey))

            // 2. 生成公钥对象
            val publickey = KeyFactory.getInstance("RSA").generatePublic(keySpec)

            // 3. 配置加密器
            val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
            cipher.init(Cipher.ENCRYPT_MODE, publickey)
            // The plaintext is taken as UTF-8 bytes. PKCS#1 padding limits one block to the key
            // size minus 11 bytes, so a 2048-bit key accepts at most 245 bytes.
            return Base64.getEncoder().encodeToString(cipher.doFinal(str.encodeToByteArray()))
        }
        // 1. 解码 Base64 公钥
        val keySpec = X509EncodedKeySpec(android.util.Base64.decode(publicKey, android.util.Base64.NO_WRAP))

        // 2. 生成公钥对象
        val keyFactory = KeyFactory.getInstance("RSA")
        val publickey = keyFactory.generatePublic(keySpec) as RSAPublicKey

        // 3. 配置加密器
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.ENCRYPT_MODE, publickey)
        return String(android.util.Base64.encode(cipher.doFinal(str.encodeToByteArray()), android.util.Base64.NO_WRAP))
    }
}
