/*
 * Serves base configuration data: i18n resource maps for a locale, plus arrays of static data,
 * district, FTP, FTP path, parameter detail and center records. Each method looks up IBaseDAO
 * through ServiceFactory on every call and returns the DAO's result as it is, with no caching,
 * filtering or state in this class. Any exception from the lookup or the DAO is passed to the
 * caller.
 */
package com.ai.common.service.base.impl;

import com.ai.appframe2.service.ServiceFactory;
import com.ai.common.bo.BsCenter;
import com.ai.common.dao.base.interfaces.IBaseDAO;
import com.ai.common.ivalues.IBOBsDistrictValue;
import com.ai.common.ivalues.IBOBsFtpPathValue;
import com.ai.common.ivalues.IBOBsFtpValue;
import com.ai.common.ivalues.IBOBsParaDetailValue;
import com.ai.common.ivalues.IBOBsStaticDataValue;
import com.ai.common.service.base.interfaces.IBaseSV;

import java.util.HashMap;

public class BaseSVImpl implements IBaseSV {

	/**
	 * 取得Java国际化资源
	 */
	public HashMap getJavaI18nResource(String locale) throws Exception {

        // The locale string goes to the DAO exactly as given, so its format and case must match
        // what the DAO's data uses.
        IBaseDAO objIBaseDAO = (IBaseDAO)ServiceFactory.getService(IBaseDAO.class);
        		
		return objIBaseDAO.getJavaI18nResource(locale);
	}

	/**
	 * 取得js国际化资源
	 */
	public HashMap getJsI18nResource(String locale) throws Exception {

        IBaseDAO objIBaseDAO = (IBaseDAO)ServiceFactory.getService(IBaseDAO.class);
        		
		return objIBaseDAO.getJsI18nResource(locale);
	}
	
	/**
	 * 取得系统的所有静态数据信息
	 */
	public IBOBsStaticDataValue[] getAllBsStaticData() throws Exception {
		
        // No copy is made, so callers get whatever array the DAO returns.
        IBaseDAO objIBaseDAO = (IBaseDAO)ServiceFactory.getService(IBaseDAO.class);
        
		return objIBaseDAO.getAllBsStaticData();
	}

	/**
	 * 取得系统的所有的地域信息
	 */	
	public IBOBsDistrictValue[] getAllBsDistrict() throws Exception {
		
        IBaseDAO objIBaseDAO = (IBaseDAO)ServiceFactory.getService(IBaseDAO.class);
        
		return objIBaseDAO.getAllBsDistrict();
	}

	/**
	 * 取得系统的所有FTP信息
	 */	
	public IBOBsFtpValue[] getAllBsFtp() throws Exception {
		
        IBaseDAO objIBaseDAO = (IBaseDAO)ServiceFactory.getService(IBaseDAO.class);
        
		return objIBaseDAO.getAllBsFtp();
	}
	
	/**
	 * 取得系统的所有FTP路径信息
	 */	
	public IBOBsFtpPathValue[] getAllBsFtpPath() throws Exception {
		
        IBaseDAO objIBaseDAO = (IBaseDAO)ServiceFactory.getService(IBaseDAO.class);
        
		return objIBaseDAO.getAllBsFtpPath();
	}
	
	/**
	 * Follows the same pass-through pattern as the other getAll methods, using the same DAO
	 * interface.
	 */
	public IBOBsParaDetailValue[] getAllBsParaDetail() throws Exception {
        IBaseDAO baseDao = (IBaseDAO)ServiceFactory.getService(IBaseDAO.class);
		return baseDao.getAllBsParaDetail();
	}
	
	public BsCenter[] getAllBsCenter() throws Exception {
        IBaseDAO baseDao = (IBaseDAO)ServiceFactory.getService(IBaseDAO.class);
		return baseDao.getAllBsCenter();
	}
}
