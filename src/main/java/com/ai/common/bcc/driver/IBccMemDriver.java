/*
 * Declares the driver operations that DefaultBccMemClient selects and delegates its add, delete
 * and stats calls to.
 */
package com.ai.common.bcc.driver;

import java.net.Socket;
import java.util.HashMap;

public interface IBccMemDriver {
	boolean addKeyAndValue2AllServer(String key, String obj, short expireSeconds) throws Exception;

	HashMap stats() throws Exception;

	boolean delete(String key) throws Exception;

	Object get(Socket socket, String key) throws Exception;
}
