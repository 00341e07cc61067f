/*
 * Guards a business operation against concurrent runs by adding a key to every server through the
 * shared memory client, where a refused add means a conflict. A switch read from the parameter
 * cache decides whether the control applies at all. After a successful add, the key is kept in a
 * thread-local slot. delete only calls the client when that slot is set on the calling thread,
 * then clears it, so an add and its delete belong on the same thread.
 */
package com.ai.common.bcc.util;

import com.ai.appframe2.complex.cache.CacheFactory;
import com.ai.common.bcc.DefaultBccMemClient;
import com.ai.common.bcc.exception.BusinessConcurrentControlException;
import com.ai.common.cache.BsParaDetailCacheImpl;
import com.ai.common.ivalues.IBOBsParaDetailValue;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * business concurrent control util class
 */
public final class BccUtil {
	private static transient Log log = LogFactory.getLog(BccUtil.class);
	//key added by the current thread
	private static final ThreadLocal BCC_CACHE = new ThreadLocal();
	
	private BccUtil(){
		
	}
	
	/**
	 * add key and value to all server
	 * @param key             key must be String type
	 * @param obj             value
	 * @throws BusinessConcurrentControlException      business conflict
	 */
	public static void addKeyAndValue2AllServer(String key,String obj){
		// Stays -1 if the client lookup throws, so a failure skips the add instead of propagating.
		short expireSeconds = -1;
		try{
			expireSeconds = DefaultBccMemClient.getInstance().getExipreSeconds();
		}
		catch(Throwable ex){
			log.error("DefaultBccMemClient.getInstance().getExipreSeconds() exception",ex);
		}
		// A value of zero or below means the client has no expiry configured, and the call quietly
		// does nothing.
		if(expireSeconds > 0){
			addKeyAndValue2AllServer(key,obj,expireSeconds);
		}
	}
	
	/**
	 * add key and value to all server
	 * @param key             key must be String type
	 * @param obj             value
	 * @param expireSeconds   expire seconds
	 * @throws BusinessConcurrentControlException      business conflict
	 * @see                   addKeyAndValue2AllServer
	 */
	public static void addKeyAndValue2AllServer(String key,String obj,short expireSeconds){
		IBOBsParaDetailValue objIBOBsParaDetailValue =null;
		try{
			objIBOBsParaDetailValue=(IBOBsParaDetailValue)CacheFactory.get(BsParaDetailCacheImpl.class,"X_GLOBAL_SWITCH_BCC");
		}
		catch(Throwable ex){
			log.error("CacheFactory.get(BsParaDetailCacheImpl.class, \"X_GLOBAL_SWITCH_BCC\")出现异常",ex);
		}
		// Control is on only when para1 is non-blank and, once trimmed, is not "0"; a missing
		// entry or a cache failure both count as off.
		if((objIBOBsParaDetailValue!=null)&&(!StringUtils.isBlank(objIBOBsParaDetailValue.getPara1()))&&(!objIBOBsParaDetailValue.getPara1().trim().equals("0"))){
			boolean rtn = false;
			try{
				if(log.isDebugEnabled()){
					log.debug(
						new StringBuffer()
						.append("begin addKeyAndValue2AllServer key[")
						.append(key)
						.append("],expireSeconds[")
						.append(expireSeconds)
						.append("]")
						.toString()
					);
				}
				rtn = DefaultBccMemClient.getInstance().addKeyAndValue2AllServer(key,obj,expireSeconds);
			}
			catch(Throwable ex){
				log.error("addKeyAndValue2AllServer出现异常",ex);
				// A client failure is logged and swallowed, so the caller proceeds without a lock
				// and no key is recorded for this thread.
				return;
			}
			// A false result means the key already exists on some server, so the business conflict
			// is reported to the caller as an exception.
			if(!rtn){
				throw new BusinessConcurrentControlException(
					new StringBuffer()
					.append("Business Conflict key[")
					.append(key)
					.append("],expireSeconds[")
					.append(expireSeconds)
					.append("]")
					.toString()
				);
			}
			// Only one key is kept per thread, so a second successful add replaces the first.
			setBccCache(key);
			if(log.isDebugEnabled()){
				log.debug(
					new StringBuffer()
					.append("success addKeyAndValue2AllServer key[")
					.append(key)
					.append("],expireSeconds[")
					.append(expireSeconds)
					.append("]")
					.toString()
				);
			}
		}
		else{
			if(log.isDebugEnabled()){
				log.debug("bs_para_detail中的X_GLOBAL_SWITCH_BCC没有配置或者没有打开全局开关,不进行bcc控制,直接返回");
			}
		}//END IF
	}//addKeyAndValue2AllServer
	
	/**
	 * delete the key
	 * @param key             key must be String type
	 */
	public static void delete(String key){
		try{
			// The stored value only acts as a flag: the key passed in is what gets deleted,
			// whether or not it matches the stored one.
			if(getBccCache() != null){
				if(log.isDebugEnabled()){
					log.debug(
						new StringBuffer()
						.append("getBccCache is not null ,delete bccmem key[")
						.append(key)
						.append("]")
						.toString()
					);
				}
				boolean rtn = DefaultBccMemClient.getInstance().delete(key);
				if(!rtn){
					log.error(
						new StringBuffer()
						.append("DefaultBccMemClient.getInstance().delete, key[")
						.append(key)
						.append("] , return false")
						.toString()
					);
				}
				// The slot is cleared even when the client reports false, so a later delete on
				// this thread becomes a no-op.
				clearBccCache();
			}
			else{
				if(log.isDebugEnabled()){
					log.debug(
						new StringBuffer()
						.append("getBccCache is null , key[")
						.append(key)
						.append("] , empty process")
						.toString()
					);
				}
			}//END IF
		}
		catch(Throwable ex){
			// Any failure is only logged, so delete never throws to the caller.
			log.error("delete出现异常",ex);
		}
	}
	
	public static void setBccCache(String key){
		// The clear call is redundant with the set that follows, and the result is the same
		// without it.
		clearBccCache();
		BCC_CACHE.set(key);
	}
	
	public static String getBccCache(){
		String rtn = null;
		if(BCC_CACHE.get() != null){
			rtn = (String)BCC_CACHE.get();
		}
		return rtn;
	}
	
	public static void clearBccCache(){
		BCC_CACHE.set(null);
	}
}//end class
