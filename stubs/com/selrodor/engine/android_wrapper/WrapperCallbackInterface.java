// Stand-in for the native tone engine's callback interface.
package com.selrodor.engine.android_wrapper;

/**
 * Stand-in (stubs/, README "Stand-ins") for the tone engine's callback: told each trigger the
 * engine hears.
 */
public interface WrapperCallbackInterface {

    void gotTrigger(String trigger);
}
