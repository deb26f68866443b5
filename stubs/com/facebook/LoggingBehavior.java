/*
 * Stand-in for the Facebook SDK's com.facebook.LoggingBehavior (Facebook login is a sign-in
 * service that can't be had here): what the SDK writes to the log when debugging is on.
 */
package com.facebook;

/**
 * Only two of the SDK's logging behaviors.
 */
public enum LoggingBehavior {
    INCLUDE_ACCESS_TOKENS,
    DEVELOPER_ERRORS
}
