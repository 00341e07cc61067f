package com.ai.common.bcc.driver;

import com.ai.common.bcc.BccMemConfigure;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Properties;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Speaks the memcached text protocol to every server. Each operation opens a socket per server,
 * with buffered streams, and closes it afterwards. Values are UTF-8.
 */
public class BccMemBufferedDriver implements IBccMemDriver {
	private static transient Log log = LogFactory.getLog(BccMemBufferedDriver.class);

	// connect and read timeout, in milliseconds
	private static final int TIMEOUT = 3000;

	private static final String CHARSET = "UTF-8";

	// "host:port" of every server
	private String[] servers = null;

	/**
	 * The servers of server.address.* in bccmem.properties, in the order of their keys (compared as
	 * strings).
	 */
	public BccMemBufferedDriver() {
		// The keys are sorted as strings, so server.address.10 comes before server.address.2.
		Properties address = BccMemConfigure.getProperties("server.address", true);
		Object[] keys = address.keySet().toArray();
		Arrays.sort(keys);
		servers = new String[keys.length];
		for (int i = 0; i < keys.length; i++) {
			servers[i] = address.getProperty((String) keys[i]);
		}
	}

	/**
	 * @param servers   "host:port" of every server
	 */
	public BccMemBufferedDriver(String[] servers) {
		this.servers = servers;
	}

	/**
	 * Adds the key on every server. False when a server already holds the key (NOT_STORED); any
	 * answer other than STORED or NOT_STORED throws.
	 */
	public boolean addKeyAndValue2AllServer(String key, String obj, short expireSeconds) throws Exception {
		// storeAll throws on the first IO failure, so servers asked before it keep the key.
		String[] answers = storeAll("add", key, obj, expireSeconds);
		boolean rtn = true;
		for (int i = 0; i < answers.length; i++) {
			// NOT_STORED only clears the result; the loop goes on so that an unexpected answer
			// from a later server still throws.
			if ("NOT_STORED".equals(answers[i])) {
				rtn = false;
			} else if (!"STORED".equals(answers[i])) {
				throw new Exception("server [" + servers[i] + "] answered [" + answers[i] + "] to add key[" + key + "]");
			}
		}
		return rtn;
	}

	/**
	 * Deletes the key on every server. True when every server answered DELETED.
	 */
	public boolean delete(String key) throws Exception {
		String[] answers = deleteAll(key);
		boolean rtn = true;
		for (int i = 0; i < answers.length; i++) {
			// NOT_FOUND and any other answer also give false.
			if (!"DELETED".equals(answers[i])) {
				rtn = false;
			}
		}
		return rtn;
	}

	/**
	 * Maps each server ("host:port") to a HashMap of its stat names and values, or to null when the
	 * server failed.
	 */
	public HashMap stats() throws Exception {
		HashMap rtn = new HashMap();
		for (int i = 0; i < servers.length; i++) {
			Socket socket = null;
			try {
				// A failing server is logged and mapped to null, and the loop goes on, so one down
				// server does not hide the stats of the rest.
				socket = open(servers[i]);
				OutputStream out = new BufferedOutputStream(socket.getOutputStream());
				out.write("stats\r\n".getBytes(CHARSET));
				out.flush();
				InputStream in = new BufferedInputStream(socket.getInputStream());
				HashMap stat = new HashMap();
				// STAT <name> <value> lines, then END
				String line = readLine(in);
				while (!"END".equals(line)) {
					if (!line.startsWith("STAT ")) {
						throw new IOException("unexpected answer [" + line + "] to stats");
					}
					String nameAndValue = line.substring("STAT ".length());
					// Only the first space splits, e.g. "STAT pid 1234" gives pid to "1234"; a
					// value with spaces keeps them.
					stat.put(StringUtils.substringBefore(nameAndValue, " "), StringUtils.substringAfter(nameAndValue, " "));
					line = readLine(in);
				}
				rtn.put(servers[i], stat);
			} catch (Exception ex) {
				log.error("stats of server [" + servers[i] + "] failed", ex);
				rtn.put(servers[i], null);
			} finally {
				close(socket);
			}
		}
		return rtn;
	}

	/**
	 * Reads the key on the given socket, which stays open.
	 * @return the value, or null when the server does not hold the key
	 */
	public Object get(Socket socket, String key) throws Exception {
		OutputStream out = new BufferedOutputStream(socket.getOutputStream());
		out.write(("get " + key + "\r\n").getBytes(CHARSET));
		out.flush();
		// The socket is left open; the caller owns it and closes it.
		DataInputStream in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
		String line = readLine(in);
		if ("END".equals(line)) {
			return null;
		}
		if (!line.startsWith("VALUE ")) {
			throw new IOException("unexpected answer [" + line + "] to get key[" + key + "]");
		}
		// VALUE <key> <flags> <bytes>, then the data, then END
		byte[] data = new byte[Integer.parseInt(StringUtils.substringAfterLast(line, " "))];
		in.readFully(data);
		// the \r\n after the data
		readLine(in);
		// END
		readLine(in);
		return new String(data, CHARSET);
	}

	/**
	 * Sends one storage command (set, add) to every server, in order.
	 * @param expireSeconds   0 for no expiry
	 * @return the answer line of each server, in the order of the servers
	 */
	public String[] storeAll(String command, String key, String value, int expireSeconds) throws IOException {
		// The length sent is the UTF-8 byte count, e.g. "é" counts as 2.
		byte[] data = value.getBytes(CHARSET);
		ByteArrayOutputStream request = new ByteArrayOutputStream();
		// Flags are always 0, e.g. "set k 0 0 5\r\nhello\r\n".
		request.write((command + " " + key + " 0 " + expireSeconds + " " + data.length + "\r\n").getBytes(CHARSET));
		request.write(data);
		request.write("\r\n".getBytes(CHARSET));
		// The request is built once and the same bytes go to every server.
		return sendAll(request.toByteArray());
	}

	/**
	 * Sends delete to every server, in order.
	 * @return the answer line of each server, in the order of the servers
	 */
	public String[] deleteAll(String key) throws IOException {
		return sendAll(("delete " + key + "\r\n").getBytes(CHARSET));
	}

	/**
	 * Opens a socket to the server ("host:port") with the connect and read timeout set.
	 */
	public Socket open(String server) throws IOException {
		Socket socket = new Socket();
		// Split at the last colon, e.g. "cache1:11211" gives host "cache1" and port 11211.
		socket.connect(new InetSocketAddress(StringUtils.substringBeforeLast(server, ":"), Integer.parseInt(StringUtils.substringAfterLast(server, ":"))), TIMEOUT);
		// The read timeout applies to each read, so a silent server throws after 3000 ms instead
		// of blocking.
		socket.setSoTimeout(TIMEOUT);
		return socket;
	}

	/**
	 * Closes the socket, if any.
	 */
	public static void close(Socket socket) {
		if (socket != null) {
			try {
				socket.close();
			} catch (IOException ex) {
				// the operation is over, nothing to do
			}
		}
	}

	/**
	 * Sends the request to every server and reads one answer line from each. An IO failure stops
	 * at that server and throws, naming it.
	 */
	private String[] sendAll(byte[] request) throws IOException {
		String[] rtn = new String[servers.length];
		for (int i = 0; i < servers.length; i++) {
			Socket socket = null;
			try {
				socket = open(servers[i]);
				OutputStream out = new BufferedOutputStream(socket.getOutputStream());
				out.write(request);
				out.flush();
				rtn[i] = readLine(new BufferedInputStream(socket.getInputStream()));
			} catch (IOException ex) {
				// The message names the failing server; servers before it have already received
				// the request.
				throw new IOException("server [" + servers[i] + "]: " + ex.getMessage(), ex);
			} finally {
				close(socket);
			}
		}
		return rtn;
	}

	/**
	 * Reads one line ending in \r\n, without the line end.
	 */
	private static String readLine(InputStream in) throws IOException {
		ByteArrayOutputStream line = new ByteArrayOutputStream();
		int b = in.read();
		// Only \n ends the line; a trailing \r is cut afterwards.
		while (b != '\n') {
			// End of stream before \n throws, so a partial line is never returned.
			if (b == -1) {
				throw new EOFException("connection closed before the end of the line");
			}
			line.write(b);
			b = in.read();
		}
		// Decoded only once the whole line is read, so a multi-byte UTF-8 character is never
		// split.
		return StringUtils.removeEnd(line.toString(CHARSET), "\r");
	}
}
