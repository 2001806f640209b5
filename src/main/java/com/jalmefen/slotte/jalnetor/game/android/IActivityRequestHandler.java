/*
 * Declares an empty public class with no fields or methods, so its instances hold no state or
 * behavior.
 */
package com.jalmefen.slotte.jalnetor.game.android;

public class IActivityRequestHandler {
}
