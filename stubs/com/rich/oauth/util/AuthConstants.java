// Stand-in for the one-click login SDK (com.rich.oauth.util) AuthConstants: how the auth page reacts when its
// agreement box is left unchecked.
package com.rich.oauth.util;

public class AuthConstants {
    public static final String AUTHUNCHECKWAY_TOAST = "toast";
    public static final String AUTHUNCHECKWAY_SHAKE = "shake";
    public static final String AUTHUNCHECKWAY_SECONDAUTHDIALOG = "secondAuthDialog";
}
