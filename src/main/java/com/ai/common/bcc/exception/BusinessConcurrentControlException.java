package com.ai.common.bcc.exception;

/**
 * Unchecked, so callers of BccUtil need not declare it; it is thrown when a key is already held on
 * the servers.
 */
public class BusinessConcurrentControlException extends RuntimeException {
	/**
	 * business concurrent control exception
	 */
	public BusinessConcurrentControlException(){
	}
	
	/**
	 * business concurrent control exception
	 * @param message     exception message info
	 */
	public BusinessConcurrentControlException(String message){
		super(message);
	}
	
	/**
	 * business concurrent control exception
	 * @param message     exception message info
	 * @param cause       raw throwable
	 */
	public BusinessConcurrentControlException(String message,Throwable cause){
		super(message,cause);
	}
	
	/**
	 * business concurrent control exception
	 * @param cause       raw throwable
	 */
	public BusinessConcurrentControlException(Throwable cause){
		super(cause);
	}
}
