/*
 * Stand-in for the host framework, which is absent from this project: a named source of locale texts.
 */
package com.ai.appframe2.util.locale;

import java.util.Locale;

public interface ICustomLocaleResource {
    public String getResourceName();

    public String getResource(Locale locale, String key, Object[] args);

    public String getResource(Locale locale, String key);
}
