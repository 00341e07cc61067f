package com.ai.common.cau.query;

import com.ai.common.bcc.driver.BccMemBufferedDriver;
import com.ai.common.provider.ProviderLoader;

import java.net.Socket;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Client of the CAU servers (memcached) of cau.servers in common.properties, every one of which
 * holds every entry.
 */
public final class CauQuery {
	private static transient Log log = LogFactory.getLog(CauQuery.class);

	private static CauQuery instance = null;

	// "host:port" of every CAU server, in the order of cau.servers
	private String[] servers = null;

	private BccMemBufferedDriver driver = null;

	/**
	 * Synchronized, so concurrent first calls build one instance; a failed constructor leaves
	 * instance null and the next call tries again.
	 */
	public static synchronized CauQuery getInstance() throws Exception {
		if (instance == null) {
			instance = new CauQuery();
		}
		return instance;
	}

	private CauQuery() throws Exception {
		// Split on commas and spaces, e.g. "a:11211, b:11211" gives two servers; empty pieces are
		// dropped.
		servers = StringUtils.split(ProviderLoader.getProperty("cau.servers"), ", ");
		if (servers == null || servers.length == 0) {
			throw new Exception("cau.servers is not set in common.properties");
		}
		driver = new BccMemBufferedDriver(servers);
	}

	/**
	 * Asks the servers in order; the first that answers gives the value, or null when it does not
	 * hold the key. Throws when no server answers.
	 */
	public Object get(String key) throws Exception {
		Exception last = null;
		for (int i = 0; i < servers.length; i++) {
			Socket socket = null;
			try {
				socket = driver.open(servers[i]);
				// The first server that answers decides, even with null; later servers are not
				// asked.
				return driver.get(socket, key);
			} catch (Exception ex) {
				log.error("CAU server [" + servers[i] + "] failed to get key[" + key + "]", ex);
				// The loop goes on to the next server; the last failure becomes the cause.
				last = ex;
			} finally {
				BccMemBufferedDriver.close(socket);
			}
		}
		throw new Exception("no CAU server answered to get key[" + key + "]", last);
	}

	/**
	 * Sets the key, with no expiry, on every server. Throws when a server fails or does not answer
	 * STORED.
	 */
	public void setKeyAndValue2AllServerWithException(String key, String value) throws Exception {
		// Expiry 0 means no expiry; an IO failure throws partway, leaving the servers before it
		// already set.
		String[] answers = driver.storeAll("set", key, value, 0);
		for (int i = 0; i < answers.length; i++) {
			if (!"STORED".equals(answers[i])) {
				throw new Exception("CAU server [" + servers[i] + "] answered [" + answers[i] + "] to set key[" + key + "]");
			}
		}
	}

	/**
	 * Deletes the key on every server. Throws when a server fails; DELETED and NOT_FOUND are both
	 * fine.
	 */
	public void delete2AllServerWithException(String key) throws Exception {
		String[] answers = driver.deleteAll(key);
		for (int i = 0; i < answers.length; i++) {
			// NOT_FOUND is accepted, so deleting a missing key is not an error.
			if (!"DELETED".equals(answers[i]) && !"NOT_FOUND".equals(answers[i])) {
				throw new Exception("CAU server [" + servers[i] + "] answered [" + answers[i] + "] to delete key[" + key + "]");
			}
		}
	}
}
