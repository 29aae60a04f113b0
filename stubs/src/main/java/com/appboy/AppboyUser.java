/*
 * Stand-in for Appboy's user (Braze, com.appboy:android-sdk-base), which no registry reachable here serves: holds
 * the attributes that the app sets on the current user.
 */
package com.appboy;

public class AppboyUser {
    final String userId;
    private String email;
    private String firstName;
    private String lastName;

    AppboyUser(String userId) {
        this.userId = userId;
    }

    public boolean setEmail(String email) {
        this.email = email;
        return true;
    }

    public boolean setFirstName(String firstName) {
        this.firstName = firstName;
        return true;
    }

    public boolean setLastName(String lastName) {
        this.lastName = lastName;
        return true;
    }
}
