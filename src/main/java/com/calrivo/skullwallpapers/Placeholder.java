/*
 * An empty final class with no members; nothing in it runs.
 */
package com.calrivo.skullwallpapers;

public final class Placeholder {
}
