/*
 * Checks that CrmLocaleResourceImpl names itself CRM and returns the configured locale's texts
 * even when Locale.ENGLISH is passed. It fills arguments and returns an unknown key unchanged.
 */
package com.ai.common.i18n;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import org.junit.Test;

/**
 * CRM texts of the configured locale by key, with and without arguments.
 */
public class CrmLocaleResourceTest {

    @Test
    public void textsByKey() {
        CrmLocaleResourceImpl resource = new CrmLocaleResourceImpl();
        assertEquals("CRM", resource.getResourceName());
        assertEquals("订单编码abc必须为26位", resource.getResource(Locale.ENGLISH, "BAS0000015", new Object[] { "abc" }));
        assertEquals("订单编码不能为空", resource.getResource(Locale.ENGLISH, "BAS0000012"));
        assertEquals("NO_SUCH_KEY", resource.getResource(Locale.ENGLISH, "NO_SUCH_KEY"));
    }
}
