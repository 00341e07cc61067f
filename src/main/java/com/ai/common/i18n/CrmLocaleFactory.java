package com.ai.common.i18n;

import com.ai.appframe2.service.ServiceFactory;
import com.ai.common.provider.ProviderLoader;
import com.ai.common.service.base.interfaces.IBaseSV;

import java.text.MessageFormat;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * CRM texts of the configured locale (crm.locale), read through IBaseSV. An unknown key gives the
 * key itself.
 */
public final class CrmLocaleFactory {
    private static transient Log log = LogFactory.getLog(CrmLocaleFactory.class);

    private CrmLocaleFactory() {
    }

    public static String getResource(String key) {
        return getResource(key, null);
    }

    /**
     * The text of the key with {0}, {1}... filled from args.
     */
    public static String getResource(String key, Object[] args) {
        String text = null;
        try {
            IBaseSV baseSV = (IBaseSV) ServiceFactory.getService(IBaseSV.class);
            // Any failure here, such as a missing service or locale, is only logged, and the key
            // is returned instead of an error.
            text = (String) baseSV.getJavaI18nResource(ProviderLoader.getProperty("crm.locale")).get(key);
        } catch (Exception ex) {
            log.error("读取国际化资源失败,key=" + key, ex);
        }
        if (text == null) {
            return key;
        }
        // Without args the text is returned as stored, so braces or quotes in it are not read as
        // MessageFormat syntax.
        return (args == null || args.length == 0) ? text : MessageFormat.format(text, args);
    }
}
