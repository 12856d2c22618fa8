/*
 * Builds Retrofit service implementations for interfaces such as IAPIDM and IAPIEvent.
 */
package com.zalnolix.hnht.Model.Util;

public interface IUtilServer {
    <T> T createRetrofitService(final Class<T> clazz);
}
