/*
 * Encrypts and decrypts UTF-8 strings with AES in CBC mode with PKCS7 padding, carrying the
 * ciphertext as single-line Base64. Both directions build the key through keySpec and the IV from
 * the same constant, so decrypt only reverses text made by encrypt with the same key string. Any
 * failure is logged and reported as null rather than thrown.
 */
package app.common.util;

import android.util.Base64;
import android.util.Log;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesUtils {
    private static final String TAG = "\u1d4e\u1d4e";
    private static final Charset CHARSET = StandardCharsets.UTF_8;
    
    //算法/模式/补码方式
    private static final String CIPHER_TRANSFORMATION = "AES/CBC/PKCS7padding";
    
    private static final String ALGORITHM = "AES";

    public static String encrypt(String key, String content) {
        try {
            //生成key
            SecretKeySpec keySpec = keySpec(key);
            //算法/模式/补码方式
            Cipher cipher = Cipher.getInstance(CIPHER_TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, new IvParameterSpec("IV_PLACEHOLDER16".getBytes()));
            // Padding rounds the output up to the next multiple of 16 bytes: a 5-byte input gives
            // 16 bytes, and an exact 16-byte input gives 32.
            byte[] byteContent = cipher.doFinal(content.getBytes(CHARSET));
            //进行Base64编码，Base64编码后就成了ASCII字符
            return encodeBase64(byteContent);
        } catch (Exception e) {
            logError("encrypt", e);
        }
        // Also reached when content or key is null, because the resulting exception is caught
        // above.
        return null;
    }

    /**
     * The key's bytes, zero-padded to the next length that AES takes (16, 24 or 32 bytes; longer
     * keys are cut to 32).
     */
    private static SecretKeySpec keySpec(String key) {
        byte[] bytes = key.getBytes(CHARSET);
        // The length is counted in UTF-8 bytes, not characters: six three-byte characters make 18
        // bytes and therefore a 24-byte key.
        return new SecretKeySpec(Arrays.copyOf(bytes, bytes.length <= 16 ? 16 : bytes.length <= 24 ? 24 : 32), ALGORITHM);
    }

    /**
     * 日志封装处理
     */
    private static void logError(String tag, Exception e) {
        e.printStackTrace();
        // The tag argument names the failing operation, giving log lines such as "decrypt---->"
        // followed by the exception.
        Log.e(TAG, tag + "---->" + e);
    }

    /**
     * Base64解码数据
     */
    public static byte[] decodeBase64(String content) {
        // NO_WRAP matches encodeBase64. Malformed input throws IllegalArgumentException, which
        // decrypt turns into null.
        return android.util.Base64.decode(content, android.util.Base64.NO_WRAP);
    }

    /**
     * Base64编码数据
     */
    public static String encodeBase64(byte[] content) {
        return android.util.Base64.encodeToString(content,android.util.Base64.NO_WRAP);
    }

    public static String decrypt(String key,String content){
        try {
            //进行Base64解码，得到字节数据
            byte[] byteContent = decodeBase64(content);
            // 生成AES密钥对象
            SecretKeySpec keySpec = keySpec(key);
            //算法/模式/补码方式
            Cipher cipher = Cipher.getInstance(CIPHER_TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, keySpec,new IvParameterSpec("IV_PLACEHOLDER16".getBytes()));
            // Throws when the length is not a multiple of 16 or the padding fails to verify, which
            // a wrong key usually causes, and the method then returns null.
            byte[] result = cipher.doFinal(byteContent);
            return new String(result, CHARSET);
        } catch (Exception e) {
            logError("decrypt",e);
        }
        return null;
    }
}
