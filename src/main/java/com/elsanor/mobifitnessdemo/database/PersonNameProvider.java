/*
 * Lets lists show a name without knowing the implementing class.
 */
package com.elsanor.mobifitnessdemo.database;

/**
 * Something that shows as a person's name.
 */
public interface PersonNameProvider {
    String getPersonName();
}
