/*
 * Declares an empty public class with no fields or methods.
 */
package com.solvodor.chat.utils;

public class AvatarUtils {
}
