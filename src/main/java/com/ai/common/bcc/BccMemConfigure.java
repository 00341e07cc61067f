package com.ai.common.bcc;

import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.Properties;

/**
 * The settings of the classpath file bccmem.properties, loaded once when the class loads.
 */
public final class BccMemConfigure {
	private static final String FILE_NAME = "bccmem.properties";

	private static final Properties PROPERTIES = new Properties();

	private BccMemConfigure() {
	}

	/**
	 * All the settings of bccmem.properties.
	 */
	public static Properties getProperties() {
		return PROPERTIES;
	}

	/**
	 * The settings whose key starts with prefix + ".", e.g. getProperties("server.checktask", true)
	 * gives server.checktask.delay=5 as delay=5.
	 * @param prefix      key prefix, without the trailing dot
	 * @param cutPrefix   true to cut prefix + "." from the keys, false to keep the keys whole
	 */
	public static Properties getProperties(String prefix, boolean cutPrefix) {
		Properties rtn = new Properties();
		// The dot is part of the match, so prefix "server.address" does not take a key such as
		// "server.addressX".
		String start = prefix + ".";
		for (Iterator iter = PROPERTIES.keySet().iterator(); iter.hasNext();) {
			String key = (String) iter.next();
			if (key.startsWith(start)) {
				rtn.setProperty(cutPrefix ? key.substring(start.length()) : key, PROPERTIES.getProperty(key));
			}
		}
		return rtn;
	}

	static {
		// A missing or unreadable file makes class initialization throw, so the class cannot be
		// used at all.
		InputStream in = BccMemConfigure.class.getClassLoader().getResourceAsStream(FILE_NAME);
		if (in == null) {
			throw new RuntimeException(FILE_NAME + " not found in the classpath");
		}
		try {
			PROPERTIES.load(in);
		} catch (IOException ex) {
			throw new RuntimeException("loading " + FILE_NAME + " failed", ex);
		} finally {
			try {
				// The stream is closed on both the loaded and the failed path.
				in.close();
			} catch (IOException ex) {
				// nothing left to read
			}
		}
	}
}
