/*
 * Declares random password creation and a matching encrypt and decrypt pair.
 */
package com.ai.common.util.interfaces;

/**
 * Encryption of 6-character passwords.
 */
public interface IEncrypt {

    public String getRandomPassword();

    public String decrypt(String encrypted) throws Exception;

    public String encrypt(String password) throws Exception;
}
