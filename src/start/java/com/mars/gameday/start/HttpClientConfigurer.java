package com.mars.gameday.start;

import org.robolectric.config.AndroidConfigurer;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.internal.bytecode.Interceptors;
import org.robolectric.internal.bytecode.ShadowProviders;

/**
 * Robolectric's set-up of each sandbox, with one change: the sandbox takes org.apache.http from
 * the class path (Apache HttpClient 4.5) instead of from android-all, whose stripped copies of a
 * few of those classes break HttpClientBuilder.build() ("NoSuchFieldError: INSTANCE"). Registered
 * in src/test/resources/META-INF/services.
 */
public class HttpClientConfigurer extends AndroidConfigurer {

    public HttpClientConfigurer(ShadowProviders shadowProviders) {
        super(shadowProviders);
    }

    @Override
    public void configure(InstrumentationConfiguration.Builder builder, Interceptors interceptors) {
        // Robolectric's own set-up runs first, so only this one package exclusion is added to it.
        super.configure(builder, interceptors);
        // The trailing dot keeps the match to org.apache.http and its subpackages.
        builder.doNotAcquirePackage("org.apache.http.");
    }
}
