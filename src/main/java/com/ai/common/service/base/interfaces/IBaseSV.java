/*
 * Defines how base configuration is read: i18n resource maps for each locale, and full arrays of
 * static data, district, FTP, FTP path, parameter detail and center records. Every method may
 * throw any Exception from the data source.
 */
package com.ai.common.service.base.interfaces;

import com.ai.common.bo.BsCenter;
import com.ai.common.ivalues.IBOBsDistrictValue;
import com.ai.common.ivalues.IBOBsFtpPathValue;
import com.ai.common.ivalues.IBOBsFtpValue;
import com.ai.common.ivalues.IBOBsParaDetailValue;
import com.ai.common.ivalues.IBOBsStaticDataValue;

import java.util.HashMap;

public interface IBaseSV {

	/**
	 * 取得页面上Java语言资源
	 * 	@param locale
	 * 			En国家代码简写，如En为英文
	 */
	public HashMap getJavaI18nResource(String locale) throws Exception;
	
	/**
	 * 取得页面上js语言资源
	 * 	@param locale
	 * 			En国家代码简写，如En为英文
	 */
	public HashMap getJsI18nResource(String locale) throws Exception;	
	
	/**
	 * 取得系统的所有静态数据信息
	 */
	public IBOBsStaticDataValue[] getAllBsStaticData() throws Exception;
	
	/**
	 * 取得系统的所有的地域信息
	 */
	public IBOBsDistrictValue[] getAllBsDistrict() throws Exception;
	
	/**
	 * 取得系统的所有FTP信息
	 */	
	public IBOBsFtpValue[] getAllBsFtp() throws Exception;
	
	/**
	 * 取得系统的所有FTP路径信息
	 */	
	public IBOBsFtpPathValue[] getAllBsFtpPath() throws Exception;

	/**
	 * Returns all parameter detail records, like the other getAll methods; the center records
	 * below come back as BsCenter objects instead of a value interface.
	 */
	public IBOBsParaDetailValue[] getAllBsParaDetail() throws Exception;
	public BsCenter[] getAllBsCenter() throws Exception;
}
