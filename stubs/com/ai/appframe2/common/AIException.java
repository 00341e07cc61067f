/*
 * Stand-in for the host framework, which is absent from this project: the framework's checked exception.
 */
package com.ai.appframe2.common;

public class AIException extends Exception {
    public AIException(String message) {
        super(message);
    }
}
