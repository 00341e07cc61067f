/*
 * Inserts i18n, static data, FTP and FTP path rows on top of the shared test rows. It then reads
 * each table back through IBaseSV and checks the typed getters of the values returned. A second
 * test shows how BOBsFtpPathBean keeps initial values apart from values set later.
 */
package com.ai.common.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ai.appframe2.service.ServiceFactory;
import com.ai.common.TestRows;
import com.ai.common.bo.BOBsFtpPathBean;
import com.ai.common.ivalues.IBOBsDistrictValue;
import com.ai.common.ivalues.IBOBsFtpPathValue;
import com.ai.common.ivalues.IBOBsFtpValue;
import com.ai.common.service.base.interfaces.IBaseSV;

import java.sql.Timestamp;
import java.util.HashMap;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The base data service returns the rows of each table; the FTP path row bean.
 */
public class BaseSVTest {
    /**
     * One fixed timestamp is inserted into BS_FTP and compared both through the service and
     * through the bean.
     */
    private static final Timestamp CREATED = Timestamp.valueOf("2026-01-02 03:04:05");

    @BeforeClass
    public static void loadRows() throws Exception {
        TestRows.load();
        // The two rows differ in both type and locale (JS for zh_CN, JAVA for en_US), which lets
        // the asserts show that each locale and each type is read separately.
        TestRows.exec("INSERT INTO BS_I18N_RESOURCE (RES_TYPE, LOCALE_CODE, RES_KEY, RES_VALUE) VALUES"
                + " ('JS', 'zh_CN', 'js.title', 'JS text'), ('JAVA', 'en_US', 'java.title', 'Java text')");
        TestRows.exec("INSERT INTO BS_STATIC_DATA (CODE_TYPE, CODE_VALUE, CODE_NAME) VALUES ('SEX', '1', 'Male')");
        TestRows.exec("INSERT INTO BS_FTP (FTP_CODE, HOST_IP, PORT, USERNAME, CREATED_DATE) VALUES ('BILL', 'localhost', 2121, 'crm', ?)", CREATED);
        TestRows.exec("INSERT INTO BS_FTP_PATH (FTP_PATH_CODE, FTP_CODE, LOCAL_PATH, REMOTE_PATH, STATE) VALUES ('BILL_IN', 'BILL', '/in', '/out', 'U')");
    }

    @Test
    public void returnsTheRowsOfEachTable() throws Exception {
        IBaseSV sv = (IBaseSV) ServiceFactory.getService(IBaseSV.class);
        HashMap java = sv.getJavaI18nResource("zh_CN");
        HashMap js = sv.getJsI18nResource("zh_CN");
        assertEquals("传入的号码不能为空", java.get("BAS0000002"));
        // The JS key of zh_CN stays out of the Java map, and so does the en_US Java key.
        // BAS0000002 from the shared rows is present.
        assertFalse(java.containsKey("js.title") || java.containsKey("java.title"));
        assertEquals(1, js.size());
        assertEquals("JS text", js.get("js.title"));
        assertEquals(1, sv.getJavaI18nResource("en_US").size());
        assertEquals("Male", sv.getAllBsStaticData()[0].getCodeName());
        IBOBsDistrictValue[] districts = sv.getAllBsDistrict();
        assertEquals(4, districts.length);
        // Index 2 relies on the order in which the service returns the districts.
        assertEquals(73, districts[2].getDistrictTwoNumber());
        assertEquals("CENTER_B", districts[2].getCenterInfoCode());
        IBOBsFtpValue ftp = sv.getAllBsFtp()[0];
        assertEquals(2121, ftp.getPort());
        assertEquals(CREATED, ftp.getCreatedDate());
        IBOBsFtpPathValue path = sv.getAllBsFtpPath()[0];
        assertEquals("/in", path.getLocalPath());
        assertEquals("BILL", path.getFtpCode());
        assertEquals("1", sv.getAllBsParaDetail()[0].getPara1());
        assertEquals("CENTER_B", sv.getAllBsCenter()[1].getCenterCode());
    }

    @Test
    public void ftpPathBeanKeepsInitialAndCurrentValues() throws Exception {
        BOBsFtpPathBean bean = new BOBsFtpPathBean();
        bean.initLocalPath("/first");
        assertEquals("/first", bean.getLocalPath());
        bean.setLocalPath("/second");
        assertEquals("/second", bean.getLocalPath());
        // Calling set changes only the current value; the initial value stays as given to
        // initLocalPath.
        assertEquals("/first", bean.getLocalPathInitialValue());
        bean.initState("U");
        // Setting state to null leaves its initial value U in place. CREATED_DATE was only set,
        // never initialised, so its initial value is null.
        bean.setStateNull();
        assertNull(bean.getState());
        assertEquals("U", bean.getStateInitialValue());
        bean.setCreatedDate(CREATED);
        assertTrue(bean.getCreatedDate() instanceof Timestamp);
        assertEquals(CREATED, bean.getCreatedDate());
        assertNull(bean.getCreatedDateInitialValue());
    }
}
