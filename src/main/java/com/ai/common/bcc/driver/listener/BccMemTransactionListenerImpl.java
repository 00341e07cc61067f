/*
 * Transaction listener that clears the BccUtil cached key on start. On completion it deletes any
 * recorded key through BccUtil and then clears the key. Rollback and commit do nothing.
 */
package com.ai.common.bcc.driver.listener;

import com.ai.appframe2.complex.transaction.listener.ITransactionListener;
import com.ai.common.bcc.util.BccUtil;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BccMemTransactionListenerImpl implements ITransactionListener {
	private static transient Log log = LogFactory.getLog(BccMemTransactionListenerImpl.class);
	
	public void onStartTransaction() {
		BccUtil.clearBccCache();
	}

	public void onRollbackTransaction() {
	}

	public void onCommitTransaction() {
	}

	public void onCompleteTransaction() {
		try {
			String key = BccUtil.getBccCache();
			if (!StringUtils.isBlank(key)) {
				BccUtil.delete(key);
			}
		} catch (Throwable e) {
			log.error(e.getMessage(), e);
		}finally{
			// Clears the key whether or not the delete succeeded.
			BccUtil.clearBccCache();
		}
	}
}
