/*
 * Extends Robolectric's standard sandbox set-up: after the defaults apply, several packages are
 * excluded from the sandbox's instrumenting class loader, so their classes come from the ordinary
 * class path. Because they are not reloaded per sandbox, every sandbox in the run shares one copy
 * of those classes and their static state.
 */
package com.mars.gameday.start;

import org.robolectric.config.AndroidConfigurer;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.internal.bytecode.Interceptors;
import org.robolectric.internal.bytecode.ShadowProviders;

/**
 * Robolectric's set-up of each sandbox, with one change: the sandbox takes org.apache.http from
 * the class path (Apache HttpClient 4.5) instead of from android-all, whose stripped copies of a
 * few of those classes break HttpClientBuilder.build() ("NoSuchFieldError: INSTANCE"). It takes
 * the stand-in servers from the class path too, with gson, whose objects they hand to tests: a test
 * with native graphics runs in a sandbox of its own, and one copy of each server, holding one
 * state, serves every sandbox. Registered in src/test/resources/META-INF/services.
 */
public class HttpClientConfigurer extends AndroidConfigurer {

    public HttpClientConfigurer(ShadowProviders shadowProviders) {
        super(shadowProviders);
    }

    @Override
    public void configure(InstrumentationConfiguration.Builder builder, Interceptors interceptors) {
        // The defaults come first; the lines after it only add exclusions on top of them.
        super.configure(builder, interceptors);
        // The trailing dot limits each exclusion to that package and the packages below it.
        builder.doNotAcquirePackage("org.apache.http.");
        builder.doNotAcquirePackage("com.daldalor.fan_engine.server.");
        builder.doNotAcquirePackage("com.selrodor.backend.");
        builder.doNotAcquirePackage("presenceservers.");
        // Gson is shared as well, so objects that the shared servers create have the same classes
        // as those the tests see.
        builder.doNotAcquirePackage("com.google.gson.");
    }
}
