/*
 * Checks that ServiceConfigure.getImgRes returns the enterprise-service drawable for the title
 * "企业办事" and the convenience-query drawable for "天气预报".
 */
package com.brilelix.sun.appconfigure;

import static org.junit.Assert.assertEquals;

import com.brilelix.sun.R;

import org.junit.Test;

public class ServiceConfigureTest {

    @Test
    public void knownTitleGivesItsIconAndAnyOtherTheQueryIcon() {
        assertEquals(R.drawable.ic_enterprise_service, ServiceConfigure.getImgRes("企业办事"));
        assertEquals(R.drawable.ic_convenience_query, ServiceConfigure.getImgRes("天气预报"));
    }
}
