/*
 * Provides a singleton client that forwards cache add, delete and stats calls to one static
 * IBccMemDriver. The static initializer picks that driver when the class loads: it uses the class
 * named by server.driver, or BccMemBufferedDriver when the name is blank or loading fails. The
 * first getInstance call reads the default expiry and the failover retry count from
 * BccMemConfigure, and it starts a daemon timer that runs CheckTask. Later calls return the same
 * instance.
 */
package com.ai.common.bcc;

import com.ai.common.bcc.driver.BccMemBufferedDriver;
import com.ai.common.bcc.driver.IBccMemDriver;

import java.util.HashMap;
import java.util.Timer;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DefaultBccMemClient {
	private static transient Log log = LogFactory.getLog(DefaultBccMemClient.class);

	// 驱动类名
	public static String DRIVER_CLASS_NAME = null;

	private static DefaultBccMemClient instance = null;

	// 连接器
	private static IBccMemDriver driver = null;
	/**
	 * 重试次数
	 */
	private static int retry = 0;

	/**
	 * Flips to TRUE only after instance is assigned, so threads that waited on the lock return the
	 * built instance.
	 */
	private static Boolean isInit = Boolean.FALSE;

	/**
	 * Default expiry in seconds, replaced by server.expire.defaultSeconds when that value is all
	 * digits.
	 */
	private static short expireSeconds = 30;

	public static DefaultBccMemClient getInstance() throws Exception {
		if (instance == null) {
			// Second check under the lock: a thread that waited here while another finished setup
			// returns at once.
			synchronized (isInit) {
				if (!isInit.equals(Boolean.FALSE)) {
					return instance;
				}
				String strExpireSeconds = BccMemConfigure.getProperties().getProperty("server.expire.defaultSeconds");
				// isNumeric rejects signs and decimals, so "-5" or "2.5" keeps 30, while "40000"
				// makes parseShort throw out of getInstance.
				if (!StringUtils.isBlank(strExpireSeconds) && StringUtils.isNumeric(strExpireSeconds)) {
					expireSeconds = Short.parseShort(strExpireSeconds);
				}
				// Daemon timer, so it does not keep the JVM alive.
				Timer timer = new Timer(true);
				int delay = 0;
				int period = 0;
				try {
					String strDelay = BccMemConfigure.getProperties("server.checktask", true).getProperty("delay");
					String strPeriod = BccMemConfigure.getProperties("server.checktask", true).getProperty("period");
					// Configured in seconds, so delay "10" becomes 10000 ms; a missing property
					// makes parseInt throw and selects the defaults below.
					delay = Integer.parseInt(strDelay) * 1000;
					period = Integer.parseInt(strPeriod) * 1000;
				} catch (Exception e) {
					log.error("格式出错,采用默认设置", e);
					delay = 5000;
					period = 30000;
				}
				// A configured period of 0 or less makes schedule throw IllegalArgumentException
				// out of getInstance.
				timer.schedule(new CheckTask(), delay, period);
				String strRetry = BccMemConfigure.getProperties().getProperty("server.failover.retry");
				try {
					// A missing or non-integer value leaves retry at 0.
					retry = Integer.parseInt(strRetry);
				} catch (Throwable e) {
					log.error("格式出错,采用默认设置", e);
					retry = 0;
				}
				instance = new DefaultBccMemClient();
				isInit = Boolean.TRUE;
			}
		}
		return instance;
	}

	private DefaultBccMemClient() {
		super();
	}

	public HashMap getStat() throws Exception {
		return driver.stats();
	}

	public boolean addKeyAndValue2AllServer(String key, String obj) throws Exception {
		return addKeyAndValue2AllServer(key, obj, expireSeconds);
	}

	public boolean addKeyAndValue2AllServer(String key, String obj, short expireSeconds) throws Exception {
		return driver.addKeyAndValue2AllServer(key, obj, expireSeconds);
	}

	public boolean delete(String key) throws Exception {
		return driver.delete(key);
	}

	public short getExipreSeconds() {
		return expireSeconds;
	}

	static {
		try {
			// Runs once when the class loads, so driver is set before any instance method can be
			// called.
			String driverClassName = BccMemConfigure.getProperties().getProperty("server.driver");
			if (!StringUtils.isBlank(driverClassName)) {
				// The named class must be loadable and have an accessible no-argument constructor;
				// otherwise the exception goes to the catch below.
				Class driverClass = Class.forName(driverClassName);
				Object driverInstance = driverClass.newInstance();
				// A class that is not an IBccMemDriver is logged and replaced by the default driver
				// below.
				if (driverInstance instanceof IBccMemDriver) {
					if (log.isInfoEnabled())
						log.info("找到server.driver=[" + driverClassName + "],采用此驱动");
					DefaultBccMemClient.DRIVER_CLASS_NAME = driverClassName;
					DefaultBccMemClient.driver = (IBccMemDriver) driverInstance;
				} else {
					throw new ClassCastException(driverClassName + " is not an " + IBccMemDriver.class.getName());
				}
			} else {
				// 默认采用BccMemBufferedDriver
				if (log.isInfoEnabled())
					log.info("没有找到server.driver,采用默认的driver[" + BccMemBufferedDriver.class.getName() + "]");
				DefaultBccMemClient.DRIVER_CLASS_NAME = BccMemBufferedDriver.class.getName();
				DefaultBccMemClient.driver = new BccMemBufferedDriver();
			}
		} catch (Exception ex) {
			// Also catches the ClassCastException thrown above for a class that is not an
			// IBccMemDriver.
			log.error("获得driver失败,采用默认的driver[" + BccMemBufferedDriver.class.getName() + "],不影响系统的运行", ex);
			DefaultBccMemClient.DRIVER_CLASS_NAME = BccMemBufferedDriver.class.getName();
			DefaultBccMemClient.driver = new BccMemBufferedDriver();
		}
	}
}
