/*
 * Runs the sh EncryptImpl through encrypt and decrypt round trips, checks on bad input, and
 * repeated random password draws.
 */
package com.ai.common.provider.sh;

import com.ai.common.TestRows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ai.common.provider.sh.encrypt.EncryptImpl;
import com.ai.common.util.interfaces.IEncrypt;

import org.junit.Test;

/**
 * 6-character passwords survive encrypt and decrypt.
 */
public class EncryptTest {
    private final IEncrypt encrypt = new EncryptImpl();

    @Test
    public void roundTrip() throws Exception {
        String encrypted = encrypt.encrypt("123456");
        // A 6-character password gives a 48-character cipher text, which is the length decrypt is
        // checked against below.
        assertEquals(48, encrypted.length());
        assertEquals("123456", encrypt.decrypt(encrypted));
        // The input " 908070 " has eight characters yet encrypts, and comes back as 908070. So
        // surrounding spaces are dropped before the length check, while an all-blank string fails.
        assertEquals("908070", encrypt.decrypt(encrypt.encrypt(" 908070 ")));
        assertEquals("a1b2C3", encrypt.decrypt(encrypt.encrypt("a1b2C3")));
    }

    @Test
    public void refusesBadInput() {
        TestRows.assertFails("密码明文长度必须为6位", () -> encrypt.encrypt("12345"));
        TestRows.assertFails("密码明文不能为空", () -> encrypt.encrypt(" "));
        TestRows.assertFails("密文不能为空", () -> encrypt.decrypt(""));
        TestRows.assertFails("密文长度必须为48位", () -> encrypt.decrypt("0102"));
    }

    @Test
    public void randomPasswordIsSixDigits() {
        for (int i = 0; i < 20; i++) {
            String password = encrypt.getRandomPassword();
            // Each of twenty draws must be six digits and must not be 123456.
            assertTrue(password, password.matches("[0-9]{6}") && !password.equals("123456"));
        }
    }
}
