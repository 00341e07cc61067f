/*
 * Declares bulk loaders for base reference data: i18n resources for Java and JavaScript per locale
 * code, and full arrays of static data, districts, FTP servers, FTP paths, parameter details and
 * centers.
 */
package com.ai.common.dao.base.interfaces;

import com.ai.common.bo.BsCenter;
import com.ai.common.ivalues.IBOBsDistrictValue;
import com.ai.common.ivalues.IBOBsFtpPathValue;
import com.ai.common.ivalues.IBOBsFtpValue;
import com.ai.common.ivalues.IBOBsParaDetailValue;
import com.ai.common.ivalues.IBOBsStaticDataValue;

import java.util.HashMap;

public interface IBaseDAO {
	
    public HashMap getJavaI18nResource(String localeCode) throws Exception;

    public HashMap getJsI18nResource(String localeCode) throws Exception;

    public IBOBsStaticDataValue[] getAllBsStaticData() throws Exception;

    public IBOBsDistrictValue[] getAllBsDistrict() throws Exception;

    public IBOBsFtpValue[] getAllBsFtp() throws Exception;

    public IBOBsFtpPathValue[] getAllBsFtpPath() throws Exception;

    public IBOBsParaDetailValue[] getAllBsParaDetail() throws Exception;
    
    /**
     * Centers come back as BsCenter objects rather than through a value interface like the other
     * loaders.
     */
    public BsCenter[] getAllBsCenter() throws Exception;
}
