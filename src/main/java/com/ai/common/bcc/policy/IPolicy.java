package com.ai.common.bcc.policy;

/**
 * Contract for a list-like policy holder; getPolicyObject may throw any checked exception, so
 * callers must handle Exception.
 */
public interface IPolicy {
	/**
	 * get policy object
	 * @return policy java object
	 */
	public Object getPolicyObject() throws Exception;
	/**
	 * add object to list
	 * @param object     of obj
	 * @return           whether add success
	 */
	public boolean add(Object object);
	/**
	 * remove object from list
	 * @param object     of obj
	 * @return           whether remove success
	 */
	public boolean remove(Object object);
	/**
	 * clear all the objects in list
	 */
	public void clear();
	/**
	 * get the number of objects in list
	 * @return number of objects in list
	 */
	public int size();
	/**
	 * get all the objects in list
	 * @return all the objects in list
	 */
	public Object[] toArray();
	/**
	 * contains or not
	 * @param obj     of obj
	 * @return        contain or not
	 */
	public boolean contains(Object obj);
}
