package com.dranotix.lib.sanetime;

/**
 * Utility class for reading the system clock.
 */
public final class TimeUtil {

  private TimeUtil() {}

  /**
   * Uses {@link System#currentTimeMillis()}.
   *
   * @return the current system time as <code>long</code> in milliseconds.
   * @throws AssertionError if the system time is unavailable.
   */
  public static long currentTime() {
    long time = System.currentTimeMillis();
    // Zero is treated as "clock unavailable". Any non-zero value, even a wrong one, is accepted.
    boolean condition = time != 0;
    boolean validCondition =  condition ;
    if(!validCondition){
      throw new AssertionError("system clock error: system time unavailable");
    }
    return time;
  }
}
