/*
 * Plugs CrmLocaleFactory into the framework's custom locale resource hook under the name CRM; both
 * lookups drop the passed Locale and resolve by key alone, with or without format arguments.
 */
package com.ai.common.i18n;

import com.ai.appframe2.util.locale.ICustomLocaleResource;

import java.util.Locale;

public class CrmLocaleResourceImpl implements ICustomLocaleResource{

    private static final String RESOURCE_NAME = "CRM";
    
    public String getResourceName() {
        return RESOURCE_NAME;
    }
    
    public String getResource(Locale pLocale, String pKey, Object[] pArgs) {
        return CrmLocaleFactory.getResource(pKey,pArgs);
    }
    
    public String getResource(Locale pLocale, String pKey) {
        return CrmLocaleFactory.getResource(pKey);
    }

}
