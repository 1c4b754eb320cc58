/*
 * Lets callers read any implementing item's key without knowing its class.
 */
package com.elsanor.mobifitnessdemo.database;

/**
 * An item keyed by a string id.
 */
public interface ItemWithStringId {
    String getStringId();
}
