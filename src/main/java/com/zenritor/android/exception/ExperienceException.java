/*
 * Checked exception the API client throws when a call fails; the two-argument constructor keeps
 * the underlying cause.
 */
package com.zenritor.android.exception;

public class ExperienceException extends Exception {
    private static final long serialVersionUID = -3465522926910277181L;
    public ExperienceException() { }
    public ExperienceException(String message) { super(message); }
    public ExperienceException(String message, Throwable cause) { super(message, cause); }
}
