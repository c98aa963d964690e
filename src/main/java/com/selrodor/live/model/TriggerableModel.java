/*
 * Empty marker type that lets one cue field hold a light show, selfie cam or trivia model.
 */
package com.selrodor.live.model;

public interface TriggerableModel {
}
