/*
 * Round-trips the node list through AesUtils under its key, and decrypts with the wrong key to
 * check that it fails. It also encrypts with the JDK's own AES/CBC/PKCS5Padding and Base64
 * encoder, then decrypts with AesUtils, which shows that AesUtils reads that same format.
 */
package app.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

@RunWith(RobolectricTestRunner.class)
public class AesUtilsTest {
    /**
     * Records are separated by commas and fields by "|". The non-ASCII fields also check that
     * UTF-8 survives the round trip.
     */
    private static final String NODES = "1|127.0.0.1|本机|This machine,2|localhost|本机名|This machine by name";

    @Test
    public void theNodeListReadsBackUnderTheAppsKeyAndNotUnderAnother() {
        // This key is 19 characters long, which is not an AES key length, unlike the 16-character
        // key in the next test.
        String sealed = AesUtils.encrypt("YOUR_CONFIG_AES_KEY", NODES);
        assertEquals(NODES, AesUtils.decrypt("YOUR_CONFIG_AES_KEY", sealed));
        // A wrong key makes decrypt return null instead of throwing.
        assertNull(AesUtils.decrypt("ANOTHER_CONFIG_KEY!", sealed));
    }

    @Test
    public void aKeyOfAValidLengthIsUsedAsItIs() throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // For AesUtils.decrypt to succeed on the next lines, the key bytes and this IV must be the
        // ones it uses.
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec("0123456789abcdef".getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec("IV_PLACEHOLDER16".getBytes(StandardCharsets.UTF_8)));
        // The ciphertext is encoded with the standard Base64 alphabet, the form decrypt accepts.
        String sealed = Base64.getEncoder().encodeToString(cipher.doFinal(NODES.getBytes(StandardCharsets.UTF_8)));
        assertEquals(NODES, AesUtils.decrypt("0123456789abcdef", sealed));
    }
}
