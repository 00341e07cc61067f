package com.ai.common.bcc;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TimerTask;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Checks the servers through the stats of the client and logs each server that failed.
 */
public class CheckTask extends TimerTask {
	private static transient Log log = LogFactory.getLog(CheckTask.class);

	/**
	 * Runs on the timer thread.
	 */
	public void run() {
		try {
			HashMap stats = DefaultBccMemClient.getInstance().getStat();
			for (Iterator iter = stats.entrySet().iterator(); iter.hasNext();) {
				Map.Entry entry = (Map.Entry) iter.next();
				// Only null entries are logged; a server that answered with its stats is not.
				if (entry.getValue() == null) {
					log.error("server [" + entry.getKey() + "] failed the check");
				}
			}
		} catch (Throwable ex) {
			// Caught so that the timer keeps running the task.
			log.error("CheckTask failed", ex);
		}
	}
}
