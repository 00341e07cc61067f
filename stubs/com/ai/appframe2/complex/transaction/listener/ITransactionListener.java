/*
 * Stand-in for the host framework, which is absent from this project: told of each step of a transaction.
 */
package com.ai.appframe2.complex.transaction.listener;

public interface ITransactionListener {
    public void onStartTransaction();

    public void onRollbackTransaction();

    public void onCommitTransaction();

    public void onCompleteTransaction();
}
